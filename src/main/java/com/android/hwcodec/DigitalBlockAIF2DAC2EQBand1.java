/*
 * Lets a user view and set four codec registers, 0x580 and 0x582 to 0x584, through paired hex
 * fields. The even field of a pair takes a value to write, and the odd field after it shows the
 * register read back. onCreate binds the views and fills the readback fields. OK writes the
 * non-blank inputs and then rereads, and Cancel blanks the inputs and then rereads. One
 * HwCodecControl made in initialize does all register access, and the methods share the field i as
 * their loop counter.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class DigitalBlockAIF2DAC2EQBand1 extends Activity 
	implements android.view.View.OnClickListener{
	private String ActivityMenuName = "Digital Block EQ Band 1"; 
	private TextView mTextViewHead;
	
	private Button mOkButton;
	private Button mCancelButton;
	/**
	 * Bounds every loop, so the id, name and address arrays each need at least this many entries,
	 * since index k of each refers to the same field.
	 */
	private int MAX_REG_COUNT = 8;
	private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
	private EditText[] mEditReg = new EditText[MAX_REG_COUNT];
	/**
	 * Labels here fill all eight slots. An even slot names the field and the odd slot shows the
	 * hex address, so "580h" pairs with 0x580.
	 */
	private String[] registerName ={ "B1_GAIN", "580h", 
	                                 "B1_A ", "582h", 
	                                 "B1_B ", "583h", 
	                                 "B1_PG", "584h"};
	/**
	 * Each address is doubled so the write slot and its readback slot use the same register.
	 */
	private int[]  mCodecReg = {0x580, 0x580,
	                            0x582, 0x582,
	                            0x583, 0x583, 
	                            0x584, 0x584};
	private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, 
								 R.id.TextView04, R.id.TextView05,
								 R.id.TextView06, R.id.TextView07, 
								 R.id.TextView08, R.id.TextView09};
	private int[] mEditTextId = {R.id.EditText01, R.id.EditText02,
								 R.id.EditText03, R.id.EditText04, 
								 R.id.EditText05, R.id.EditText06,
								 R.id.EditText07, R.id.EditText08};
	private HwCodecControl mHwControl;
	
	int i = 0;
	private String CODEC_TAG = "HWCODEC";
	
    private void initialize(){
    	
		mTextViewHead = (TextView)findViewById(R.id.TextView01);
		mTextViewHead.setText(this.ActivityMenuName);
		mOkButton = (Button)findViewById(R.id.Button_ok);
		mOkButton.setOnClickListener(this);
		mCancelButton = (Button)findViewById(R.id.Button_cancel);
		mCancelButton.setOnClickListener(this);
		
		// Label k sits beside field k, so slot 6 shows "B1_PG" and slot 7 shows "584h" next to the
		// readback of 0x584.
		for(i = 0; i < MAX_REG_COUNT; i++) {
			mTextLabel[i] = (TextView)findViewById(mTextViewId[i]);
			mTextLabel[i].setText(registerName[i]);
			mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
		} 

		mHwControl = new HwCodecControl();	
	}
    private void uiclear(){
    	for(i = 0; i < MAX_REG_COUNT; i++) {
    		// Only write fields are blanked; the odd readback fields are refreshed by the
    		// readRegister call that onClick makes next.
    		if (i%2 != 1)
    			mEditReg[i].setText("");
    	}
    }
    private void readRegister(){		    		
    	for(i = 0; i < MAX_REG_COUNT; i++) {
    		// Each register is read once, through its odd slot, and shown as lowercase hex with no
    		// prefix, so 128 shows as "80".
    		if (i%2 == 1) {				// Register Value 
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
    		
    		// Only even fields with text are written. A blank field leaves its register untouched,
    		// and so does non-hex text.
    		if ((i%2 !=1) && (mEditReg[i].getText().length()!=0)) {
    			try {
    				// Hex text too large for an int, such as "100000000", also throws and is
    				// skipped, while a leading minus parses, so "-a" writes -10.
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
        setContentView(R.layout.digitalblockeqband15);
        initialize();
        readRegister();
    }
    /** implement View.OnClickListener function */
    public void onClick(View v) {
    	switch(v.getId()){	    		
    	case R.id.Button_ok:
    		// Reading after writing lets the readback fields show each register's state after the
    		// write.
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
