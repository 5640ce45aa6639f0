/*
 * Public string constants, grouped by comment, name the fields read and written in payloads and
 * intents, along with scheme and path strings and command names. Nested classes split off the
 * scan-type names and codes and the screen command keys. Keys are exact, case-sensitive strings.
 * Several constants share one value, so they cannot be told apart once sent.
 */
package jp.ralnovio.abook.abv.bl.common.constant;

/**
 * A Bookで使用するキー値を管理<br>
 * 画面間共通のキー、API通信で利用するキー値を含む
 */
public class ABookKeys {

	/**
	 * Names of the two scan types. SCAN_TYPE_VALUE holds the matching codes under the same field
	 * names, so the two classes stay paired by name.
	 */
	public static class SCAN_TYPE_KEY {
		public static final String BARCODE = "BARCODE";
		public static final String RFID = "RFID";
	}

	public static class SCAN_TYPE_VALUE {
		/**
		 * Matches SCAN_TYPE_KEY by field name: BARCODE is 0 and RFID is 1, as boxed Integer
		 * constants.
		 */
		public static final Integer BARCODE = 0;
		public static final Integer RFID = 1;
	}

	/**
	 * Key name for the scan type, kept apart from the two nested classes above.
	 */
	public static final String SCAN_TYPE = "scanType";

	/**
	 * 画面間共通のキー
	 */
	public static final class CMD_KEY {
		// インテントフィルター用の識別文字列
		// コンテンツのWEB更新
		public static final String REFRESH_CONTENT = "refreshContent";

		// 検索条件のリセット
		public static final String RESET_SEARCH = "resetSearch";

		// 通信モジュール画面に遷移
		public static final String GO_COMMUNICATION = "goCommunication";

        // 印刷対象画面に遷移
        public static final String GO_PRINT_TARGET = "goPrintTarget";

		// 作業画面に遷移
		public static final String GO_OPERATION = "goOperation";

		// 汎用ユニット画面に遷移
		public static final String GO_PANORAMA_EDIT = "goPanoramaEdit";

		// 設定画面に遷移
		public static final String GO_SETTING = "goSetting";

		// 作業記録画面に組織移動
		public static final String CHANGE_OPERATION_GROUP_MASTER = "changeOperationGroupMaster";

		//連携コンテンツに遷移
		public static final String GO_RELATION_CONTENT = "goRelationContent";
	}

	/** API通信モジュールから作業端末に起動要求をかけるためのスキーム */
	public static final String ABOOK = "abook";
    /**
     * These four values start with a slash, unlike ABOOK and ABOOK_CHECK_API, so they are path
     * parts rather than whole names.
     */
    public static final String PING = "/ping";
	public static final String CONTENTLINK = "/abookcontentlink";
	public static final String MOVEPAGE = "/abookmovepage";
	public static final String DETAILLOG = "/abookdetaillog";
	public static final String ABOOK_CHECK_API = "abookcheck-api";

	/**
	 * API通信のキー値
	 */
	public static final String STATUS_CODE = "statusCode";

	/** サーバ、JS間でメッセージをやり取りする際に使用する定数 */
	public static final int HTTP_STATUS_SUCCESS = 200;

	public static final String SID = "sid";
	/**
	 * Upper-case OK, not the lowercase success in ABookValues, so a string comparison against one
	 * will not match the other.
	 */
	public static final String OK = "OK";

    /**
     * The value is all-lowercase hotspot, while TASK_HOTSPOT and CMD_MOVE_HOT_SPOT below use a
     * capital H inside camel case.
     */
    public static final String HOT_SPOT = "hotspot";
	public static final String URI = "uri";
	public static final String SEND_BACK_PHASE_NO="sendbackPhaseNo";
	/**
	 * Lowercase filename. REPORT_FILE_NAME below is fileName, so the two name different keys.
	 */
	public static final String FILE_NAME = "filename";
	public static final String IMAGE = "image";
	public static final String VIDEO = "video";
	public static final String MOV = "mov";
	public static final String MP4 = "mp4";

