/*
 * Shows and edits two codec registers for the voice call speaker input level. The four screen rows
 * form two pairs. The even row is a typed entry for the register, and the odd row displays its
 * current value read back in hex. Setup runs in onCreate: inflate the input layout, bind views and
 * buttons, then read. The OK button writes and then re-reads; the Cancel button blanks the entries
 * and then re-reads. The field i is the counter for every loop.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class VoiceCallSpeakerInput extends Activity implements Button.OnClickListener{
	private String ActivityMenuName = "Voice call Speaker input Volume";
	/**
	 * Four rows mean two registers. The label, address and view-id arrays must each hold at least
	 * four entries to match.
	 */
	private int MAX_REG_COUNT = 4; 

	/*
	 * TextView
	 */
	private TextView mTextViewHead;
	private TextView mTextLabel[] = new TextView[MAX_REG_COUNT];

	/*
	 * EditText for register
	 */
	private EditText mEditReg[] = new EditText[MAX_REG_COUNT];

	/*
	 * Button for OK and Cancel operation
	 */
	private Button mOkButton;
	private Button mCancelButton;

	/*
	 * interface for operation control
	*/
	private HwCodecControl mHwControl;

	String CODEC_TAG = "HWCODEC";

	String registerName[] = {"IN1L", "18h", "MIXINL", "29h"};

	/**
	 * Pairs: index 0 and 1 reach 0x18, index 2 and 3 reach 0x29. The even index is written and the
	 * odd index is read.
	 */
	int mCodecReg[] = {0x18,0x18/*IN1L*/, 0x29, 0x29/*MIXINL*/};

	int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05}; 
	int[] mEditTextId = {R.id.EditText01,R.id.EditText02,R.id.EditText03,R.id.EditText04};


	/**
	 * Loop index shared by every method here; each loop sets it back to 0 on entry.
	 */
	int i = 0;

	private void initialize()
	{
		mTextViewHead = (TextView) findViewById(R.id.TextView01);
		mTextViewHead.setText(ActivityMenuName);

		mOkButton = (Button) findViewById(R.id.Button_ok);
		mOkButton.setOnClickListener(this);
		mCancelButton= (Button) findViewById(R.id.Button_cancel);
		mCancelButton.setOnClickListener(this);

		for(i = 0; i < MAX_REG_COUNT; i++)
		{
			mTextLabel[i] = (TextView) findViewById(mTextViewId[i]);
			mTextLabel[i].setText(registerName[i]);	

			mEditReg[i] = (EditText) findViewById(mEditTextId[i]);
		}

		mHwControl = new HwCodecControl();
	}

	private void uiclear()
	{
		for(i = 0; i < MAX_REG_COUNT; i++)
		{
			// Skips odd rows so the last readback stays on screen.
			if(i%2 != 0x1)
			{
				mEditReg[i].setText("");
			}
		}

	}

	private void readRegister()
	{
		int ret;
		for(i = 0; i < MAX_REG_COUNT; i++)
		{
			if(i%2 == 0x1)
			{   
				ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
				Log.e(CODEC_TAG, ">>>>>read: i:"+i+"reg ["+mCodecReg[i]+"]="+ret);
				// Hex text with no prefix: a read of 255 shows "ff".
				mEditReg[i].setText(Integer.toString(ret,16));
			}
		}

	}

	private void writeRegister()
	{
		Log.e(CODEC_TAG, "writeRegister(1)");
		for(i = 0; i < MAX_REG_COUNT; i++)
		{
			mEditReg[i] = (EditText) findViewById(mEditTextId[i]);
			if(i%2 != 0x1)
			{
				if (0 != mEditReg[i].getText().length())
				{
					// Hex parse: "ff" gives 255. Bad text is skipped and the remaining writes go on.
					int Value;
					try
					{
						Value = Integer.parseInt(mEditReg[i].getText().toString(), 16);
					}
					catch (NumberFormatException e)
					{
						continue;
					}
					mHwControl.HwCodecControlWrite(mCodecReg[i], Value);
					Log.e(CODEC_TAG, ">>>>>write: i:"+i+"reg ["+mCodecReg[i]+"]="+Value);
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The input layout needs TextView01–05, EditText01–04, Button_ok and Button_cancel for
		// initialize to find.
		setContentView(R.layout.input);

		initialize();

		readRegister();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.Button_ok:
			// Write first so the read that follows shows the register state after the change.
			writeRegister();
			readRegister();
			break;
		case R.id.Button_cancel:
			// Only the entry rows are cleared; the following read repaints the readback rows from
			// hardware.
			uiclear();
			readRegister();
			break;
		}
	}

}
