/*
 * Robolectric tests drive SettingsActivity by clicking its views, then read the dialog or started
 * Intent that each click produces. A fresh activity is set up before each test. openDialog clicks
 * a row and returns the latest shown AlertDialog, and clickButton presses one of its buttons,
 * checks the dialog closed and returns the next started Intent, or null when none was started. The
 * last test checks the app-wall install lookup against the shadow package manager.
 */
package com.calderel.qrbarcodescanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.barcode.scanner.pro.R;
import com.calderel.commonlib.utils.MhmAppWall;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	private SettingsActivity mActivity = null;

	@Before
	public void setUp() {
		mActivity = Robolectric.setupActivity(SettingsActivity.class);
	}

	/**
	 * Assumes the clicked row shows a dialog, since the latest AlertDialog is taken as the one it
	 * opened and must be showing.
	 */
	private AlertDialog openDialog(int itemId) {
		mActivity.findViewById(itemId).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private Intent clickButton(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Runs work that the click posted to the main thread before the dialog's closed state and
		// the started activity are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		return shadowOf(mActivity).getNextStartedActivity();
	}

	@Test
	public void startShowsBackAndRows() {
		assertEquals("Back", ((TextView) mActivity.findViewById(R.id.btn_settings_back)).getText());
		assertEquals("Share", ((TextView) mActivity.findViewById(R.id.settings_item_share)).getText());
		assertEquals("Rate", ((TextView) mActivity.findViewById(R.id.settings_item_rate)).getText());
		assertEquals("Feedback", ((TextView) mActivity.findViewById(R.id.settings_item_feedback)).getText());
		assertEquals("About", ((TextView) mActivity.findViewById(R.id.settings_item_about)).getText());
	}

	@Test
	public void backFinishes() {
		mActivity.findViewById(R.id.btn_settings_back).performClick();
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void shareOpensChooser() {
		mActivity.findViewById(R.id.settings_item_share).performClick();
		Intent chooser = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Try QR Barcode Scanner: market://details?id=com.barcode.scanner.pro",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensMarketWithRateEmphasized() {
		AlertDialog dialog = openDialog(R.id.settings_item_rate);
		assertEquals(mActivity.getString(R.string.common_lang_rate_5_star_msg), shadowOf(dialog).getMessage());
		// The negative button is the one that opens the market and is drawn bold, while the
		// positive one acts as cancel and stays plain.
		assertEquals(Typeface.BOLD, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getTypeface().getStyle());
		assertNotEquals(Typeface.BOLD, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getTypeface().getStyle());
		Intent intent = clickButton(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.barcode.scanner.pro", intent.getDataString());
	}

	@Test
	public void rateCancelStartsNothing() {
		// Pressing the positive button only closes the rate dialog, so no activity is started and
		// the result is null.
		assertNull(clickButton(openDialog(R.id.settings_item_rate), AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void rateWithoutMarketAppDoesNotCrash() {
		// With activity checking on, starting an Intent that no installed activity resolves, as
		// with no market app, throws. The click must not let that escape, and nothing is recorded
		// as started.
		shadowOf(mActivity.getApplication()).checkActivities(true);
		assertNull(clickButton(openDialog(R.id.settings_item_rate), AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void feedbackSendsMail() {
		Intent intent = clickButton(openDialog(R.id.settings_item_feedback), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals("mailto:" + CommonDefine.EMAIL, intent.getDataString());
	}

	@Test
	public void aboutShowsVersionAndCloses() {
		AlertDialog dialog = openDialog(R.id.settings_item_about);
		// The expected text joins the app name, version, author and e-mail with newlines.
		assertEquals("QR Barcode Scanner\nVersion: " + CommonDefine.VERSION + "\nAuthor: appdev\nE-Mail: "
				+ CommonDefine.EMAIL, shadowOf(dialog).getMessage());
		assertNull(clickButton(dialog, AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void isAppInstalledAnswersForInstalledPackagesOnly() {
		// Only the fake-call package is installed into the shadow package manager, so the app-lock
		// lookup must answer false.
		PackageInfo info = new PackageInfo();
		info.packageName = MhmAppWall.PACKAGE_NAME_FAKE_CALL;
		shadowOf(mActivity.getPackageManager()).installPackage(info);
		assertTrue(MhmAppWall.isAppInstalled(mActivity, MhmAppWall.PACKAGE_NAME_FAKE_CALL));
		assertFalse(MhmAppWall.isAppInstalled(mActivity, MhmAppWall.PACKAGE_NAME_APP_LOCK));
	}
}
