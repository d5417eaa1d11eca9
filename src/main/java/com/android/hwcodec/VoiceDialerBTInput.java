/*
 * Lets a user inspect and change five codec registers for voice dialer Bluetooth input volume, at
 * 16-bit addresses from 0x400 to 0x503. Rows come in pairs: the even row takes a hex value to
 * write, and the odd row shows the value last read from that address. onCreate inflates
 * R.layout.receiveroutput, calls initialize to bind views and buttons, and reads the registers. OK
 * writes the non-empty entries and then reads back; Cancel clears the entries and then reads back.
 * The loops in all methods share the field i.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class VoiceDialerBTInput  extends Activity implements Button.OnClickListener{
	private String ActivityMenuName = "VoiceDialer BT Input Volume";
	/**
	 * Ten rows for five registers. The tables below and the ids in the layout must cover this
	 * count.
	 */
	private int MAX_REG_COUNT = 10;	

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

	private String CODEC_TAG = "HWCODEC";

	/**
	 * Even slots label the entry rows with a register name, and odd slots label the readback rows
	 * with its address.
	 */
	private String registerName[] = {"AIF1ADC1L", "400h", "AIF1ADC1R", "401h", "AIF2DACL", "502h",
			"AIF2DACR", "503h", "AIF1ADC1 HFP", "410h"};

	/**
	 * Each address is listed twice so that a pair of rows shares it. For example, rows 6 and 7
	 * both use 0x503.
	 */
	private int mCodecReg[] = {0x400, 0x400, /* AIF1ADC1L*/
			0x401, 0x401, /* AIF1ADC1R*/
			0x502, 0x502, /* AIF2DACL*/
			0x503, 0x503, /* AIF2DACR*/
			0x410, 0x410, /* AIF1ADC1 HFP*/
			};


	private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, 
			R.id.TextView07, R.id.TextView08, R.id.TextView09, R.id.TextView10, R.id.TextView11};
	private int[] mEditTextId = {R.id.EditText01,R.id.EditText02,R.id.EditText03,R.id.EditText04,R.id.EditText05,
			R.id.EditText06,R.id.EditText07, R.id.EditText08, R.id.EditText09, R.id.EditText10};


	/**
	 * A single counter field shared by every loop. Nesting calls to these methods would make two
	 * loops step the same counter.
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
			// Clears only the entry rows (even i); the readback rows stay until the next read.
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
				// Readback shown in hex, e.g. 448 appears as "1c0".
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
					// Parsed in base 16: "1c0" gives 448. Input that does not parse is skipped, and
					// the other writes are still made.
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
		// This layout must provide TextView01–11, EditText01–10 and both buttons for initialize to
		// bind.
		setContentView(R.layout.receiveroutput);

		initialize();

		readRegister();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.Button_ok:
			// The read that follows puts the written registers' current contents in the readback
			// rows.
			writeRegister();
			readRegister();
			break;
		case R.id.Button_cancel:
			// Drops what was typed without writing, then shows fresh values from the codec.
			uiclear();
			readRegister();
			break;
		}
	}

}
