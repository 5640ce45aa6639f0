/*
 * Groups numeric service option IDs as int constants on a nested interface, so callers write
 * ServiceOption.ServiceOptionId.Chat and get a compile-time constant. Several of the same names
 * and numbers also appear in the ServiceOptionId enum in this package, for example
 * UndeliverableDelete 13 and Marking 33. The enum is read through id() instead. Nothing links the
 * two, so a change to one does not reach the other.
 */
package jp.ralnovio.abook.abv.bl.acms.type;

public interface ServiceOption {
    /**
     * Its simple name matches the enum ServiceOptionId in the same package, so code that uses both
     * must qualify this one as ServiceOption.ServiceOptionId.
     */
    public interface ServiceOptionId {
        final static int UndeliverableDelete = 13;
        final static int NoauthDelete = 14;
        final static int Office2pdf = 19;
        final static int ForcePwChangeOnLogin = 21;
        final static int ForcePwChangePeriodically = 22;
        final static int ForceLoginPeriodically = 23;
        final static int UseridUdidOverwrite = 26;
        final static int PdfLinkDisp = 32;
        final static int Marking = 33;
        final static int ViewerSync = 34;
        final static int ContentAlert = 37;
        final static int Enquete = 45;
        /**
         * Declared after Enquete 45 though its number is smaller. Declaration order here is not
         * numeric order, so look IDs up by name.
         */
        final static int PdfTextCopy = 42;
        final static int Quiz = 129;
        // 作業報告機能サービスオプションID
        final static int OperationReportType = 171;
        // 作業内GPSインターバルサービスオプションID
        final static int REPORT_GPS = 167;
        /**
         * Interface fields are implicitly public, static and final, so each value is inlined
         * wherever it is used.
         */
        final static int CatalogEdition = 70;
        final static int UsableReadinglogGps = 71;
        final static int UsableReadinglogObject = 72;
        final static int ContentContainer = 54;
        final static int ForceOfflineLogout = 58;
        final static int ForceOfflineWait = 59;
        final static int Publisher = 91;
        final static int OtherContent = 68;
        final static int Signage = 67;
        final static int ABookCheck = 161;
        final static int UseGroup = 99;
        final static int UseGenre = 100;
        //作業記録機能サービスオプション
        final static int OperationGroupMaster = 175;
        //IO報告機能サービス
        final static int UsableIOReport = 186;
        // Thetaオプション
        final static int Objectvr = 154;
        final static int PanoMovie = 139;
        final static int PanoImage = 140;
        // 追加ユーザidのパスワード保護オプション
        final static int AddUserPasswordSalt = 181;
        // チャットオプション
        final static int Chat = 183;
        //試験機能
        final static int Exam = 128;
        // 試験の結果をサーバに送信するかしないか
        final static int TransmitExamAtOfflLine = 124;
        // RFID・バーコード
        final static int UsableRFIDBarcodeScan = 190;
    }
}
