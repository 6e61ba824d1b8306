/*
 * Settings screen whose rows share the app's store link or open rate, feedback and about dialogs.
 * onCreate sets the layout before initialMe wires the click listeners. The dialog rows go through
 * the Activity's managed-dialog API: showDialog passes an id to onCreateDialog, which builds the
 * matching MhmCustomDialog. Rate and feedback then hand off to the store app or a mail client
 * through implicit intents.
 */
package com.calderel.qrbarcodescanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.barcode.scanner.pro.R;
import com.calderel.commonlib.dialog.MhmCustomDialog;

public class SettingsActivity extends Activity {

	/**
	 * Ids for showDialog; each must match a case in onCreateDialog, or no dialog is built for it.
	 */
	private static final int DIALOG_RATE = 1;
	private static final int DIALOG_FEEDBACK = 2;
	private static final int DIALOG_ABOUT = 3;

	private Button mBackButton = null;
	private View mShareView = null;
	private View mRateView = null;
	private View mFeedbackView = null;
	private View mAboutView = null;

	private View mVoiceRecorderView = null;
	private View mCallRecorderView = null;
	private View mScreenshotView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		// Must run after setContentView, because findViewById returns null before a layout is set.
		initialMe();
	}

	@Override
	protected void onDestroy() {

		// Clears the view references before the superclass teardown so the fields no longer point
		// at the destroyed activity's views.
		mVoiceRecorderView = null;
		mCallRecorderView = null;
		mScreenshotView = null;

		mAboutView = null;
		mFeedbackView = null;
		mRateView = null;
		mShareView = null;
		mBackButton = null;

		super.onDestroy();
	}

	private void initialMe() {
		mBackButton = (Button) findViewById(R.id.btn_settings_back);
		mBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SettingsActivity.this.finish();
			}
		});

		mShareView = findViewById(R.id.settings_item_share);
		mShareView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Share
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				final String appName = getResources().getString(R.string.app_name);
				// Points to this app's own store listing, using the running package name.
				final String urlText = "market://details?id=" + getPackageName();
				// The share_message resource is a format string that takes the app name and the
				// store link as its two arguments.
				sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.common_lang_share_message,
						appName, urlText));
				startActivity(Intent.createChooser(sendIntent,
						getResources().getString(R.string.common_lang_share)));
			}
		});

		mRateView = findViewById(R.id.settings_item_rate);
		mRateView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Under the managed-dialog API, onCreateDialog builds the dialog on the first
				// showDialog for an id, and later clicks reuse it.
				showDialog(DIALOG_RATE);
			}
		});

		mFeedbackView = findViewById(R.id.settings_item_feedback);
		mFeedbackView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_FEEDBACK);
			}
		});

		mAboutView = findViewById(R.id.settings_item_about);
		mAboutView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DIALOG_ABOUT);
			}
		});

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// An id with no case leaves this null, and null is returned.
		Dialog dialog = null;
		switch (id) {

		case DIALOG_RATE: {
			// Cancel sits in the positive slot with no listener, and the rate action is in the
			// negative slot.
			dialog = new MhmCustomDialog.Builder(SettingsActivity.this).setMessage(R.string.common_lang_rate_5_star_msg)
					.setEmphasizeType(2)
					.setPositiveButton(R.string.common_lang_cancel, null)
					.setNegativeButton(R.string.common_lang_rate, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								Intent intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id=" + getPackageName()));
								startActivity(intent);
							} catch (Exception e) {
							}
						}
					}).create();
		}

		break;

		case DIALOG_FEEDBACK: {
			dialog = new MhmCustomDialog.Builder(SettingsActivity.this)
					.setMessage(R.string.common_lang_feedback_msg)
					.setEmphasizeType(2)
					.setPositiveButton(R.string.common_lang_cancel, null)
					.setNegativeButton(R.string.common_lang_send_mail, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try {
								// Using mailto: with ACTION_SENDTO limits the choice to e-mail
								// apps and sets CommonDefine.EMAIL as the recipient.
								Uri uri = Uri.parse("mailto:" + CommonDefine.EMAIL);
								Intent it = new Intent(Intent.ACTION_SENDTO, uri);
								startActivity(it);
							} catch (Exception e) {
							}
						}
					}).create();
		}

		break;

		case DIALOG_ABOUT: {
			// Positional specifiers fill in the app name, then the version (e.g. "Version:
			// 1.1.28"), then the e-mail.
			String strAbout = String.format("%1$s\nVersion: %2$s\nAuthor: appdev\nE-Mail: %3$s",
					getString(R.string.app_name), CommonDefine.VERSION, CommonDefine.EMAIL);

			dialog = new MhmCustomDialog.Builder(SettingsActivity.this).setMessage(strAbout)
					.setEmphasizeType(0)
					.setPositiveButton(R.string.common_lang_ok, null).create();
		}

		break;
		}

		return dialog;
	}
}
