package jp.ralnovio.abook.abv.bl.dto;

/**
 * A member of m_member_info.
 */
public class MemberInfoDto {
	public String loginId;
}