	/**
	 * Flag key spellings mix forms such as delFlag and directionFlg, so copy the value exactly
	 * rather than the naming pattern.
	 */
	public static final String DEL_FLAG = "delFlag";
	public static final String DIRECTION_FLG = "directionFlg";
	public static final String DISPLAY_PERMISSION_FLG = "displayPermissionFlg";
	public static final String EDITABLE = "editable";
	public static final String HAS_AUTHORITY = "hasAuthority";

	public static final String ENABLE_ADD_REPORT = "enableAddReport";
	public static final String ENABLE_REPORT_HISTORY = "enableReportHistory";
	public static final String ENABLE_REPORT_UPDATE = "enableReportUpdate";
	/**
	 * localSave and localSaveFlg are two distinct keys.
	 */
	public static final String LOCAL_SAVE = "localSave";
	public static final String LOCAL_SAVE_FLG = "localSaveFlg";
	public static final String NEED_SYNC_FLG = "needSyncFlg";
	public static final String TASK = "task";
	/**
	 * TASK_REPORT_ID is taskReportId, which differs from TASK_REPORT_INFO_ID, taskReportInfoId,
	 * further down.
	 */
	public static final String TASK_CODE = "taskCode";
	public static final String TASK_KEY = "taskKey";
	public static final String TASK_NAME = "taskName";
	public static final String TASK_REPORT = "taskReport";
	public static final String TASK_REPORT_ID = "taskReportId";
	public static final String TASK_STATUS = "taskStatus";
	/**
	 * The plain status key. TASK_STATUS, PHASE_STAUTS and PROCESS_STATUS each hold a separate key.
	 */
	public static final String STATUS = "status";
	public static final String REPORTED = "reported";
	public static final String SIGNATURE = "signature";
	public static final String ATTACHED_CHANGE_FLAG = "attachedChangeFlag";

	/**
	 * Holds the word mailto without a colon.
	 */
	public static final String MAIL_TO_URL = "mailto";

	//OperationGroupMaster
    public static final String OPERATION_GROUPMASTER_ID = "operationGroupMasterId";
    public static final String OPERATION_GROUPMASTER_NAME = "operationGroupMasterName";
    public static final String OPERATION_GROUPMASTER_LEVEL = "operationGroupMasterLevel";
    public static final String OPERATION_GROUPMASTER_PARENTID = "parentOperationGroupMasterId";
    /**
     * The value is the bare treePath, with no operation group prefix.
     */
    public static final String OPERATION_GROUPMASTER_TREEPATH = "treePath";
	public static final String OPERATION_GROUPMASTER_COUNTOPERATION = "countOperation";
	public static final String OPERATION_GROUPMASTER_LIST = "operationGroupMasterList";

	// OperationGroupMasterRelation
	public static final String OPERATION_GROUPMASTER_RELATION_LIST = "operationGroupMasterRelationList";
	/**
	 * Same value as OPERATION_GROUPMASTER_ID, operationGroupMasterId.
	 */
	public static final String OPERATION_GROUPMASTER_RELATION_MASTERID = "operationGroupMasterId";
	/**
	 * Same operationId value as OPERATION_OPERATIONID and OPERATION_ID.
	 */
	public static final String OPERATION_GROUPMASTER_RELATION_OPERATIONID = "operationId";

	// Operation
	public static final String OPERATION_DESCRIPTIONS = "operationDescriptions";
	public static final String OPERATION_END_DATE = "operationEndDate";
	public static final String OPERATION_NAME = "operationName";
	public static final String OPERATION_OPEN_DATE = "operationOpenDate";
	/**
	 * The key is readingFlg, with no operation prefix despite the constant's name.
	 */
	public static final String OPERATION_READINGFLG = "readingFlg";
	public static final String OPERATION_OPERATIONID = "operationId";
	/**
	 * OPERATION_NAME and OPERATION_OPERATIONNAME both hold operationName.
	 */
	public static final String OPERATION_OPERATIONNAME = "operationName";
	public static final String OPERATION_START_DATE = "operationStartDate";
    public static final String OPERATION_TYPE = "operationType";
	public static final String REPORT_TYPE = "reportType";
	public static final String REPORT_CYCLE = "reportCycle";
	public static final String REPORT_START_DATE = "reportStartDate";
	public static final String REPORT_END_DATE = "reportEndDate";

