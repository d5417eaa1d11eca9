/*
 * Edits two codec registers, 0x1A and 0x2A, through a four-row grid in which each register has an
 * input row followed by a read-back row. onCreate sets the shared input layout, binds the views
 * and creates a HwCodecControl in initialize, then fills the read-back rows from the hardware. OK
 * writes each filled input row that parses as hex and re-reads, while Cancel blanks the input rows
 * and re-reads. The name, address, label id and field id arrays are parallel by slot, and every
 * loop shares the field counter i.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class RingtoneEarphoneInput extends Activity implements View.OnClickListener {
    private String    ActivityMenuName = "Ringtone Earphone Input Volume";
    private int       MAX_REG_COUNT = 4;
    private TextView  mTextViewHead;
    /**
     * The array lengths come from MAX_REG_COUNT, so each parallel array needs four entries in
     * matching order.
     */
    private TextView  mTextLabel[] = new TextView[MAX_REG_COUNT];
    private EditText  mEditReg[] = new EditText[MAX_REG_COUNT];
    private Button    mOkButton;
    private Button    mCancelButton;
    private HwCodecControl    mHwControl;
    String CODEC_TAG = "HWCODEC";
    /**
     * The odd labels "1ah" and "2ah" are the hex addresses of the register in the input row above
     * them and must be kept in step with mCodecReg.
     */
    String registerName[] = {"IN1R","1ah","MIXIN1R","2ah"};
    // even slots take a value to write, odd slots show the value read back
    int mCodecReg[] = {0x1A, 0x1A, 0x2A, 0x2A};
    int mTextViewId[] = {R.id.TextView02,R.id.TextView03,R.id.TextView04,R.id.TextView05};
    int mEditTextId[] = {R.id.EditText01,R.id.EditText02,R.id.EditText03,R.id.EditText04,};
    private void initialize() {
    	
        mTextViewHead = (TextView)findViewById(R.id.TextView01);
        mTextViewHead.setText(ActivityMenuName);

        mOkButton = (Button)findViewById(R.id.Button_ok);
        mOkButton.setOnClickListener(this);
        mCancelButton = (Button)findViewById(R.id.Button_cancel);
        mCancelButton.setOnClickListener(this);

        // Slot i pairs label id mTextViewId[i] with text registerName[i], so reordering one array
        // without the others mislabels rows.
        for (i = 0; i < MAX_REG_COUNT; i ++) {
            mTextLabel[i]=(TextView) findViewById(mTextViewId[i]);
            mTextLabel[i].setText(registerName[i]);
            mEditReg[i]=(EditText) findViewById(mEditTextId[i]);
        }

        mHwControl = new HwCodecControl();
       
    }

    //UI clear
    private void uiclear() {
        for (i = 0; i < MAX_REG_COUNT; i ++) {
        	// Blanks slots 0 and 2 only, and readRegister refreshes slots 1 and 3.
        	if (i%2 !=1){
        		 mEditReg[i].setText("");
        	}         
        }
    }

    //register read
    private void readRegister() {

        for (i = 0; i < MAX_REG_COUNT; i ++) {
        	if (i%2==1){
                int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
                // The address is logged in decimal, so 0x2A is printed as 42.
                Log.e(CODEC_TAG, ">>>>>read: i:"+i+"reg ["+mCodecReg[i]+"]="+ret);
                // Lowercase hex without a prefix, so a read of 42 is shown as "2a".
                mEditReg[i].setText(Integer.toString(ret, 16));
        	}
      	


        }
    }

    //register write
    int i = 0;

    private void writeRegister() {
        Log.e(CODEC_TAG,"writeRegister(1)");
        for (i = 0; i < MAX_REG_COUNT; i ++) {       	
            // Each field is looked up again from the layout instead of relying on the array filled
            // in initialize.
            mEditReg[i]=(EditText) findViewById(mEditTextId[i]);
            if (i%2 !=1){
            	// Empty input leaves its register unchanged, so filling only slot 2 writes 0x2A
            	// alone.
            	if(mEditReg[i].getText().length() !=0){
            		// Parsed as hex, so "2a" writes 42. Anything that is not valid hex is
            		// skipped like an empty field.
            		int Value;
            		try {
            			Value = Integer.parseInt(mEditReg[i].getText().toString(), 16);
            		} catch (NumberFormatException e) {
            			continue;
            		}
            		// The address at even slot i equals the one at slot i+1, so the next row shows
            		// this register after the re-read.
            		mHwControl.HwCodecControlWrite(mCodecReg[i], Value);
                    Log.e(CODEC_TAG, ">>>>>write: i:"+i+"reg ["+mCodecReg[i]+"]="+Value);
            		
            	}
            }

        }
       
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        // The layout must be set before initialize, because findViewById searches the current
        // content view.
        setContentView(R.layout.input);
        initialize();
        readRegister();

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
        case R.id.Button_ok:
            writeRegister();
            // Shows in the read-back rows the values the registers hold after the write.
            readRegister();
            break;
        case R.id.Button_cancel:
            uiclear();
            // The inputs are blank and the read-back rows show the current hardware values.
            readRegister();
            break;
        default:
            break;
        }
    }

}
