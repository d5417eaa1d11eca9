/*
 * Edits four codec registers, 0x1C, 0x1D, 0x31 and 0x32, through an eight-row grid in which each
 * register has an input row followed by a read-back row. onCreate sets the earphoneoutput layout,
 * binds the views and creates a HwCodecControl in initialize, then fills the read-back rows from
 * the hardware. OK writes each filled input row that parses as hex and then re-reads, while Cancel
 * blanks the inputs and re-reads. All per-slot arrays are parallel, and every loop shares the
 * field counter i.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class RingtoneEarphoneOutput extends Activity implements View.OnClickListener {
    private String	  ActivityMenuName = "Ringtone Earphone output Volume";
    private int       MAX_REG_COUNT = 8;
    private TextView  mTextViewHead;
    /**
     * Both view arrays have MAX_REG_COUNT slots, so the name, address and id arrays each need
     * eight entries in matching order.
     */
    private TextView  mTextLabel[] = new TextView[MAX_REG_COUNT];
    private EditText  mEditReg[] = new EditText[MAX_REG_COUNT];
    private Button    mOkButton;
    private Button    mCancelButton;
    private HwCodecControl    mHwControl;
    String CODEC_TAG = "HWCODEC";
    /**
     * Entries alternate name then hex label, and a label such as "31h" must match 0x31 at the same
     * index of mCodecReg.
     */
    String registerName[] = {"HPOUT1L","1Ch","HPOUT1R","1Dh","HPOUTMIXL","31h","HPOUTMIXR",
    		"32h"};
    // even slots take a value to write, odd slots show the value read back
    int mCodecReg[] = {0x1C, 0x1C, 0x1D,0x1D, 0x31,0x31,0x32,0x32};
    int mTextViewId[] = {R.id.TextView02,R.id.TextView03,R.id.TextView04,R.id.TextView05,R.id.TextView06
    		,R.id.TextView07,R.id.TextView08,R.id.TextView09};
    int mEditTextId[] = {R.id.EditText01,R.id.EditText02,R.id.EditText03,R.id.EditText04,R.id.EditText05,
    		R.id.EditText06,R.id.EditText07,R.id.EditText08};
    private void initialize() {
    	
        mTextViewHead = (TextView)findViewById(R.id.TextView01);
        mTextViewHead.setText(ActivityMenuName);

        mOkButton = (Button)findViewById(R.id.Button_ok);
        mOkButton.setOnClickListener(this);
        mCancelButton = (Button)findViewById(R.id.Button_cancel);
        mCancelButton.setOnClickListener(this);

        // Slot i ties label id, label text and field id together, so all three arrays must be
        // edited together.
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
        	// Only input rows 0, 2, 4 and 6 are blanked.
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
                // The address is logged in decimal, so 0x1D is printed as 29.
                Log.e(CODEC_TAG, ">>>>>read: i:"+i+"reg ["+mCodecReg[i]+"]="+ret);
                // A read of 300 is shown as "12c", in lowercase hex with no prefix.
                mEditReg[i].setText(Integer.toString(ret, 16));
        	}
      	


        }
    }

    //register write
    int i = 0;

    private void writeRegister() {
        Log.e(CODEC_TAG,"writeRegister(1)");
        for (i = 0; i < MAX_REG_COUNT; i ++) {       	
            // Fetches the field again from the layout each time, independent of the array filled
            // in initialize.
            mEditReg[i]=(EditText) findViewById(mEditTextId[i]);
            if (i%2 !=1){
            	// Empty rows are skipped, so one OK press can change any subset of the four
            	// registers.
            	if(mEditReg[i].getText().length() !=0){
            		// Read as base 16, so "31" writes 49. Input that is not hex is
            		// skipped like an empty field.
            		int Value;
            		try {
            			Value = Integer.parseInt(mEditReg[i].getText().toString(), 16);
            		} catch (NumberFormatException e) {
            			// Moves on to the next slot without writing, and the loop still advances
            			// i.
            			continue;
            		}
            		// Writes the parsed value to the address at this even slot, and that address
            		// is read back into the following row.
            		mHwControl.HwCodecControlWrite(mCodecReg[i], Value);
                    Log.e(CODEC_TAG, ">>>>>write: i:"+i+"reg ["+mCodecReg[i]+"]="+Value);
            		
            	}
            }

        }
       
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        // The layout must precede initialize because findViewById looks views up in it.
        setContentView(R.layout.earphoneoutput);
        initialize();
        readRegister();

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
        case R.id.Button_ok:
            writeRegister();
            // The re-read shows in the odd rows what each register holds after the write.
            readRegister();
            break;
        case R.id.Button_cancel:
            uiclear();
            // The re-read repaints the read-back rows, which uiclear leaves untouched.
            readRegister();
            break;
        default:
            break;
        }
    }

}
