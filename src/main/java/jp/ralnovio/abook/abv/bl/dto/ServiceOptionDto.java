package jp.ralnovio.abook.abv.bl.dto;

/**
 * A service option of m_service_option: its id and its text value.
 */
public class ServiceOptionDto implements Cloneable {
	public int serviceOptionId;
	public String val;

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
