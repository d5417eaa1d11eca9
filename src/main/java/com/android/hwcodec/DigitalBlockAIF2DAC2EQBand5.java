/*
 * Lets the user edit four codec registers on one screen, with each register shown as a pair of
 * rows: an even slot where a hex value is typed and the odd slot after it, which shows the value
 * read back. onCreate loads the layout, wires the views and both buttons in initialize, and then
 * fills the read-back slots. OK writes each non-empty input slot in slot order and reads all four
 * registers back. Cancel empties the inputs and reads again. All loops share the field i as their
 * counter, and the name, address and view-id arrays are indexed by the same slot number.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class DigitalBlockAIF2DAC2EQBand5 extends Activity implements View.OnClickListener {
	
	private String ActivityMenuName = "Digital Block EQ Band 2";
	/**
	 * This is declared above the arrays it sizes because field initializers run in order; declared
	 * below them, it would still be 0 and the arrays would be empty.
	 */
	private int MAX_REG_COUNT = 8; 
    private TextView mTextViewHead;
    private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
    private EditText[] mEditReg = new EditText[MAX_REG_COUNT];
    private Button mOkButton;
    private Button mCancelButton;
    
    private HwCodecControl mHwControl;
    
    private String CODEC_TAG = "HWCODEC";
    
    // Even slots take the value to write, odd slots show the value read back from the same register.
    private String[] registerName = {"B5_GAIN", "581h", "B5_A ", "591h", "B5_B ", "592h", "B5_PG", "593h"};
    /**
     * Addresses, each listed twice so slot i and i+1 share one register, e.g. 0x581.
     */
    private int[] mCodecReg = {0x581, 0x581,0x591, 0x591, 0x592, 0x592, 0x593, 0x593};
    
    /**
     * Slot i pairs label TextView02+i with box EditText01+i; for example, slot 0 is TextView02
     * with EditText01, and TextView01 holds the heading.
     */
    private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, R.id.TextView07,
    							 R.id.TextView08, R.id.TextView09};
    private int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04, R.id.EditText05, R.id.EditText06,
    							 R.id.EditText07, R.id.EditText08};
      
    /**
     * This is the shared loop counter; each method sets it to 0 before use, so no value carries
     * from one call to the next.
     */
    int i = 0;


    /**
     * This must run after setContentView, because findViewById searches the loaded layout and
     * returns null before it is set.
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
     * Only the even input slots are emptied; the following readRegister in onClick refills the odd
     * slots.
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
     * Visits slots 1, 3, 5 and 7, so eight slots give four reads; a result of 255 shows as "ff",
     * without a prefix.
     */
    private void readRegister(){
   	
    	for(i = 0 ; i < MAX_REG_COUNT ; i++){
    		if((i % 2) == 1){
    			int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);   		
    			// The address is logged in decimal, so 0x581 appears as 1409.
    			Log.e(CODEC_TAG,">>>>>read: i:"+ i + "reg ["+mCodecReg[i]+"]="+ret);
    			mEditReg[i].setText(Integer.toString(ret,16));
    			
    		}
    	}   	
    }
    
    
	private void writeRegister() {
		Log.e(CODEC_TAG,"writeRegister(1)");

    	for(i = 0 ; i < MAX_REG_COUNT ; i++){
    		mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
    		// An empty input leaves its register unwritten, and odd slots are never written.
    		if(((i % 2) != 1) && (mEditReg[i].getText().length() != 0)) {
    			// Input is taken as hex, so "1f" writes 31; text that is not hex is
    			// skipped, and the remaining writes go on.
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
        // initialize needs this layout to hold TextView01 to TextView09, EditText01 to EditText08,
        // Button_ok and Button_cancel.
        setContentView(R.layout.digitalblockeqband15);
    
        
        initialize();
        readRegister();
    }
    
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
	        case R.id.Button_ok:
	            writeRegister();
	            // Reading after the write shows the register's state as it stands once the write
	            // is done.
	            readRegister();
	        break;
	        
	        case R.id.Button_cancel:
	            uiclear();
	            readRegister();
	        break;

		}
		
	}
}
