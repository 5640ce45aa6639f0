/*
 * Creates t_marking_setting and seeds it with one default row for each drawing tool: pen as id 0,
 * marker as id 1 and eraser as id 2. getCreateScript returns the CREATE TABLE first and then three
 * INSERT statements whose VALUES clauses come from makeValueState, so the inserts run only once
 * the table exists. marking_setting_id is the primary key, so running the inserts again on a
 * populated table fails on the duplicate ids.
 */
package jp.ralnovio.abook.abv.bl.data.tables;

import java.util.ArrayList;
import java.util.List;

import jp.ralnovio.abook.abv.bl.common.db.SQLiteDatabase;
import jp.ralnovio.adf.util.StringUtil;

public class TMarkingSetting extends SQLiteTableScript {
	
	//pen
	private final int DEFALUT_ID_PEN = 0;
	/**
	 * 0xFF0000 equals 16711680, which is the decimal text that ends up in the pen's INSERT. The
	 * marker uses the same value.
	 */
	private final int DEFALUT_COLOR_PEN = 0xFF0000;
	private final int DEFALUT_WIDTH_PEN = 10;
	//marker
	private final int DEFALUT_ID_MAKER = 1;
	private final int DEFALUT_COLOR_MAKER = 0xFF0000;
	private final int DEFALUT_WIDTH_MAKER = 25;
	//eraser
	private final int DEFALUT_ID_ERASER = 2;
	/**
	 * The int literal 0xFFFFFFFF has all 32 bits set, so its value is -1, and the eraser row
	 * stores color -1.
	 */
	private final int DEFALUT_COLOR_ERASER = 0xFFFFFFFF;
	private final int DEFALUT_WIDTH_ERASER = 50;

	@Override
	public List<String> getCreateScript(int version) {
		List<String> scriptList = new ArrayList<String>();

		StringBuffer script = new StringBuffer();
		script.append(" CREATE TABLE t_marking_setting ( ");
		// マーキング設定ID
		script.append("        marking_setting_id INTEGER NOT NULL ");
		// マーキング色設定
		script.append("      , color INTEGER ");
		// マーキング太さ設定
		script.append("      , width INTEGER ");
		// 作成日時
		script.append("      , insert_date DATETIME NOT NULL ");
		// 更新日時
		script.append("      , update_date DATETIME NOT NULL ");

		// マーキング設定IDのPK
		script.append("      , PRIMARY KEY (marking_setting_id) ");

		script.append(" ) ");
		scriptList.add(script.toString());

		// Clearing before each INSERT keeps the statements separate; without it, each entry would
		// also carry the text of the one before.
		StringUtil.clear(script);
		// ペン
		script.append(" INSERT INTO t_marking_setting (marking_setting_id, color, width, insert_date, update_date) ");
		script.append(makeValueState(DEFALUT_ID_PEN, DEFALUT_COLOR_PEN, DEFALUT_WIDTH_PEN));
		scriptList.add(script.toString());

		StringUtil.clear(script);
		// マーカー
		script.append(" INSERT INTO t_marking_setting (marking_setting_id, color, width, insert_date, update_date) ");
		script.append(makeValueState(DEFALUT_ID_MAKER, DEFALUT_COLOR_MAKER, DEFALUT_WIDTH_MAKER));
		scriptList.add(script.toString());

		StringUtil.clear(script);
		// 消しゴム
		script.append(" INSERT INTO t_marking_setting (marking_setting_id, color, width, insert_date, update_date) ");
		script.append(makeValueState(DEFALUT_ID_ERASER, DEFALUT_COLOR_ERASER, DEFALUT_WIDTH_ERASER));
		scriptList.add(script.toString());
		
		return scriptList;
	}
	
	/**
	 * Concatenates the arguments in column order id, color, width, then DATETIME('NOW') twice for
	 * insert_date and update_date. SQLite evaluates these at insert time, in UTC. For example, (1,
	 * 16711680, 25) gives " VALUES (1, 16711680, 25, DATETIME('NOW'), DATETIME('NOW')) ". The
	 * argument order must match the column list in the INSERT INTO text placed before it.
	 */
	private String makeValueState(int id, int color, int width){
		String ret = " VALUES (";
		ret = ret + id;
		ret = ret + ", " + color;
		ret = ret + ", " + width;
		ret = ret + ", DATETIME('NOW')";
		ret = ret + ", DATETIME('NOW')";
		ret = ret + ") ";
		
		return ret;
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
