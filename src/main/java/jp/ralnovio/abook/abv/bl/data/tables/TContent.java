/*
 * Builds the SQLite statements that create the t_content table and its indexes. Each row describes
 * one content item: its metadata, download state, reading history, purchase details and flags.
 * getCreateScript returns the statements in the order they must run: the CREATE TABLE first, then
 * the content_name index, then the five indexes appended by addIndex, so no index is created
 * before its table. The version argument is never read, so every schema version gets the same
 * statements. This table has no upgrade or migration statements.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.adf.util.StringUtil;

public class TContent extends SQLiteTableScript {
	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		// One buffer is reused for the table and the first index; toString copies out the finished
		// text before StringUtil.clear empties the buffer for the next statement.
		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_content ( ");
		// コンテンツＩＤ
		script.append("        content_id BIGINT NOT NULL ");
		// コンテンツ名
		script.append("      , content_name VARCHAR(256) NOT NULL ");
		// コンテンツ名（ソート用）
		script.append("      , content_name_kana VARCHAR(256) ");
		// 詳細説明
		script.append("      , content_detail TEXT ");
		// 縦横モード: 縦->1, 横->2, 見開き横->3, 見開き縦->4, 無し->0
		script.append("      , orientation INTEGER ");
		// 全ページ数
		script.append("      , all_page_num INTEGER ");
		// 都度購入の場合の詳細ページ数
		script.append("      , detail_page_num INTEGER ");
		// コンテンツ自前更新済みフラグ
		script.append("      , updated_flg BOOLEAN ");
		// コンテンツダウンロード済みフラグ
		script.append("      , downloaded_flg BOOLEAN ");
		// コンテンツダウンロード中フラグ
		script.append("      , downloading_flg BOOLEAN ");
		// コンテンツ上のMETAバージョン
		script.append("      , meta_version INTEGER ");
		// コンテンツ上のコンテンツリソースバージョン
		script.append("      , resource_version INTEGER ");
		// コンテンツ配信開始日時
		script.append("      , delivery_start_date DATETIME ");
		// コンテンツ配信終了日時
		script.append("      , delivery_end_date DATETIME ");

		// お気に入りフラグ
		script.append("      , favorite_flg BOOLEAN ");
		// コンテンツ保護フラグ
		script.append("      , content_protected_flg BOOLEAN ");
		// コンテンツのサムネイル画像(小)
		script.append("      , thumbnail_normal_path TEXT ");
		// コンテンツのサムネイル画像(大)
		script.append("      , thumbnail_big_path TEXT ");
		// コンテンツの保存フォルダ
		script.append("      , page_path TEXT ");
		// コンテンツのリソース保存フォルダ
		script.append("      , resource_path TEXT ");
		script.append("      , content_groups TEXT ");
		// コンテンツの新着フラグ
		script.append("      , new_flg BOOLEAN ");
		// 契約外コンテンツの契約後のＩＤ
		script.append("      , contract_content_id INTEGER ");
		// コンテンツ最終閲覧日時
		script.append("      , reading_date DATETIME ");
		// 最終閲覧ページ番号
		script.append("      , last_viewed_page INTEGER ");
		// コンテンツサイズ
		script.append("      , content_size INTEGER ");
		// コンテンツ閲覧回数
		script.append("      , reading_count INTEGER ");
		// コンテンツ閲覧形態        normal -> 通常コンテンツ
		//                            fixed -> 固定ページ
		//                            scroll -> スクロール
		//                            pdf -> 通常PDF
		//                            oldpdf -> 代替PDF
		script.append("      , content_type TEXT ");
		// コンテンツ配信日
		script.append("      , last_delivery_date DATETIME ");
		// 警告レベル
		// 0 -> 警告なし
		// 1 -> 赤色警告
		script.append("      , content_alert_level INTEGER ");
		// 警告文言
		script.append("      , content_alert_message TEXT ");
		// 自動ダウンロード無効フラグ
		script.append("      , disable_auto_dl BOOLEAN default 0 ");

		// コンテンツプロダクトID
		script.append("      , product_id TEXT ");
		// コンテンツ価格
		script.append("      , price TEXT ");
		// コンテンツ課金状況
		script.append("      , purchase_state INTEGER default -1 ");
		// コンテンツ購入チケット
		script.append("      , purchase_token TEXT ");
		// コンテンツ配信種別
		script.append("      , delivery_type INTEGER default 0 ");
		// コンテンツのフリック閲覧無効フラグ
		script.append("      , disable_swipe BOOLEAN default 0 ");
		//ダウンロード状況
		script.append("      , download_start_date DATETIME ");
		script.append("      , download_progress INTEGER ");
		script.append("      , downloaded_bytes BIGINT ");
		script.append("      , download_end_date DATETIME ");
		//ログ送信済みフラグ
		script.append("      , log_sended_flg BOOLEAN default 0");
		//ステータス
		script.append("      , status VARCHAR(2) ");
		//このコンテンツが未開封かどうかを判断する
		script.append("      , unauthorized_content_flg BOOLEAN default 0");
		//業務テンプレートのコンテンツかどうかを判断するフラグ
		script.append("      , operation_content_flg BOOLEAN default 0");
		//共通テンプレートコンテンツフラグ
		script.append("      , common_content_flg BOOLEAN default 0");

		// content_id alone is the key, so inserting a second row with an existing id fails rather
		// than adding a duplicate. The download queue, marking, memo, old-PDF and page tables all
		// point their foreign keys at this column.
		script.append("      , PRIMARY KEY (content_id) ");
		script.append(" ) ");
		// The table statement is added to the list before any index, because CREATE INDEX fails if
		// t_content does not exist yet.
		scriptList.add(script.toString());

		// コンテンツ名のインデックスを追加
		StringUtil.clear(script);
		// This index on content_name serves lookups and ordering by name; the other indexes come
		// from addIndex.
		script.append(" CREATE INDEX idx_content_1 ON t_content ( ");
		script.append("        content_name ");
		script.append(" ) ");
		scriptList.add(script.toString());
		StringUtil.clear(script);

		// addIndex runs after the table and name-index statements are in the list, so its indexes
		// also execute after the table exists.
		addIndex(scriptList);

		return scriptList;
	}
	
	/**
	 * Appends five single-column CREATE INDEX statements as literals, covering delivery start
	 * date, reading date, reading count, size and the log-sent flag. Their order among themselves
	 * does not matter, but they must stay after the CREATE TABLE entry in scriptList.
	 */
	private void addIndex(List<String> scriptList){
		scriptList.add(" CREATE INDEX idx_content_delivery_start_date ON t_content (delivery_start_date) ");
		scriptList.add(" CREATE INDEX idx_content_reading_date ON t_content (reading_date) ");
		scriptList.add(" CREATE INDEX idx_content_reading_count ON t_content (reading_count) ");
		scriptList.add(" CREATE INDEX idx_content_content_size ON t_content (content_size) ");
		scriptList.add(" CREATE INDEX idx_content_log_sended_flg ON t_content (log_sended_flg) ");
	}



	@Override
	public List<String> getMigrationScript(SQLiteDatabase database, int oldVersion, int newVersion, Object[] args) {
		// No migration statements exist for this table; the result is null, not an empty list.
		return null;
	}

	@Override
	public List<String> getUpgradeScript(int oldVersion, int newVersion) {
		// No upgrade statements exist for this table either; the result is null.
		return null;
	}
}
