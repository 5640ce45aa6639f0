package jp.ralnovio.abook.abv.bl.logic;

/**
 * Reads the values of the contract's service options.
 */
public class ContractLogic {

	/**
	 * A service option's text value is on only when it is "Y".
	 */
	public static boolean getBooleanValue(String value) {
		return "Y".equals(value);
	}
}
