/*
 * Lets a user write any codec register and read any codec register by typing hexadecimal numbers
 * into four fields. onCreate inflates the layout, and initialize binds the views, labels and
 * empties the fields, and creates the HwCodecControl that both actions use. The Write and Read
 * buttons parse their fields and pass them to HwCodecControlWrite or HwCodecControlRead. The two
 * cancel buttons only empty their own pair of fields. Fields 0 and 1 are the write pair and fields
 * 2 and 3 the read pair, and every method here depends on that index layout.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ManualSetting extends Activity implements View.OnClickListener{

    private String ActivityMenuName = "Manual setting";
    private TextView mTextViewHead;
    private Button mWriteButton;
    private Button mWriteCancelButton;
    private Button mReadButton;
    private Button mReadCancelButton;
    
    /**
     * Sizes both view arrays and bounds the loop in initialize, so it must not exceed the length
     * of registerName, mTextViewId or mEditTextId.
     */
    private int MAX_REG_COUNT = 4;
    
    private TextView mTextLabel[] = new TextView[MAX_REG_COUNT];
    private EditText mEditReg[] = new EditText[MAX_REG_COUNT]; 

    private HwCodecControl mHwControl;
    

    private String CODEC_TAG = "HWCODEC";
    
    
    private String[] registerName = {"Write Register","Value","Read  Register","Value"};

    // resource ID initialize
    private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05 };
    private int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04 };

    /**
     * Instance field used as the loop counter in initialize; the loop sets it to 0 first, so no
     * earlier value carries in.
     */
    int i = 0;
    
    private void initialize(){
        
        mTextViewHead = (TextView)findViewById(R.id.TextView01);
        mTextViewHead.setText(ActivityMenuName);
        
        mWriteButton = (Button)findViewById(R.id.ButtonWrite);
        mWriteButton.setOnClickListener(this);
        mWriteCancelButton = (Button)findViewById(R.id.ButtonWriteCancel);
        mWriteCancelButton.setOnClickListener(this);
        
        mReadButton = (Button)findViewById(R.id.ButtonRead);
        mReadButton.setOnClickListener(this);
        mReadCancelButton = (Button)findViewById(R.id.ButtonReadCancel);
        mReadCancelButton.setOnClickListener(this);
        
        for(i = 0; i < MAX_REG_COUNT;i++)
        {
            mTextLabel[i] = (TextView)findViewById(mTextViewId[i]);
            mTextLabel[i].setText(registerName[i]);
            mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
        }
        
        // default filling 
        write_uiclear();
        read_uiclear();
        
        mHwControl = new HwCodecControl();
        
 
    }
    private void write_uiclear() {
        mEditReg[0].setText("");
        mEditReg[1].setText("");    
    }
    private void read_uiclear() {
        mEditReg[2].setText("");
        mEditReg[3].setText("");    
    }
    
    
    
    
    private void readRegister() {
        int rc = 0;
        int reg;
        
         // An empty address field ends the read without calling the hardware, and the shown value
         // stays as it is.
         if (mEditReg[2].getText().length() == 0) return;

         // read register value and display them on the UI.
         try {
             // Parsed in base 16, so "1f" gives register 31. Text that is not hex, or anything
             // above 7fffffff such as ffffffff, throws, and the read is dropped with field 3
             // unchanged.
             reg = Integer.parseInt("" + mEditReg[2].getText(), 16);    
         } catch (NumberFormatException e) {
             return;
         }
         rc = mHwControl.HwCodecControlRead(reg);
         Log.e(CODEC_TAG, ">>>>>read: : reg [" + reg + "]=" + rc);
         // Shown in base 16 to match the input, while the log line above prints both numbers in
         // decimal: a result of 255 appears as "ff" on screen and 255 in the log. A negative
         // result keeps its minus sign, so -1 shows as "-1".
         mEditReg[3].setText(Integer.toString(rc, 16));
    }
    private void writeRegister() {
        int reg, value;
        // Both the address and the value must be filled in; if either is empty, nothing is parsed
        // or written.
        if (mEditReg[0].getText().length() == 0 || mEditReg[1].getText().length() == 0) return;

         try {
             reg = Integer.parseInt("" + mEditReg[0].getText(), 16);    
             value = Integer.parseInt("" + mEditReg[1].getText(), 16);
         } catch (NumberFormatException e) {
             return;
         }

         // write the value to the register only when both fields are filled in.
         mHwControl.HwCodecControlWrite(reg, value);
         Log.e(CODEC_TAG, ">>>>>write: reg [" + reg + "]=" + value);    
    }
    
    
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manualsetting);
        initialize();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) 
        {
            case R.id.ButtonWrite:
                writeRegister();
                break;
            case R.id.ButtonWriteCancel:
                write_uiclear();
                break;
            case R.id.ButtonRead:
                readRegister();
                break;
            case R.id.ButtonReadCancel:
                read_uiclear();
                break;
            default:
                break;

        }
    }
}
