/*
 * Holds a set of package-name constants and one static check that asks the package manager whether
 * a given package is on the device. Callers pass a Context and one of these constants, or any
 * other package name. Nothing is cached, so each call queries the system again.
 */
package com.calderel.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class MhmAppWall {

	/**
	 * Each constant is just a package name string, meant to be passed as the packageName argument
	 * of isAppInstalled.
	 */
	public final static String PACKAGE_NAME_EYE_PROTECTION = "pl.piano.pro";
	public final static String PACKAGE_NAME_QRBARCODE_SCANNER = "com.barcode.scanner.pro";
	public final static String PACKAGE_NAME_CALLRECORDER = "com.superzoom.telescope";
	public final static String PACKAGE_NAME_FAKE_CALL = "com.calderel.fakecall";
	public final static String PACKAGE_NAME_APP_LOCK = "com.calderel.applockpro";
	public final static String PACKAGE_NAME_CALL_BLOCKER = "com.calculepro.calculscientific";
	public final static String PACKAGE_NAME_AUDIORECORDER = "com.calderel.audiorecorder";
	public final static String PACKAGE_NAME_SCREENSHOT = "com.calderel.screenshot";
	public final static String PACKAGE_NAME_PHOTO_COLLAGE = "com.calderel.photocollage";
	public final static String PACKAGE_NAME_PHOTO_EDITOR = "com.calderel.photoeditor";
	public final static String PACKAGE_NAME_PHOTO_FRAME = "com.calderel.photoframe";
	public final static String PACKAGE_NAME_VOICE_CHANGER = "com.calderel.voicechanger";
	public final static String PACKAGE_NAME_RINGTONE_MAKER = "com.calderel.ringtonemaker";
	public final static String PACKAGE_NAME_EFFECTS_VIDEO ="com.calderel.effectsvideo";
	
	/***
	 * 获取是否已经安装对应包名的app
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		PackageInfo packageInfo = null;
		try {
			// Flag 0 asks for the basic package record only; an unknown name throws
			// NameNotFoundException, which is ignored, so packageInfo stays null and the method
			// returns false.
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return (packageInfo != null);
	}
}
