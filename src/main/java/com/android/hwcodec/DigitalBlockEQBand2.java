/*
 * Lets the user edit five codec registers (0x480 and 0x485 to 0x488) through ten rows, in which
 * each even slot takes a hex value and the odd slot after it shows the register's read-back.
 * onCreate loads the layout, binds the views and buttons in initialize, and then reads all five
 * registers. OK writes the filled inputs in slot order and reads back, and Cancel empties the
 * inputs and reads back. All loops share the field i, and the name, address and view-id arrays
 * each need ten entries to match MAX_REG_COUNT.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class DigitalBlockEQBand2 extends Activity implements View.OnClickListener {
	
	private String ActivityMenuName = "Digital Block EQ Band 2";
	/**
	 * This must stay above the arrays it sizes, because field initializers run in order and it
	 * would otherwise be 0.
	 */
	private int MAX_REG_COUNT = 10; 
    private TextView mTextViewHead;
    private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
    private EditText[] mEditReg = new EditText[MAX_REG_COUNT];
    private Button mOkButton;
    private Button mCancelButton;
    
    private HwCodecControl mHwControl;
    
    private String CODEC_TAG = "HWCODEC";
    
    // Even slots take the value to write, odd slots show the value read back from the same register.
    private String[] registerName = {"B2_GAIN", "480h", "B2_A ", "485h", "B2_B ", "486h", "B2_C ", "487h","B2_PG", "488h"};
    /**
     * Addresses, each listed twice so slot i and i+1 share one register, e.g. 0x485; the
     * first pair is 0x480, the same register the other EQ screens write first.
     */
    private int[] mCodecReg = {0x480, 0x480,0x485, 0x485, 0x486, 0x486, 0x487, 0x487, 0x488, 0x488};
    
    private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, R.id.TextView07,
    							 R.id.TextView08, R.id.TextView09, R.id.TextView10, R.id.TextView11};
    /**
     * Slot i maps to EditText01+i, so slot 9 is EditText10, and TextView01 is reserved for the
     * heading.
     */
    private int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04, R.id.EditText05, R.id.EditText06,
    							 R.id.EditText07, R.id.EditText08, R.id.EditText09, R.id.EditText10};
      
    /**
     * The shared loop counter is reset to 0 by each method before use.
     */
    int i = 0;


    /**
     * This must run after setContentView, since findViewById returns null until a layout is
     * loaded.
     */
    private void initialize() {
        mTextViewHead = (TextView)findViewById(R.id.TextView01);
        mTextViewHead.setText(ActivityMenuName);

        
        mOkButton = (Button)findViewById(R.id.Button_ok);       
        mOkButton.setOnClickListener(this);
        
        mCancelButton = (Button)findViewById(R.id.Button_cancel); 
        mCancelButton.setOnClickListener(this);

        
        for(i = 0 ; i < MAX_REG_COUNT ; i++){
        	mTextLabel[i] = (TextView)findViewById(mTextViewId[i]);
        	mTextLabel[i].setText(registerName[i]);
        	mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
        	
        }
        mHwControl = new HwCodecControl();
        
        
      }// initialize
    
    /**
     * Only the five input slots are emptied; readRegister then refills the other five.
     */
    private void uiclear()
    {
    	for(i = 0 ; i < MAX_REG_COUNT ; i++){
    		if((i % 2) != 1){
    			mEditReg[i].setText(""); 
    			
    		}
    	}
    }
    
    /**
     * Ten slots give five reads, at i = 1, 3, 5, 7 and 9; a result of 127 shows as "7f".
     */
    private void readRegister(){
   	
    	for(i = 0 ; i < MAX_REG_COUNT ; i++){
    		if((i % 2) == 1){
    			int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
    			// The address is logged in decimal, so 0x485 appears as 1157.
    			Log.e(CODEC_TAG,">>>>>read: i:"+ i + "reg ["+mCodecReg[i]+"]="+ret);
    			mEditReg[i].setText(Integer.toString(ret,16));
    			
    		}
    	}   	
    }
    
    
	private void writeRegister() {
		Log.e(CODEC_TAG,"writeRegister(1)");
	
    	for(i = 0 ; i < MAX_REG_COUNT ; i++){
    		// Looks each box up again instead of using the one stored in initialize.
    		mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
    		// Input slots that are left empty do not touch their register, and read-back slots are
    		// never written.
    		if(((i % 2) != 1) && (mEditReg[i].getText().length() != 0)) {
    			// Parsed as hex, so "7f" writes 127; text that is not hex is skipped, and the
    			// remaining writes go on.
    			int value;
    			try {
    				value = Integer.parseInt(mEditReg[i].getText().toString(),16);
    			} catch (NumberFormatException e) {
    				continue;
    			}
    			mHwControl.HwCodecControlWrite(mCodecReg[i], value);
    			Log.e(CODEC_TAG,">>>>>write: i:" + i +"reg ["+mCodecReg[i]+"]="+value);

    		}
    	}
      

		
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize requires TextView01 to TextView11, EditText01 to EditText10, Button_ok and
        // Button_cancel in this layout.
        setContentView(R.layout.digitalblockeqband234);
    
        
        initialize();
        readRegister();
    }
    
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
	        case R.id.Button_ok:
	            writeRegister();
	            // Reading back right away shows what each of the five registers holds after the
	            // write.
	            readRegister();
	        break;
	        
	        case R.id.Button_cancel:
	            uiclear();
	            readRegister();
	        break;

		}
		
	}


	
	
}
