/*
 * Shows and edits five codec registers, 0x580 and 0x585 to 0x588, as pairs of hex fields: the even
 * field of a pair takes a value to write, and the odd field shows the register read back. Starting
 * up binds the views and fills every readback field. OK writes each non-blank input and then
 * rereads, while Cancel blanks the inputs and rereads. A single HwCodecControl built in initialize
 * carries all reads and writes, and every method steps through the fields with the shared counter
 * i.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class DigitalBlockAIF2DAC2EQBand2 extends Activity 
	implements android.view.View.OnClickListener{
	private String ActivityMenuName = "Digital Block EQ Band 2"; 
	private TextView mTextViewHead;
	
	private Button mOkButton;
	private Button mCancelButton;
	/**
	 * Ten fields make five pairs; registerName, mCodecReg, mTextViewId and mEditTextId are indexed
	 * by the same slot number and need at least ten entries each.
	 */
	private int MAX_REG_COUNT = 10;
	private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
	private EditText[] mEditReg = new EditText[MAX_REG_COUNT];
	private String CODEC_TAG = "HWCODEC";
	private String[] registerName ={ "B2_GAIN", "580h", 
	                                 "B2_A ", "585h", 
	                                 "B2_B ", "586h", 
	                                 "B2_C ", "587h",
									 "B2_PG", "588h"};
	/**
	 * Addresses are duplicated per pair; the first pair is 0x580, and the others run from
	 * 0x585 to 0x588.
	 */
	private int[]  mCodecReg = {0x580, 0x580,
	                            0x585, 0x585,
	                            0x586, 0x586, 
	                            0x587, 0x587,
	                            0x588, 0x588};
	private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, 
								 R.id.TextView04, R.id.TextView05,
								 R.id.TextView06, R.id.TextView07,
								 R.id.TextView08, R.id.TextView09,
								 R.id.TextView10, R.id.TextView11 }; //10
	private int[] mEditTextId = {R.id.EditText01, R.id.EditText02,
								 R.id.EditText03, R.id.EditText04, 
								 R.id.EditText05, R.id.EditText06,
								 R.id.EditText07, R.id.EditText08,
								 R.id.EditText09, R.id.EditText10};
	private HwCodecControl mHwControl;
	
	int i = 0;
	
    private void initialize(){
    	
		mTextViewHead = (TextView)findViewById(R.id.TextView01);
		mTextViewHead.setText(this.ActivityMenuName);
		mOkButton = (Button)findViewById(R.id.Button_ok);
		mOkButton.setOnClickListener(this);
		mCancelButton = (Button)findViewById(R.id.Button_cancel);
		mCancelButton.setOnClickListener(this);
		
		// Binds label k and field k together, so slot 2 shows "B2_A " and slot 3 shows "585h"
		// beside the readback of 0x585.
		for(i = 0; i < MAX_REG_COUNT; i++) {
			mTextLabel[i] = (TextView)findViewById(mTextViewId[i]);
			mTextLabel[i].setText(registerName[i]);
			mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
		} 

		mHwControl = new HwCodecControl();	
	}
    private void uiclear(){
    	for(i = 0; i < MAX_REG_COUNT; i++) {
    		// Leaves the odd readback fields alone, because onClick follows this with
    		// readRegister, which refreshes them.
    		if (i%2 != 1)
    			mEditReg[i].setText("");
    	}
    }
    private void readRegister(){		    		
    	for(i = 0; i < MAX_REG_COUNT; i++) {
    		if (i%2 == 1) {				// Register Value 
    			// Reading through the odd slot reads each register once, and the value is shown as
    			// lowercase hex with no prefix, so 16 appears as "10".
    			int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
    			Log.e(CODEC_TAG, ">>>>>read: i:" + i + "reg [" + mCodecReg[i] + "]=" + ret);
    			mEditReg[i].setText(Integer.toString(ret, 16));    			
    		}
    	}		    
    }
    private void writeRegister(){
    	int Value;
    	
		Log.e(CODEC_TAG, "writeRegister(1)");
		    
    	for(i = 0; i < MAX_REG_COUNT; i++) {
    		mEditReg[i]=(EditText)findViewById(mEditTextId[i]);
    		
    		// Blank write fields are skipped. The text is parsed as hex, so "1f" writes 31, and
    		// input that is not hex is skipped like a blank field.
    		if ((i%2 !=1) && (mEditReg[i].getText().length()!=0)) {
    			try {
    				// Hex beyond the int range, such as "80000000", also throws and is skipped,
    				// while a leading minus is accepted.
    				Value = Integer.parseInt(mEditReg[i].getText().toString(),16);
    			} catch (NumberFormatException e) {
    				continue;
    			}
    			mHwControl.HwCodecControlWrite(mCodecReg[i], Value);
    			Log.e(CODEC_TAG, ">>>>>write: i:" + i + "reg [" + mCodecReg[i] + "]=" + Value);
    		}
    	}
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digitalblockeqband234);
        initialize();
        readRegister(); 
    }
    /** implement View.OnClickListener function */
    public void onClick(View v) {
    	switch(v.getId()){	    		
    	case R.id.Button_ok:
    		// Writes happen before the read so the readback fields reflect the registers after
    		// this change.
    		writeRegister();
    		readRegister();
    		break;
    	case R.id.Button_cancel:
    		uiclear();
    		readRegister();
    		break;
    	}
    }
}
