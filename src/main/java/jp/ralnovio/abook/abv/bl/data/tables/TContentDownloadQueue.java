/*
 * Builds the statements for t_content_download_queue, the table that records one download request
 * per content and its progress through the download and extract steps. content_id is both the
 * primary key and a foreign key into t_content, so a content can have at most one queue row. When
 * SQLite foreign-key enforcement is on, that row must name an id that exists in t_content.
 * getCreateScript returns the table followed by indexes on queued_date and end_date. Upgrade and
 * migration statements are null.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;

public class TContentDownloadQueue extends SQLiteTableScript  {
	
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_content_download_queue ( ");
		// ダウンロードするコンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// ダウンロードするリソースバージョン
		script.append("      , resource_version NOT NULL ");
		// キュー状態種別
		script.append("      , status VARCHAR(2) NOT NULL ");
		// キュー画面表示状態種別
		script.append("      , display_status VARCHAR(2) NOT NULL ");
		// ダウンロード失敗した場合のエラーコード
		script.append("      , message_code TEXT ");

		// ダウンロード要求日時
		script.append("      , queued_date DATETIME NOT NULL ");
		// ダウンロード開始日時
		script.append("      , start_date DATETIME ");
		// ダウンロード平均速度
		script.append("      , download_avg_bps REAL ");
		// ダウンロード進捗情報
		script.append("      , download_progress INTEGER ");

		// リソースダウンロード済サイズ
		script.append("      , resource_downloaded_bytes BIGINT ");
		// リソースダウンロード済ファイルパス
		script.append("      , resource_downloaded_file_path VARCHAR(255) ");
		// リソースダウンロード完了日時
		script.append("      , resource_download_end_date DATETIME ");

		// 画像ダウンロード済サイズ
		script.append("      , image_downloaded_bytes BIGINT ");
		// 画像ダウンロード完了日時
		script.append("      , image_download_end_date DATETIME ");

		// リソース解凍完了日時
		script.append("      , resource_extract_end_date DATETIME ");
		// 画像解凍完了日時
		script.append("      , image_extract_end_date DATETIME ");

		// ダウンロード完了日時
		script.append("      , end_date DATETIME ");

		// ログ送信済みフラグ
		script.append("      , log_sended_flg BOOLEAN ");

		// コンテンツＩＤのPK
		script.append("      , PRIMARY KEY (content_id) ");
		// コンテンツＩＤのFK
		script.append("      , FOREIGN KEY (content_id) REFERENCES t_content (content_id) ");

		script.append(" ) ");

		// The table statement goes into the list first, so the two index statements after it run
		// against an existing table.
		scriptList.add(script.toString());

		// The two index statements are plain literals added straight to the list; the buffer is
		// not reused for them.
		scriptList.add(" CREATE INDEX idx_content_download_queue_queued_date ON t_content_download_queue (queued_date) ");
		scriptList.add(" CREATE INDEX idx_content_download_queue_end_date ON t_content_download_queue (end_date) ");

		return scriptList;
	}

	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object... args) {
		return null;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		return null;
	}
}
