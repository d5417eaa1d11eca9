/*
 * Shows four codec registers, 0x1c, 0x1d, 0x31 and 0x32, each with an editable hex entry slot and
 * a read-back slot. initialize binds the views and creates HwCodecControl. onCreate then reads
 * every register into the odd slots. OK writes the filled even slots and reads again. Cancel
 * empties the even slots and reads again. Slot index i selects the label, the field and the
 * address in mCodecReg alike.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class VoiceCall3pieEarphoneOutput extends Activity implements View.OnClickListener {

    private Button mOkButton;
    private Button mCancelButton;
    private TextView mTextViewHead;
    private String ActivityMenuName = "VoiceCall 3Pie Earphone output Volume";

    /**
     * Eight slots for four registers. Every array below and every loop rely on this count, so the
     * arrays need at least eight entries each.
     */
    private int MAX_REG_COUNT = 8;
    private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
    private EditText[] mEditReg = new EditText[MAX_REG_COUNT];

    private HwCodecControl mHwControl;
    String CODEC_TAG = "HWCODEC";
    String[] registerName ={"HPOUT1L", "1Ch",
            "HPOUT1R", "1Dh",
            "HPOUTMIXL", "31h", "HPOUTMIXR", "32h" };
    /**
     * Addresses come in equal pairs: slots 4 and 5 both use 0x31, slot 4 for writing and slot 5
     * for showing the read value.
     */
    int[] mCodecReg = {0x1c, 0x1c, 0x1d, 0x1d, 0x31, 0x31, 0X32, 0X32};
    int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, R.id.TextView07, R.id.TextView08, R.id.TextView09};
    int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04, R.id.EditText05, R.id.EditText06, R.id.EditText07, R.id.EditText08};
    /**
     * One counter shared by all loops in this class; each loop resets it to 0.
     */
    int i = 0;

    private void initialize(){
        mTextViewHead = (TextView)findViewById(R.id.TextView01);
        mTextViewHead.setText(ActivityMenuName);

        mOkButton = (Button) findViewById(R.id.Button_ok);
        mOkButton.setOnClickListener(this);

        mCancelButton = (Button) findViewById(R.id.Button_cancel);
        mCancelButton.setOnClickListener(this);

        for(i=0;i<MAX_REG_COUNT;i++){
            mTextLabel[i] = (TextView) findViewById(mTextViewId[i]);
            mTextLabel[i].setText(registerName[i]);
            mEditReg[i] = (EditText) findViewById(mEditTextId[i]);
        }
        // readRegister needs this object, so initialize has to run before the first read.
        mHwControl = new HwCodecControl();
    }

    /*this routine is to clear the edit text field*/
    private void uiclear(){
        for(i=0;i<MAX_REG_COUNT;i++){
            // Even slots are the entry fields; odd ones show read values and are left for
            // readRegister to overwrite.
            if(i%2!=1){
                mEditReg[i].setText("");
            }
        }
    }

    private void readRegister(){
        int ret=-1;

        for(i=0;i<MAX_REG_COUNT;i++){
            if(i%2==1){
                ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
                Log.e(CODEC_TAG,">>>>>read: i:"+i+"reg ["+mCodecReg[i]+"]="+ret);
                // A read of 63 is shown as "3f", lowercase and without "0x", so it can be copied
                // back into an entry slot unchanged.
                mEditReg[i].setText(Integer.toString(ret,16));
            }
        }
    }

    /**
     * Writes only non-empty even fields, parsed as hex. Input that is not hex is
     * skipped like an empty field.
     */
    private void writeRegister(){
        Log.e(CODEC_TAG,"writeRegister(1)");
        for(i=0;i<MAX_REG_COUNT;i++){
            // The reference is refreshed from the layout before its text is used.
            mEditReg[i] = (EditText) findViewById(mEditTextId[i]);
            if( (i%2!=1) && (mEditReg[i].getText().length() != 0) ){

                int Value;
                try {
                    // Radix 16 accepts an optional sign. Text beyond the int range, such as
                    // "100000000", throws and is skipped like other non-hex input.
                    Value = Integer.parseInt(mEditReg[i].getText().toString(),16);
                } catch (NumberFormatException e) {
                    continue;
                }

                mHwControl.HwCodecControlWrite(mCodecReg[i], Value);
                Log.e(CODEC_TAG,">>>>>write: i:"+i+"reg ["+mCodecReg[i]+"]="+Value);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earphoneoutput);
        initialize();
        // Fills the odd slots so the values on screen match the registers from the start.
        readRegister();
    }

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.Button_ok:
            writeRegister();
            // The read after the write updates the odd slots with the registers' values after the
            // change.
            readRegister();
            break;
        case R.id.Button_cancel:
            uiclear();
            readRegister();
            break;
        }
    }
}
