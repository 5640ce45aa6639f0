/*
 * Login mode numbers 1 to 3, as int constants on an interface.
 */
package jp.ralnovio.abook.abv.bl.acms.type;

public interface LoginMode {

	// ログインModeが1
	final static int ID_PASS = 1;

	// ログインModeが2
	final static int PATH_ID_PASS = 2;

	// ログインModeが3
	final static int SITE_PATH_ID_PASS = 3;
}
