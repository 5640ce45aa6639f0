package jp.ralnovio.abook.abv.bl.common.exception;

/**
 * A JSON response that lacks what its parser requires.
 */
public class JSONValidationException extends Exception {
	private static final long serialVersionUID = 1L;

	public JSONValidationException(String json, String message) {
		super(message + " : " + json);
	}
}
