package jp.ralnovio.abook.abv.bl.acms.type;

/**
 * The kind of content zip that the download URL asks for; type() is the number sent in the URL.
 */
public enum ContentZipType {
	/** コンテンツ全体 */
	ContentDownload(0),
	/** コンテンツ情報（メタ情報とサムネイル）のみ */
	ContentInfo(1);

	private final int type;

	private ContentZipType(int type) {
		this.type = type;
	}

	public int type() {
		return type;
	}
}
