/*
 * Shows and edits codec registers 0x1a and 0x2a on a screen built from the input layout. onCreate
 * binds the views and creates HwCodecControl in initialize, then reads both registers so their
 * values appear right away. Fields come in pairs that share one address in mCodecReg: the even
 * field takes hex the user types, and the odd field shows the value read back. OK writes every
 * filled even field and then reads again, so the display shows each register after the write.
 * Cancel empties the even fields and reads again.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Music3pieEarphoneInput extends Activity implements View.OnClickListener
{
    private String ActivityMenuName = "Music 3Pie Earphone Input Volume";
    
    private TextView mTextViewHead;
    private Button mOkButton;
    private Button mCancelButton;
    
    /**
     * Must equal the length of registerName, mCodecReg, mTextViewId and mEditTextId, because every
     * loop indexes all of them up to this bound.
     */
    private int MAX_REG_COUNT = 4;
    
    private TextView mTextLabel[] = new TextView[MAX_REG_COUNT];
    private EditText mEditReg[] = new EditText[MAX_REG_COUNT]; 
    
    private HwCodecControl mHwControl;
    
    String CODEC_TAG = "HWCODEC";
    
    String[] registerName = {"IN1R","1ah", "MIXIN1R","2ah"};
    /**
     * Each address appears twice so that an index and its partner reach the same register: slot 0
     * is typed for 0x1a and slot 1 shows it, and slot 2 is typed for 0x2a and slot 3 shows it.
     */
    int[] mCodecReg = {0x1a,0x1a,0x2a,0x2a};
    
    // resource ID initialize
    int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05 };
    int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04 };

    
    int i = 0;
    
    private void initialize() {
        // Text view initial
        mTextViewHead = (TextView) findViewById(R.id.TextView01);
        mTextViewHead.setText(ActivityMenuName);
        
        // button initial
        mOkButton  = (Button)findViewById(R.id.Button_ok);
        mOkButton.setOnClickListener(this);
        
        mCancelButton = (Button)findViewById(R.id.Button_cancel);
        mCancelButton.setOnClickListener(this);
        
        for(i = 0; i < MAX_REG_COUNT;i++)
        {
            mTextLabel[i] = (TextView)findViewById(mTextViewId[i]);
            mTextLabel[i].setText(registerName[i]);
            mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
          
        }
        
        // Codec hal initial
        mHwControl = new HwCodecControl();

    }
    
    /**
     * Clears indices 0 and 2 only; the odd read-back fields are left for readRegister to
     * overwrite.
     */
    private void uiclear() {
        for(i = 0; i < MAX_REG_COUNT;i++)
        {
            if (i%2 != 1) mEditReg[i].setText("");    
        }
    }
    
    private void readRegister() {
        for(i = 0; i < MAX_REG_COUNT;i++)
        {
            if (i%2 == 1)
            {
                // Only odd indices get here, so with four slots the reads happen at i=1 and i=3,
                // and the results are shown in base 16.
                int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
                Log.e(CODEC_TAG, ">>>>>read: i:" + i + "reg [" + mCodecReg[i] + "]=" + ret);
                mEditReg[i].setText(Integer.toString(ret,16));
            }            
        }
        
    }
    private void writeRegister() {
        Log.e(CODEC_TAG, "writeRegister(1)");
        for(i = 0; i < MAX_REG_COUNT;i++)
        {
            mEditReg[i] = (EditText)findViewById(mEditTextId[i]);

            
            // An empty even field means that register is not written.
            if (i%2 != 1 && mEditReg[i].getText().length() != 0)
            {                                            
                // A value that is not hex leaves this register unwritten, and registers in other
                // pairs are still written.
                int Value;
                try
                {
                    // Typed "7f" becomes 127 and is written to 0x1a. "ffffffff" is beyond int
                    // range for parseInt, so it is treated like text that is not hex.
                    Value = Integer.parseInt(mEditReg[i].getText().toString(),16);
                }
                catch (NumberFormatException e)
                {
                    continue;
                }
                mHwControl.HwCodecControlWrite(mCodecReg[i], Value);
                Log.e(CODEC_TAG, ">>>>>write: i:" + i + "reg [" + mCodecReg[i] + "]=" + Value);
            }
                    
        }  
    }
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input);
        initialize();
        readRegister();
    }
    
    public void onClick(View v) {
        switch (v.getId()) 
        {
            case R.id.Button_ok:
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
