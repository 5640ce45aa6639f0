/*
 * Holds one content's id, meta and resource versions, kana name and type as public fields, all
 * five set by the one constructor in that order.
 */
package jp.ralnovio.abook.abv.bl.dto;

/**
 * A content's versions, as the content version API gives them.
 */
public class ContentDto {
	public long contentId;
	public int metaVersion;
	public int resourceVersion;
	public String contentNameKana;
	public int contentType;

	public ContentDto(long contentId, int metaVersion, int resourceVersion, String contentNameKana, int contentType) {
		this.contentId = contentId;
		this.metaVersion = metaVersion;
		this.resourceVersion = resourceVersion;
		this.contentNameKana = contentNameKana;
		this.contentType = contentType;
	}
}
