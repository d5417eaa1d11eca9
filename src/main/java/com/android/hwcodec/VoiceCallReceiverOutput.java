/*
 * Lets a user view and set five codec registers for voice call receiver output level. The screen
 * has ten rows in pairs. In each pair, the even row is an entry box labelled with the register
 * name, and the odd row shows the value read back from that same address, labelled with the
 * address. onCreate inflates the layout, wires the views and buttons in initialize, then fills the
 * readback rows. OK writes every filled entry box and then reads again; Cancel empties the entry
 * boxes and then reads again.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class VoiceCallReceiverOutput extends Activity implements Button.OnClickListener{
	private String ActivityMenuName = "VoiceCall receiver output Volume";
	/**
	 * The view arrays below are sized from this. registerName, mCodecReg, mTextViewId and
	 * mEditTextId each need at least this many entries, or initialize indexes past their end.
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
	 * Indexed by row: even rows get the register name, and odd rows get the address text shown
	 * beside the readback value.
	 */
	private String registerName[] = {"OPGALEFT ", "20h", 
			"OPGARIGHT", "21h",
			"HPOUT2MIX", "1Fh",			
			"HPOUTMIXL", "31h",
			"HPOUTMIXR", "32h"};

	/**
	 * Each address appears twice so both rows of a pair reach the same register. For example, rows
	 * 2 and 3 both use 0x21: row 2 writes it and row 3 shows it.
	 */
	private int mCodecReg[] = {0x20, 0x20, /*OPGALEFT */
			0x21, 0x21, /* OPGARIGHT*/
			0x1F, 0x1F, /* HPOUT2MIX*/
			0x31, 0x31, /* HPOUTMIXL*/	
			0x32, 0x32}; /* HPOUTMIXR*/	




	private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, 
			R.id.TextView07, R.id.TextView08, R.id.TextView09, R.id.TextView10, R.id.TextView11};

	private int[] mEditTextId = {R.id.EditText01,R.id.EditText02,R.id.EditText03,R.id.EditText04,R.id.EditText05,
			R.id.EditText06,R.id.EditText07, R.id.EditText08, R.id.EditText09,R.id.EditText10};
	/**
	 * Shared loop counter. Each method resets it when its loop starts, so calling one of these
	 * methods from inside another's loop would upset the outer count.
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
			// Only even rows hold user entries; odd rows keep their readback text.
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
				// Shown in base 16 with no prefix, so a read of 57 appears as "39". This is the
				// same form that writeRegister parses.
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
					// Parsed as hex, so "1f" writes 31. Text that is not hex is
					// skipped like an empty box, and the loop goes on.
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
		// The layout must be set before initialize, because findViewById searches it.
		setContentView(R.layout.receiveroutput);

		initialize();

		readRegister();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.Button_ok:
			// Reading right after writing shows what the registers now hold, not only what was
			// typed.
			writeRegister();
			readRegister();
			break;
		case R.id.Button_cancel:
			// Discards typed values without touching the hardware, then refreshes the readback
			// rows.
			uiclear();
			readRegister();
			break;
		}
	}

}
