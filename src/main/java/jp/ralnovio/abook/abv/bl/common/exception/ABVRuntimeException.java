package jp.ralnovio.abook.abv.bl.common.exception;

/**
 * An unexpected failure of a library call, such as a missing cipher, carried as an unchecked
 * exception.
 */
public class ABVRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ABVRuntimeException(Throwable cause) {
		super(cause);
	}
}
