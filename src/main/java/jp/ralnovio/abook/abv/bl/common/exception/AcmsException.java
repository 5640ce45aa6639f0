package jp.ralnovio.abook.abv.bl.common.exception;

/**
 * A server response that could not be read.
 */
public class AcmsException extends Exception {
	private static final long serialVersionUID = 1L;

	public AcmsException(Throwable cause) {
		super(cause);
	}
}
