/*
 * Reads and writes codec registers 0x1a and 0x2a through HwCodecControl on the input layout. After
 * initialize binds the header, buttons and fields and creates the control object, onCreate reads
 * both registers once to fill the display. An even slot takes a typed hex value, and the odd slot
 * after it shows what is read back from the same address. OK sends each filled even slot to
 * HwCodecControlWrite and then refreshes the read-back slots. Cancel blanks the even slots and
 * refreshes.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MusicEarphoneInput extends Activity implements View.OnClickListener
{
    private String ActivityMenuName = "Music Earphone Input Volume";
    
    private TextView mTextViewHead;
    private Button mOkButton;
    private Button mCancelButton;
    
    /**
     * Four slots make two pairs. registerName, mCodecReg and both ID arrays are indexed up to this
     * bound, so each must have at least four entries.
     */
    private int MAX_REG_COUNT = 4;
    
    private TextView mTextLabel[] = new TextView[MAX_REG_COUNT];
    private EditText mEditReg[] = new EditText[MAX_REG_COUNT]; 
    
    private HwCodecControl mHwControl;
    
    String CODEC_TAG = "HWCODEC";
    
    /**
     * Even entries label the input fields, and odd entries show the hex address of the register
     * read into that slot.
     */
    String[] registerName = {"IN1R","1ah", "MIXIN1R","2ah"};
    /**
     * Slots 0 and 1 both use 0x1a and slots 2 and 3 both use 0x2a, which lets writeRegister use
     * the even index and readRegister the odd index for one register.
     */
    int[] mCodecReg = {0x1a,0x1a,0x2a,0x2a};
    
    // resource ID initialize
    int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05 };
    int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04 };

    
    /**
     * Shared counter for all the loops below; each loop starts by setting it back to 0.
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
     * Leaves the odd slots alone, because readRegister rewrites them right after in onClick.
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
                // i is 1 or 3 here, so 0x1a and then 0x2a are read, and each value is shown in
                // base 16: a result of 26 would appear as "1a".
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
            // Fetches the same view again by its ID before the text is checked.
            mEditReg[i] = (EditText)findViewById(mEditTextId[i]);

            
            // An even slot that has been left empty skips its register.
            if (i%2 != 1 && mEditReg[i].getText().length() != 0)
            {                                            
                // Text that is not hex is skipped here, and the registers around it are still
                // written.
                int Value;
                try
                {
                    // Parsing "10" gives 16, which is sent to 0x1a from slot 0 or to 0x2a from
                    // slot 2.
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
        // The read fills the odd slots before any click, so the user sees values from
        // HwCodecControlRead on opening.
        readRegister();
    }
    
    public void onClick(View v) {
        switch (v.getId()) 
        {
            // Write before read, so the read-back slots reflect the registers after the new values
            // are sent.
            case R.id.Button_ok:
                writeRegister();
                readRegister();
                break;
            case R.id.Button_cancel:
                // Only the typed inputs are cleared; the read that follows restores the read-back
                // slots from the hardware.
                uiclear();
                readRegister();
                break;
            
        }
    }
}
