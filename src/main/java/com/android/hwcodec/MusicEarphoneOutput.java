/*
 * Edits four codec registers on the earphoneoutput layout and shows what each holds. initialize
 * binds eight label and field pairs to the views and creates HwCodecControl, and onCreate then
 * reads every register once. Each even slot is an input, and the odd slot after it shows the
 * read-back of the same address from mCodecReg. OK writes the filled inputs through
 * HwCodecControlWrite and re-reads all four. Cancel clears the inputs and re-reads, so the
 * hardware is only written when OK is pressed.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MusicEarphoneOutput extends Activity implements View.OnClickListener
{
    private String ActivityMenuName = "Music Earphone output Volume";
    
    private TextView mTextViewHead;
    private Button mOkButton;
    private Button mCancelButton;
    
    /**
     * Eight slots give four pairs, and registerName, mCodecReg, mTextViewId and mEditTextId must
     * each be at least this long or the loops run past their ends.
     */
    private int MAX_REG_COUNT = 8;
    
    private TextView mTextLabel[] = new TextView[MAX_REG_COUNT];
    private EditText mEditReg[] = new EditText[MAX_REG_COUNT]; 
    
    private HwCodecControl mHwControl;
    
    String CODEC_TAG = "HWCODEC";
    
    /**
     * Labels alternate between a register name and its hex address. 1Ch, 1Dh, 31h and 32h match
     * mCodecReg.
     */
    String[] registerName = {"HPOUT1L","1Ch", "HPOUT1R", "1Dh",  "HPOUTMIXL", "31h","HPOUTMIXR", "32h"};
    /**
     * Each address is listed twice so that the even input index and the odd display index reach
     * the same register; for example, indices 4 and 5 both use 0x31.
     */
    int[] mCodecReg = {0x1C, 0x1C, 0x1D, 0x1D, 0x31, 0x31, 0x32, 0x32};
    
    // resource ID initialize
    int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, 
                         R.id.TextView07, R.id.TextView08, R.id.TextView09};
    int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04, R.id.EditText05, 
                         R.id.EditText06, R.id.EditText07, R.id.EditText08 };

    
    /**
     * Shared by every loop in this class. Each loop sets it to 0 before starting, so the order in
     * which the methods run does not matter.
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
     * Only slots 0, 2, 4 and 6 are cleared; the read-back slots stay until readRegister overwrites
     * them.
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
                // Runs for odd i only, so four reads: 0x1C, 0x1D, 0x31 and 0x32, in that order.
                int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
                Log.e(CODEC_TAG, ">>>>>read: i:" + i + "reg [" + mCodecReg[i] + "]=" + ret);
                // The display is base 16; a result of 49 shows as "31", while the log line above
                // gives it in decimal.
                mEditReg[i].setText(Integer.toString(ret,16));
            }            
        }
        
    }
    private void writeRegister() {
        Log.e(CODEC_TAG, "writeRegister(1)");
        for(i = 0; i < MAX_REG_COUNT;i++)
        {
            // The view is fetched again by the same ID that initialize stored.
            mEditReg[i] = (EditText)findViewById(mEditTextId[i]);

            
            // Reads only even input slots, and an empty one leaves its register untouched.
            if (i%2 != 1 && mEditReg[i].getText().length() != 0)
            {                                            
                // The input is parsed as hex. If the text is not hex, it is skipped and the
                // remaining writes in the loop go on.
                int Value;
                try
                {
                    // Typing "2d" in slot 6 gives 45, which is written to 0x32 and logged as reg
                    // [50]=45.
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
        // Fills the read-back slots once as the screen opens, before any button is pressed.
        readRegister();
    }
    
    public void onClick(View v) {
        switch (v.getId()) 
        {
            // The write runs first so the read that follows shows each register after the change.
            case R.id.Button_ok:
                writeRegister();
                readRegister();
                break;
            case R.id.Button_cancel:
                // Discards typed inputs without writing anything, then shows the registers as they
                // are read now.
                uiclear();
                readRegister();
                break;
            
        }
    }
}
