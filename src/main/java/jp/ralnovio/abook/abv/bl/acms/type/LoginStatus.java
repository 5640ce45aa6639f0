package jp.ralnovio.abook.abv.bl.acms.type;

/**
 * The login_status of an m_member_info row.
 */
public enum LoginStatus {
	LoggedIn(1);

	private final int statusCode;

	private LoginStatus(int statusCode) {
		this.statusCode = statusCode;
	}

	public int statusCode() {
		return statusCode;
	}
}
