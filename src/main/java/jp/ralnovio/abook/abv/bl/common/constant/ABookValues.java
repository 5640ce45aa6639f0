/*
 * Shared literal values: three camera model name strings and a fixed network address under one
 * comment, plus the success and fail result words.
 */
package jp.ralnovio.abook.abv.bl.common.constant;

/**
 * A Bookで使用する共通の値を管理
 */
public class ABookValues {

	/** Thetaでの利用時に使用する定数 */
	public static final String THETA_MODEL_NAME_THETA = "THETA";
	public static final String THETA_MODEL_NAME_THETA_S = "RICOH THETA S";
	public static final String THETA_MODEL_NAME_THETA_SC = "RICOH THETA SC";
	public static final String THETA_IP_ADDRESS = "192.168.1.1";

	/** 成功・失敗のメッセージ */
	public static final String SUCCESS = "success";
	public static final String FAIL = "fail";

}
