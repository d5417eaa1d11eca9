/*
 * Reads and writes five codec registers that set the voice call speaker output level. Each
 * register takes two of the ten rows. The entry row lets the user type a hex value, and the row
 * below it shows what the register holds now. After the speakeroutput layout is inflated,
 * initialize looks up every view, and the current values are read. OK sends each non-empty entry
 * to the codec and re-reads. Cancel clears the entries and re-reads. All loops count with the one
 * field i.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class VoiceCallSpeakerOutput extends Activity implements Button.OnClickListener{
	private String ActivityMenuName = "VoiceCall Speaker output Volume";
	/**
	 * The view arrays are created with this length, so each id, label and address table needs this
	 * many entries too.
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
	 * Row labels: the name goes on the entry row and the hex address on the readback row beneath
	 * it.
	 */
	private String registerName[] = {"SPKMIXL", "22h", 
			"SPKMIXR", "23h",
			"ClASSD ", "25h",			
			"LEFT   ", "26h",
			"RIGHT  ", "27h"};

	/**
	 * Doubled so that entry row 2k and readback row 2k+1 point at one register; e.g. indexes 4 and
	 * 5 both give 0x25.
	 */
	private int mCodecReg[] = {0x22, 0x22, /*SPKMIXL */
			0x23, 0x23, /* SPKMIXR*/
			0x25, 0x25, /* ClASSD*/
			0x26, 0x26, /* LEFT*/	
			0x27, 0x27}; /* RIGHT*/	



	private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, 
			R.id.TextView07, R.id.TextView08, R.id.TextView09, R.id.TextView10, R.id.TextView11};
	private int[] mEditTextId = {R.id.EditText01,R.id.EditText02,R.id.EditText03,R.id.EditText04,R.id.EditText05,
			R.id.EditText06,R.id.EditText07, R.id.EditText08, R.id.EditText09,R.id.EditText10};
	

	/**
	 * Used as the loop variable by initialize, uiclear, readRegister and writeRegister. It is not
	 * kept between calls, since each loop starts it at 0.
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
			// The readback rows are left alone here and are refreshed by the read that follows in
			// onClick.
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
				// Displayed as bare hex; a value of 38 becomes "26".
				mEditReg[i].setText(Integer.toString(ret,16));
			}
		}

	}

	private void writeRegister()
	{
		Log.e(CODEC_TAG, "writeRegister(1)");
		for(i = 0; i < MAX_REG_COUNT; i++)
		{
			// Fetches the box from the layout again before reading its text.
			mEditReg[i] = (EditText) findViewById(mEditTextId[i]);
			if(i%2 != 0x1)
			{
				if (0 != mEditReg[i].getText().length())
				{
					// The input is taken as hex. A value that does not parse is skipped, and
					// later registers are still written.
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
		// setContentView comes before initialize so findViewById can find the ids.
		setContentView(R.layout.speakeroutput);

		initialize();

		readRegister();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.Button_ok:
			// Empty or unparsable entries are skipped, so only the rows with valid hex are written
			// before the refresh.
			writeRegister();
			readRegister();
			break;
		case R.id.Button_cancel:
			// No register is written on Cancel; the typed text is dropped and the shown values are
			// re-read.
			uiclear();
			readRegister();
			break;
		}
	}

}
