package com.calderel.commonlib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;

/**
 * A message dialog with up to two buttons, one of which may be set apart in bold.
 */
public class MhmCustomDialog extends AlertDialog {

	private int mEmphasizeType = 0;

	public MhmCustomDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 1 sets the positive button apart, 2 the negative one, any other value none.
		Button button = null;
		if (mEmphasizeType == 1) {
			button = getButton(BUTTON_POSITIVE);
		} else if (mEmphasizeType == 2) {
			button = getButton(BUTTON_NEGATIVE);
		}
		if (button != null) {
			button.setTypeface(Typeface.DEFAULT_BOLD);
		}
	}

	public static class Builder {

		private MhmCustomDialog mDialog = null;

		public Builder(Context context) {
			mDialog = new MhmCustomDialog(context);
		}

		public Builder setMessage(int messageId) {
			return setMessage(mDialog.getContext().getString(messageId));
		}

		public Builder setMessage(String message) {
			mDialog.setMessage(message);
			return this;
		}

		public Builder setEmphasizeType(int emphasizeType) {
			mDialog.mEmphasizeType = emphasizeType;
			return this;
		}

		// A click runs the listener, where one is given, and then closes the dialog.
		public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
			mDialog.setButton(BUTTON_POSITIVE, mDialog.getContext().getString(textId), listener);
			return this;
		}

		public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
			mDialog.setButton(BUTTON_NEGATIVE, mDialog.getContext().getString(textId), listener);
			return this;
		}

		public MhmCustomDialog create() {
			return mDialog;
		}
	}
}
