/*
 * Shows two codec registers, 0x1a and 0x2a, each split into an entry slot for a new hex value and
 * a slot with the current value. initialize binds the header, buttons and fields and creates
 * HwCodecControl. onCreate then reads the registers. OK writes the filled entry slots and reads
 * back. Cancel clears the entry slots and reads back. Even indexes are entries and odd indexes are
 * read-backs, and each uses the address at the same index in mCodecReg.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class VoiceCall4pieEarphoneInput extends Activity implements View.OnClickListener {

    private Button mOkButton;
    private Button mCancelButton;
    private TextView mTextViewHead;
    private String ActivityMenuName = "VoiceCall 3Pie Earphone Input Volume";

    /**
     * Bounds every loop and sizes the view arrays; registerName and the three int arrays must each
     * have at least this many entries.
     */
    private int MAX_REG_COUNT = 4;
    private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
    private EditText[] mEditReg = new EditText[MAX_REG_COUNT];

    private HwCodecControl mHwControl;
    String CODEC_TAG = "HWCODEC";
    String[] registerName ={"IN1R", "1ah",
            "MIXIN1R", "2ah"};
    /**
     * Each register is listed twice so that the entry slot and the read-back slot beside it share
     * an address, e.g. slots 2 and 3 both use 0x2a.
     */
    int[] mCodecReg = {0x1a, 0x1a, 0x2a, 0X2a};
    int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05};
    int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04};
    /**
     * Every loop here uses this one field as its index and starts it at 0.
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
        // Created last; readRegister, called right after initialize in onCreate, uses it.
        mHwControl = new HwCodecControl();
    }

    /*this routine is to clear the edit text field*/
    private void uiclear(){
        for(i=0;i<MAX_REG_COUNT;i++){
            // Skips odd slots, which hold read values that readRegister replaces anyway.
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
                // Written in lowercase hex with no prefix, e.g. 26 becomes "1a", matching what
                // writeRegister parses. A negative value keeps its minus sign.
                mEditReg[i].setText(Integer.toString(ret,16));
            }
        }
    }

    /**
     * Empty even fields are skipped. Others are parsed as hex, and input that is not hex is
     * skipped like an empty one.
     */
    private void writeRegister(){
        Log.e(CODEC_TAG,"writeRegister(1)");
        for(i=0;i<MAX_REG_COUNT;i++){
            // Looks the field up in the layout again before reading its text.
            mEditReg[i] = (EditText) findViewById(mEditTextId[i]);
            if( (i%2!=1) && (mEditReg[i].getText().length() != 0) ){

                int Value;
                try {
                    // Radix 16, so "2a" gives 42. Values too large for an int throw and are
                    // skipped.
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
        setContentView(R.layout.input);
        initialize();
        // Gives the odd slots their first values when the screen opens.
        readRegister();
    }

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.Button_ok:
            writeRegister();
            // Reads after writing so the odd slots reflect the registers' values after the write.
            readRegister();
            break;
        case R.id.Button_cancel:
            uiclear();
            readRegister();
            break;
        }
    }
}
