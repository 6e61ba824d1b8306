/*
 * App-wide constants: the version and contact e-mail shown by the settings dialogs, plus an ad
 * unit id.
 */
package com.calderel.qrbarcodescanner;

public class CommonDefine {

	public final static String VERSION = "1.1.28";
	public final static String EMAIL = "contact@example.com";
	public final static String AD_ID_PAGE_QUIT_MAIN = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

}
