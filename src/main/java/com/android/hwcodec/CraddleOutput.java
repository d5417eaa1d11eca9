/*
 * Lets a user view and set five codec registers through a screen of paired hex fields. Each
 * register owns two adjacent fields: the even field takes a value to write, and the odd field
 * after it shows the value read back. onCreate binds the views and then fills every readback
 * field. The OK button writes and then rereads, and Cancel blanks the write fields and then
 * rereads. All register access goes through one HwCodecControl created in initialize, and every
 * method reuses the field i as its loop counter.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class CraddleOutput extends Activity 
	implements android.view.View.OnClickListener{
	private String ActivityMenuName = "Craddle Output"; 
	private TextView mTextViewHead;
	
	private Button mOkButton;
	private Button mCancelButton;
	/**
	 * Sets the length of the field arrays and the loop bounds, so mEditTextId and mCodecReg need
	 * at least this many entries, and registerName and mTextViewId at least half as many.
	 */
	private int MAX_REG_COUNT = 10;
	private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
	private EditText[] mEditReg = new EditText[MAX_REG_COUNT];
	private String[] registerName ={ "20h", "21h",
	                                 "31h", "32h", 
	                                 "1Eh"};
	/**
	 * Each register address appears twice so an even index (write field) and the following odd
	 * index (readback) share it; for example 0x20 is the "20h" label.
	 */
	private int[]  mCodecReg = {0x20, 0x20,
	                            0x21, 0x21,
	                            0x31, 0x31, 
	                            0x32, 0x32, 0x1E, 0x1E};
	private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, 
								 R.id.TextView04, R.id.TextView05, R.id.TextView06};
	private int[] mEditTextId = {R.id.EditText01, R.id.EditText02,
								 R.id.EditText03, R.id.EditText04, 
								 R.id.EditText05, R.id.EditText06,
								 R.id.EditText07, R.id.EditText08,
								 R.id.EditText09, R.id.EditText10};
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
		
		// There is one label per register pair, so label k names fields 2k and 2k+1; for example
		// label 2, "31h", sits over fields 4 and 5, which both address 0x31.
		for(i = 0; i < MAX_REG_COUNT / 2; i++) {
			mTextLabel[i] = (TextView)findViewById(mTextViewId[i]);
			mTextLabel[i].setText(registerName[i]);
		}
		
		for(i = 0; i < MAX_REG_COUNT; i++) {
			mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
			Log.e(CODEC_TAG, ">>>> i: " + i + ":" + mEditReg[i]);
		} 

		mHwControl = new HwCodecControl();	
	}
    /**
     * Blanks only the even write fields and leaves the readback fields for the readRegister call
     * that follows in onClick to refresh.
     */
    private void uiclear(){
    	for(i = 0; i < MAX_REG_COUNT; i++) {
    		if (i%2 != 1)
    			mEditReg[i].setText("");
    	}
    }
    private void readRegister(){		    		
    	// Reads each register once, through its odd slot, and shows it as lowercase hex with no
    	// prefix, so 255 shows as "ff" and -1 shows as "-1".
    	for(i = 0; i < MAX_REG_COUNT; i++) {
    		Log.e(CODEC_TAG, ">>>> i: " + i + ":" + mEditReg[i] + i%2);
    		if (i%2 == 1) { 
    			int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
    			Log.e(CODEC_TAG, ">>>>>read: i: " + i + " reg [" + mCodecReg[i] + "]=" + ret);
    			mEditReg[i].setText(Integer.toString(ret, 16));    			
    		}
    	}		    
    }
    private void writeRegister(){
    	int Value;
    	
		Log.e(CODEC_TAG, "writeRegister(1)");
		    
    	for(i = 0; i < MAX_REG_COUNT; i++) {
    		mEditReg[i]=(EditText)findViewById(mEditTextId[i]);
    		
    		// Empty write fields are skipped, so only registers with typed values get written.
    		// Text that is not valid hex is skipped the same way, and the loop goes on.
    		if ((i%2 !=1) && (mEditReg[i].getText().length()!=0)) {
    			try {
    				// Hex text above 7fffffff overflows int and also throws, so it is skipped; a
    				// leading minus parses, so "-1" writes -1.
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
        setContentView(R.layout.craddleoutput);
        initialize();
        readRegister();        
    }
    /** implement View.OnClickListener function */
    public void onClick(View v) {
    	switch(v.getId()){	    		
    	case R.id.Button_ok:
    		// Writing first and reading after makes the readback fields show what each register
    		// holds after the write, not before.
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
