/*
 * Shows and edits four codec registers, 0x1C, 0x1D, 0x31 and 0x32, on the earphoneoutput layout.
 * onCreate runs initialize to bind views and create HwCodecControl, then calls readRegister so the
 * read-back fields are filled at once. Slots are paired by index: each even slot is an input for
 * the address in mCodecReg, and the odd slot after it shows the value read from that same address.
 * OK writes the filled inputs and then reads all four registers again. Cancel clears the inputs
 * and reads again.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Music3pieEarphoneOutput extends Activity implements View.OnClickListener
{
    private String ActivityMenuName = "Music 3Pie Earphone output Volume";
    
    private TextView mTextViewHead;
    private Button mOkButton;
    private Button mCancelButton;
    
    /**
     * Eight slots make four input and read-back pairs. The four parallel arrays below must each
     * hold at least this many entries.
     */
    private int MAX_REG_COUNT = 8;
    
    private TextView mTextLabel[] = new TextView[MAX_REG_COUNT];
    private EditText mEditReg[] = new EditText[MAX_REG_COUNT]; 
    
    private HwCodecControl mHwControl;
    
    String CODEC_TAG = "HWCODEC";
    
    String[] registerName = {"HPOUT1L","1Ch", "HPOUT1R", "1Dh",  "HPOUTMIXL", "31h","HPOUTMIXR", "32h"};
    /**
     * Duplicated addresses tie each pair together: indices 0 and 1 both map to 0x1C, 2 and 3 to
     * 0x1D, 4 and 5 to 0x31, and 6 and 7 to 0x32.
     */
    int[] mCodecReg = {0x1C, 0x1C, 0x1D, 0x1D, 0x31, 0x31, 0x32, 0x32};
    
    // resource ID initialize
    int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, 
                         R.id.TextView07, R.id.TextView08, R.id.TextView09};
    int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04, R.id.EditText05, 
                         R.id.EditText06, R.id.EditText07, R.id.EditText08 };

    
    /**
     * Shared loop counter for every method. Each loop sets it to 0 before use, and onClick runs
     * its two calls one after the other, so no loop starts from a value another left behind.
     */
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
     * Clears only the even input slots; the odd slots are refilled by the readRegister call that
     * follows in onClick.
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
                // Reached for i = 1, 3, 5 and 7, so each register is read once per call.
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
            // Looks the view up again by the same ID that initialize used, before its text is
            // checked.
            mEditReg[i] = (EditText)findViewById(mEditTextId[i]);

            
            // Only even input slots that contain text are written; an empty input leaves its
            // register untouched.
            if (i%2 != 1 && mEditReg[i].getText().length() != 0)
            {                                            
                // Parsing is base 16. Text that is not hex is skipped, and the other pairs
                // are still written.
                int Value;
                try
                {
                    // Typing "39" in slot 2 gives 57, which is written to 0x1D, and the log shows
                    // reg [29]=57 because both numbers print in decimal.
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
        setContentView(R.layout.earphoneoutput);
        initialize();
        readRegister();
    }
    
    public void onClick(View v) {
        switch (v.getId()) 
        {
            case R.id.Button_ok:
                // Writing first and reading second makes the odd slots show each register after
                // the write.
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
