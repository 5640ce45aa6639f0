/*
 * Enumerates service option IDs, with each constant carrying its number, which is read through
 * id(). ordinal() follows declaration order and differs from id(), so comparisons and lookups by
 * number must use id().
 */
package jp.ralnovio.abook.abv.bl.acms.type;

public enum ServiceOptionId {
    Transcoder(11),
    UndeliverableDelete(13),
    NoauthDelete(14),
    Office2pdf(19),
    ForcePwChangeOnLogin(21),
    ForcePwChangePeriodically(22),
    ForceLoginPeriodically(23),
    UseridUdidOverwrite(26),
    Pdf_link_disp(32),
    Marking(33),
    ViewerSync(34),
    ContentAlert(37),
    PdfTextCopy(42),
    usablePushMessage(49),
    ContentContainer(54),
    ForceOfflineLogout(58),
    ForceOfflineWait(59),
    UsableReadinglogGps(71),
    UsableReadinglogObject(72),

    /**
     * After the run from 11 to 72, the last three constants use the much larger numbers 302, 303
     * and 404.
     */
    iPad(302),
    iPhone(303),
    Android(404),
    ;

    private final int serviceOptionId;

    private ServiceOptionId(int serviceOptionId){
        this.serviceOptionId = serviceOptionId;
    }

    public int id(){
        return serviceOptionId;
    }
}
