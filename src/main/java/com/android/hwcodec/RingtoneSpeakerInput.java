/*
 * Edits two codec registers, 0x18 and 0x29, through a four-row grid in which each register has an
 * input row followed by a read-back row. onCreate sets the input layout, binds the views and
 * creates a HwCodecControl in initialize, then fills the read-back rows from the hardware. OK
 * writes each filled input row that parses as hex and re-reads, while Cancel blanks the input rows
 * and re-reads. The per-slot arrays must stay parallel, and every loop shares the field counter i.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class RingtoneSpeakerInput extends Activity implements View.OnClickListener {
    private String    ActivityMenuName = "Ringtone Speaker input Volume";
    private int       MAX_REG_COUNT = 4;
    private TextView  mTextViewHead;
    /**
     * The array lengths come from MAX_REG_COUNT, so registerName, mCodecReg, mTextViewId and
     * mEditTextId each need four entries.
     */
    private TextView  mTextLabel[] = new TextView[MAX_REG_COUNT];
    private EditText  mEditReg[] = new EditText[MAX_REG_COUNT];
    private Button    mOkButton;
    private Button    mCancelButton;
    private HwCodecControl    mHwControl;
    String CODEC_TAG = "HWCODEC";
    /**
     * Odd entries are the hex labels of the register in the row above them, so "29h" must stay in
     * step with 0x29 at index 3 of mCodecReg.
     */
    String registerName[] = {"IN1L   ","18h","MIXIN1L","29h"};
    // even slots take a value to write, odd slots show the value read back
    int mCodecReg[] = {0x18,0x18,0x29,0x29};
    int mTextViewId[] = {R.id.TextView02,R.id.TextView03,R.id.TextView04,R.id.TextView05};
    int mEditTextId[] = {R.id.EditText01,R.id.EditText02,R.id.EditText03,R.id.EditText04,};
    private void initialize() {
    	
        mTextViewHead = (TextView)findViewById(R.id.TextView01);
        mTextViewHead.setText(ActivityMenuName);

        mOkButton = (Button)findViewById(R.id.Button_ok);
        mOkButton.setOnClickListener(this);
        mCancelButton = (Button)findViewById(R.id.Button_cancel);
        mCancelButton.setOnClickListener(this);

        // Views are bound by slot, and the field arrays filled here are what uiclear and
        // readRegister write into.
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
        	// Blanks input slots 0 and 2 only, and the read-back slots keep their text until
        	// readRegister runs.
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
                // The address is logged in decimal, so 0x18 is printed as 24.
                Log.e(CODEC_TAG, ">>>>>read: i:"+i+"reg ["+mCodecReg[i]+"]="+ret);
                // A read of 4096 is shown as "1000", in lowercase hex with no prefix.
                mEditReg[i].setText(Integer.toString(ret, 16));
        	}
      	


        }
    }

    //register write
    int i = 0;

    private void writeRegister() {
        Log.e(CODEC_TAG,"writeRegister(1)");
        for (i = 0; i < MAX_REG_COUNT; i ++) {       	
            // Each field is taken again from the layout before its text is checked.
            mEditReg[i]=(EditText) findViewById(mEditTextId[i]);
            if (i%2 !=1){
            	// An empty field writes nothing, so with only slot 2 filled just 0x29 changes.
            	if(mEditReg[i].getText().length() !=0){
            		// Base-16 parse, so "18" writes 24. Text that is not hex is
            		// skipped like an empty field.
            		int Value;
            		try {
            			Value = Integer.parseInt(mEditReg[i].getText().toString(), 16);
            		} catch (NumberFormatException e) {
            			continue;
            		}
            		// Even slot i and slot i+1 hold the same address, so the next row shows this
            		// register after the re-read.
            		mHwControl.HwCodecControlWrite(mCodecReg[i], Value);
                    Log.e(CODEC_TAG, ">>>>>write: i:"+i+"reg ["+mCodecReg[i]+"]="+Value);
            		
            	}
            }

        }
       
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        // setContentView comes first because initialize finds its views in this layout.
        setContentView(R.layout.input);
        initialize();
        readRegister();

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
        case R.id.Button_ok:
            writeRegister();
            // Shows in the odd rows what each register holds after the write.
            readRegister();
            break;
        case R.id.Button_cancel:
            uiclear();
            // Leaves blank inputs beside fresh hardware values.
            readRegister();
            break;
        default:
            break;
        }
    }

}