	// PushMessage
	public static final String OPERATION_PUSHMESSAGE = "pushMessage";
	/**
	 * pushMessageList, pushMessageId and pushMessage (OPERATION_PUSHMESSAGE above) are three
	 * separate keys.
	 */
	public static final String OPERATION_PUSHMESSAGE_LIST = "pushMessageList";
	public static final String OPERATION_PUSHMESSAGEID = "pushMessageId";
	public static final String OPERATION_PUSHSENDDATE = "pushSendDate";
	public static final String OPERATION_PUSHSENDLOGINID = "pushSendLoginId";
	public static final String TIME_LINE_LIST = "timeLineList";

	// OperationList
	public static final String OPERATION_LIST = "operationList";

	// GpsType
	//　作業内GPS保存間隔
	public static final String GPS_TYPE = "gpsType";

	//Approvalfor quick report
    public static final String APPROVAL_LIST = "approvalList";
    public static final String APPROVAL_GROUP_ID = "approvalGroupId";
    public static final String APPROVAL_GROUP_NAME = "approvalGroupName";
    public static final String APPROVAL_NO = "approvalNo";
    /**
     * APPROVAL_NANME's value is approvalName.
     */
    public static final String APPROVAL_NANME = "approvalName";


    public static final String SCENE_ID = "sceneId";

	// QuickReport
	public static final String QUICK_REPORT = "quickReport";
	/**
	 * fileName with a capital N, unlike FILE_NAME's filename.
	 */
	public static final String REPORT_FILE_NAME = "fileName";
	public static final String COMMENT = "comment";
	public static final String FORM_FILE = "formFile";

	// RoutineTask
    public static final String ROUTINE_TASK = "routineTask";
    public static final String ROUTINE_TASK_FLAG = "routineTaskFlag";
    public static final String LAST_EDIT_DATE = "lastEditDate";
    public static final String PHASE_LIST="phaseList";
    /**
     * The value is phaseStatus.
     */
    public static final String PHASE_STAUTS = "phaseStatus";
    public static final String PHASE_NO = "phaseNo";

    // Process
    public static final String PROCESS_KEY = "processKey";
    public static final String PROCESS_LIST = "processList";
    public static final String PROCESS_STATUS = "processStatus";

    // routineTaskPdf
    public static final String TASK_PDF = "taskPdf";
    public static final String READ_ONLY_FLG = "readOnlyFlg";

    public static final String TASK_HOT_SPOT_INFO = "taskHotspotInfo";
    /**
     * operationId again, equal to OPERATION_OPERATIONID.
     */
    public static final String OPERATION_ID = "operationId";

    // phase_info.json
    public static final String PHASE_INFO_JSON = "phaseInfo.json";
    /**
     * PHASE_INFO_JSON above is a file name ending in .json, while this and the next three are
     * keys.
     */
    public static final String TASK_HOTSPOT = "taskHotspot";
    public static final String TASK_DIRECTIONS_SUGGEST = "taskDirectionsSuggest";
    public static final String TASK_REPORT_SUGGEST = "taskReportSuggest";
    public static final String TASK_DIRECTIONS = "taskDirections";

    // Panorama
    public static final String PANO_IMAGE = "panoImage";

    // コメント表示ＯＮ／ＯＦＦ
    public static final String HELP_VIEW_TYPE = "helpViewType";

    // 図面ＰＤＦｘ
    public static final String PDF_X = "x";

    //　図面ＰＤＦｙ
    public static final String PDF_Y = "y";

    //eneuter permitCode
    public static final String PERMIT_CODE_REQUIRED_FLG = "permitCodeRequiredFlg";
    public static final String PERMIT_CODE = "permitCode";

    // addreport
    public static final String ADD_REPORT = "addReport";

    // ContentSearch
    public static final String CONTENT_TYPE = "contentType";

    // ＰＩＮコード確認済フラグ
    public static final String SUCCESS_FLG = "successFlg";

    // targetDir
    public static final String FILE_PATH = "filePath";

    // contentDetail
    public static final String CONTENT_NAME = "contentName";

