package jp.ralnovio.abook.abv.bl.data.dao;

import java.util.List;
import java.util.Map;

/**
 * Reads m_acms.
 */
public class AcmsDao extends AbstractDao {

	/**
	 * The url_path of m_acms, or null when it has no row.
	 */
	public String getUrlPath() {
		List<Map<String, Object>> rows = rawQuery("SELECT url_path FROM m_acms");
		return rows.isEmpty() ? null : (String) rows.get(0).get("url_path");
	}
}
