package jp.ralnovio.abook.abv.bl.data.dao;

import java.util.List;
import java.util.Map;

import jp.ralnovio.abook.abv.bl.dto.MemberInfoDto;

/**
 * Reads m_member_info.
 */
public class MemberInfoDao extends AbstractDao {

	/**
	 * The member whose login_status is loginStatus, or null when there is none.
	 */
	public MemberInfoDto getMemberInfo(int loginStatus) {
		List<Map<String, Object>> rows = rawQuery("SELECT login_id FROM m_member_info WHERE login_status = ?", loginStatus);
		if (rows.isEmpty()) {
			return null;
		}
		MemberInfoDto dto = new MemberInfoDto();
		dto.loginId = (String) rows.get(0).get("login_id");
		return dto;
	}
}
