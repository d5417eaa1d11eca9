/*
 * Edits two codec registers, 0x18 and 0x29, through a four-row grid in which each register has an
 * input row followed by a read-back row. onCreate sets the layout, binds the views and creates a
 * HwCodecControl in initialize, then fills the read-back rows from the hardware. OK writes each
 * filled input row that parses as hex and then re-reads, while Cancel blanks the input rows and
 * re-reads. All parallel arrays are indexed by the same slot number, and every loop uses the
 * shared field counter i.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MusicSpeakerInput extends Activity implements
		View.OnClickListener {
	private String ActivityMenuName = "Music Speaker input Volume";
	private int MAX_REG_COUNT = 4;
	private TextView mTextViewHead;
	/**
	 * Both view arrays take their length from MAX_REG_COUNT, so registerName, mCodecReg,
	 * mTextViewId and mEditTextId each need at least four entries or the loops throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private TextView mTextLabel[] = new TextView[MAX_REG_COUNT];
	private EditText mEditReg[] = new EditText[MAX_REG_COUNT];
	private Button mOkButton;
	private Button mCancelButton;
	private HwCodecControl mHwControl;
	String CODEC_TAG = "HWCODEC";
	/**
	 * Even entries name the input row and odd entries give the register in hex, so "18h" has to
	 * stay in step with 0x18 in mCodecReg by hand.
	 */
	String registerName[] = { "IN1L   ", "18h", "MIXIN1L", "29h" };
	// even slots take a value to write, odd slots show the value read back
	int mCodecReg[] = { 0x18, 0x18, 0x29, 0x29 };
	int mTextViewId[] = { R.id.TextView02, R.id.TextView03, R.id.TextView04,
			R.id.TextView05 };
	int mEditTextId[] = { R.id.EditText01, R.id.EditText02, R.id.EditText03,
			R.id.EditText04, };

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
			// Only slots 0 and 2 are blanked, and the read-back slots keep their text until
			// readRegister overwrites it.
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
				// The register is logged in decimal, so 0x29 appears as 41.
				Log.e(CODEC_TAG, ">>>>>read: i:" + i + "reg [" + mCodecReg[i]
						+ "]=" + ret);
				// The read-back shows lowercase hex with no prefix, so a read of 255 is shown as
				// "ff".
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
				// An empty input leaves its register alone, so if slot 0 holds "1f" and slot 2 is
				// empty, only 0x18 is written.
				if (mEditReg[i].getText().length() != 0) {
					// The field is parsed as hex, so "1f" writes 31. Text that is not hex is
					// skipped like an empty field.
					int Value;
					try {
						Value = Integer.parseInt(mEditReg[i].getText()
								.toString(), 16);
					} catch (NumberFormatException e) {
						continue;
					}
					// Slot i and slot i+1 share one address, so the value written here is the one
					// readRegister shows in the next row.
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

		// The layout has to be set before initialize, because findViewById searches it.
		setContentView(R.layout.input);
		initialize();
		readRegister();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Button_ok:
			// Reading straight after writing shows in the odd rows what each register holds once
			// the write is done.
			writeRegister();
			readRegister();
			break;
		case R.id.Button_cancel:
			// Clearing before the read leaves blank inputs next to fresh hardware values.
			uiclear();
			readRegister();
			break;
		default:
			break;
		}
	}

}
