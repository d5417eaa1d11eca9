/*
 * Edits five codec registers, 0x22, 0x23, 0x25, 0x26 and 0x27, through a ten-row grid in which
 * each register has an input row followed by a read-back row. onCreate sets the speakeroutput
 * layout, binds the views and creates a HwCodecControl in initialize, then fills the read-back
 * rows from the hardware. OK writes each filled input row that parses as hex and then re-reads,
 * while Cancel blanks the inputs and re-reads. All arrays are parallel and indexed by slot, and
 * every loop shares the field counter i.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MusicSpeakerOutput extends Activity implements
		View.OnClickListener {
	private String ActivityMenuName = "Music Speaker output Volume";
	private int MAX_REG_COUNT = 10;
	private TextView mTextViewHead;
	/**
	 * Sized from MAX_REG_COUNT, so each of the four parallel arrays below needs ten entries for
	 * the loops to stay in range.
	 */
	private TextView mTextLabel[] = new TextView[MAX_REG_COUNT];
	private EditText mEditReg[] = new EditText[MAX_REG_COUNT];
	private Button mOkButton;
	private Button mCancelButton;
	private HwCodecControl mHwControl;
	private String CODEC_TAG = "HWCODEC";
	/**
	 * Names sit at even indexes and hex labels at odd ones, and each label must match the address
	 * at the same index of mCodecReg, for example "25h" with 0x25 at index 5.
	 */
	private String registerName[] = { "SPKMIXL", "22h", "SPKMIXR", "23h",
			"ClASSD ", "25h", "LEFT   ", "26h", "RIGHT  ", "27h" };
	// even slots take a value to write, odd slots show the value read back
	private int mCodecReg[] = { 0x22, 0x22, 0x23, 0x23, 0x25, 0x25, 0x26, 0x26,
			0x27, 0x27, };

	private int mTextViewId[] = { R.id.TextView02, R.id.TextView03,
			R.id.TextView04, R.id.TextView05, R.id.TextView06, R.id.TextView07,
			R.id.TextView08, R.id.TextView09, R.id.TextView10, R.id.TextView11 };

	private int mEditTextId[] = { R.id.EditText01, R.id.EditText02,
			R.id.EditText03, R.id.EditText04, R.id.EditText05, R.id.EditText06,
			R.id.EditText07, R.id.EditText08, R.id.EditText09, R.id.EditText10 };

	private void initialize() {
		mTextViewHead = (TextView) findViewById(R.id.TextView01);
		mTextViewHead.setText(ActivityMenuName);

		mOkButton = (Button) findViewById(R.id.Button_ok);
		mOkButton.setOnClickListener(this);
		mCancelButton = (Button) findViewById(R.id.Button_cancel);
		mCancelButton.setOnClickListener(this);

		for (i = 0; i < MAX_REG_COUNT; i++) {
			mTextLabel[i] = (TextView) findViewById(mTextViewId[i]);
			mTextLabel[i].setText(registerName[i]);
			mEditReg[i] = (EditText) findViewById(mEditTextId[i]);
		}

		mHwControl = new HwCodecControl();

	}

	// UI clear
	private void uiclear() {
		for (i = 0; i < MAX_REG_COUNT; i++) {
			// Only input rows 0, 2, 4, 6 and 8 are blanked.
			if (i % 2 != 1) {
				mEditReg[i].setText("");
			}
		}
	}

	// register read
	private void readRegister() {
		for (i = 0; i < MAX_REG_COUNT; i++) {
			if (i % 2 == 1) {
				int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
				// The address is logged in decimal, so 0x27 is printed as 39.
				Log.e(CODEC_TAG, ">>>>>read: i:" + i + "reg [" + mCodecReg[i]
						+ "]=" + ret);
				// A read of 16 is shown as "10", in lowercase hex with no prefix.
				mEditReg[i].setText(Integer.toString(ret, 16));
			}

		}
	}

	// register write
	int i = 0;

	private void writeRegister() {
		Log.e(CODEC_TAG, "writeRegister(1)");
		for (i = 0; i < MAX_REG_COUNT; i++) {
			mEditReg[i] = (EditText) findViewById(mEditTextId[i]);
			if (i % 2 != 1) {
				// Empty inputs are skipped, so one OK press can update any subset of the five
				// registers.
				if (mEditReg[i].getText().length() != 0) {
					// Base-16 parse, so "1f" writes 31. Non-hex text is skipped.
					int Value;
					try {
						Value = Integer.parseInt(mEditReg[i].getText()
								.toString(), 16);
					} catch (NumberFormatException e) {
						// Skips to the next slot without writing, and the loop still advances i.
						continue;
					}
					mHwControl.HwCodecControlWrite(mCodecReg[i], Value);
					Log.e(CODEC_TAG, ">>>>>write: i:" + i + "reg [" + mCodecReg[i]
							+ "]=" + Value);

				}
			}

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout comes before initialize because findViewById looks views up in it.
		setContentView(R.layout.speakeroutput);
		initialize();
		readRegister();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Button_ok:
			writeRegister();
			readRegister();
			break;
		case R.id.Button_cancel:
			uiclear();
			// The re-read repaints the odd rows even though uiclear left them untouched.
			readRegister();
			break;
		default:
			break;
		}
	}

}