    // directionInfo
    public static final String TASK_REPORT_INFO = "taskReportInfo";
    public static final String TASK_REPORT_INFO_ID = "taskReportInfoId";
    public static final String TASK_REPORT_LEVEL = "taskReportLevel";
    /**
     * TASK_REPORT_SAVE_DATE holds the bare saveDate, with no task report prefix.
     */
    public static final String TASK_REPORT_SAVE_DATE= "saveDate";

    // noticeLog
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";

    // thetaOldVersionFlg
    public static final String THETA_OLD_VERSION_FLG = "thetaOldVersionFlg";

    // readTargetCheck
    public static final String THETA_FILE_ID = "OBJECT_ID";
    /**
     * These two values are upper case, OBJECT_ID and THUMBNAIL, unlike the camel-case keys
     * elsewhere.
     */
    public static final String THETA_THUMBNAIL = "THUMBNAIL";
    public static final String THETA_LIST_ACTIVITY_FLG = "thetaListActivityFlg";

    // retry
    public static final String CONTENT_ID = "contentId";

    // contentState
    public static final String PARAM_READING_LOG_ID = "readingLogId";
    public static final String PARAM_LAST_PAGE_START_DATE = "lastPageStartDate";
    /**
     * PARAM_LAST_PAGE_NUMBER holds lastPageNo, so the constant name and the key differ.
     */
    public static final String PARAM_LAST_PAGE_NUMBER = "lastPageNo";

    // directToContent
    public static final String PAGE_NUM = "pageNum";

    // move contentEditClose TurnPrevious TurnNext
    public static final String CMD = "cmd";
    public static final String CMD_SAVE_ATTACHED= "saveAttached";
    public static final String CMD_MOVE_HOT_SPOT= "moveHotspot";
    public static final String CMD_UPDATE_TASK_REPORT="updateTaskReport";
    public static final String CMD_MOVE_PAGE = "movePage";
    public static final String CMD_CHANGE_TASK_REPORT = "changeTaskReport";
    public static final String CMD_EDIT_ATTACHED = "editAttached";
    public static final String CMD_SCENE_REGIST= "sceneRegist";
    public static final String CMD_CONTENT_EDIT_CLOSE= "contentEditClose";
    /**
     * CMD_PAGE_NUM holds pageNum, the same string as PAGE_NUM above.
     */
    public static final String CMD_PAGE_NUM = "pageNum";
    public static final String CMD_CLOSE_TASK_LIST = "closeTaskList";
    public static final String CMD_PREVIEW_DIRECTION_OZD = "previewDirectionOzd";
    public static final String CMD_PREVIEW_REPORT_OZD="previewReportOzd";
    public static final String CMD_INSERT_TASK_REPORT = "insertTaskReport";
    public static final String CMD_DELETE_TASK_REPORT = "deleteTaskReport";
    public static final String CMD_LOCAL_SAVE_TASK_REPORT = "localSaveTaskReport";
    public static final String CMD_CHANGE_DISPLAY_STATUS= "changeDisplayStatus";
    public static final String CMD_CANCEL_TASK_REPORT= "cancelTaskReport";
    /**
     * Has no CMD_ prefix but sits with the command names; its value is closeTaskReport.
     */
    public static final String CLOSE_TASK_REPORT="closeTaskReport";
    public static final String CMD_SHOW_RELATED_CONTENT = "showRelatedContent";
    public static final String CMD_SHOW_DIRECTION_OZD ="showDirectionOzd";
    /**
     * deleteProcess, the same string as AcmsApis.ApiDeleteProcess in the acms type package.
     */
    public static final String CMD_DELETE_PROCESS ="deleteProcess";
    public static final String CMD_SHOW_REPORT_OZD="showReportOzd";
    public static final String CMD_GET_GPS_INFO="getGpsInfo";
    public static final String CMD_GET_GROUP_TREE_INFO="getGroupTreeInfo";

    // moveHotSpot
    public static final String BASE_CONTENT_REGISTER="BaseContentRegister";
    /**
     * Capital S in HotSpot, unlike hotspot and moveHotspot above.
     */
    public static final String UPDATE_HOTSPOT_ONLY_FLAG="updateHotSpotOnlyFlag";
}
