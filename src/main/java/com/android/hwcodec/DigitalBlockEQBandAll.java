/*
 * Shows codec registers as pairs of a write slot and a read-back slot. It reads every register
 * into the read-back slots when the screen opens. On OK it writes each filled write slot, parsed
 * as hex, and then reads all the registers again. onCreate inflates the layout, and initialize
 * binds the views to the parallel arrays registerName, mCodecReg, mTextViewId and mEditTextId by
 * index; readRegister, writeRegister and uiclear then walk those arrays with the shared counter i.
 * A subclass can swap in its own heading, labels and registers by assigning the three
 * package-private fields in its constructor, because they are only read once onCreate runs.
 */
package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Group screen for every register that Digital Block EQ Band 1 to 5 edit, once each, in address
 * order: an input slot followed by a read-back slot for each of the twenty registers.
 */
public class DigitalBlockEQBandAll extends Activity implements View.OnClickListener {

    /**
     * Heading text, read in initialize, so a subclass constructor may replace it before the screen
     * is built.
     */
    String ActivityMenuName = "Digital Block EQ Band All";
    /**
     * Slot count, two per register for twenty registers. It must not exceed the length of any of
     * the four slot arrays, or initialize indexes past their end.
     */
    private int MAX_REG_COUNT = 40;
    private TextView mTextViewHead;
    private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
    private EditText[] mEditReg = new EditText[MAX_REG_COUNT];
    private Button mOkButton;
    private Button mCancelButton;

    /**
     * Created in initialize and then used for every register read and write.
     */
    private HwCodecControl mHwControl;

    private String CODEC_TAG = "HWCODEC";

    // Even slots take the value to write, odd slots show the value read back from the same register.
    // Each register keeps the label of the first single band screen that lists it.
    String[] registerName = {"B1_GAIN", "480h", "B2_GAIN", "481h",
                             "B1_A ", "482h", "B1_B ", "483h", "B1_PG", "484h",
                             "B2_A ", "485h", "B2_B ", "486h", "B2_C ", "487h", "B2_PG", "488h",
                             "B2_A ", "489h", "B2_B ", "48ah", "B2_C ", "48bh", "B2_PG", "48ch",
                             "B2_A ", "48dh", "B2_B ", "48eh", "B2_C ", "48fh", "B2_PG", "490h",
                             "B5_A ", "491h", "B5_B ", "492h", "B5_PG", "493h"};
    /**
     * Register behind each slot, listed twice so that slot i and its partner i + 1 address the
     * same register; writeRegister uses the even entries and readRegister the odd ones. For
     * example, slots 4 and 5 both map to 0x482, with the labels "B1_A " and "482h".
     */
    int[] mCodecReg = {0x480, 0x480, 0x481, 0x481, 0x482, 0x482, 0x483, 0x483, 0x484, 0x484,
                       0x485, 0x485, 0x486, 0x486, 0x487, 0x487, 0x488, 0x488, 0x489, 0x489,
                       0x48a, 0x48a, 0x48b, 0x48b, 0x48c, 0x48c, 0x48d, 0x48d, 0x48e, 0x48e,
                       0x48f, 0x48f, 0x490, 0x490, 0x491, 0x491, 0x492, 0x492, 0x493, 0x493};

    /**
     * Label views for slots 0 to 39, starting at TextView02 because TextView01 holds the heading.
     */
    private int[] mTextViewId = {R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06,
                                 R.id.TextView07, R.id.TextView08, R.id.TextView09, R.id.TextView10, R.id.TextView11,
                                 R.id.TextView12, R.id.TextView13, R.id.TextView14, R.id.TextView15, R.id.TextView16,
                                 R.id.TextView17, R.id.TextView18, R.id.TextView19, R.id.TextView20, R.id.TextView21,
                                 R.id.TextView22, R.id.TextView23, R.id.TextView24, R.id.TextView25, R.id.TextView26,
                                 R.id.TextView27, R.id.TextView28, R.id.TextView29, R.id.TextView30, R.id.TextView31,
                                 R.id.TextView32, R.id.TextView33, R.id.TextView34, R.id.TextView35, R.id.TextView36,
                                 R.id.TextView37, R.id.TextView38, R.id.TextView39, R.id.TextView40, R.id.TextView41};
    /**
     * Input views for slots 0 to 39, so slot i is EditText(i + 1).
     */
    private int[] mEditTextId = {R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.EditText04, R.id.EditText05,
                                 R.id.EditText06, R.id.EditText07, R.id.EditText08, R.id.EditText09, R.id.EditText10,
                                 R.id.EditText11, R.id.EditText12, R.id.EditText13, R.id.EditText14, R.id.EditText15,
                                 R.id.EditText16, R.id.EditText17, R.id.EditText18, R.id.EditText19, R.id.EditText20,
                                 R.id.EditText21, R.id.EditText22, R.id.EditText23, R.id.EditText24, R.id.EditText25,
                                 R.id.EditText26, R.id.EditText27, R.id.EditText28, R.id.EditText29, R.id.EditText30,
                                 R.id.EditText31, R.id.EditText32, R.id.EditText33, R.id.EditText34, R.id.EditText35,
                                 R.id.EditText36, R.id.EditText37, R.id.EditText38, R.id.EditText39, R.id.EditText40};

    /**
     * Loop counter shared by every loop in this class; no loop calls a method that uses it.
     */
    int i = 0;


    /**
     * Binds views by index: slot i gets the label registerName[i] and the input mEditTextId[i]. If
     * any of these arrays is shorter than MAX_REG_COUNT, an ArrayIndexOutOfBoundsException is
     * thrown here.
     */
    private void initialize() {
        mTextViewHead = (TextView)findViewById(R.id.TextView01);
        mTextViewHead.setText(ActivityMenuName);

        mOkButton = (Button)findViewById(R.id.Button_ok);
        mOkButton.setOnClickListener(this);

        mCancelButton = (Button)findViewById(R.id.Button_cancel);
        mCancelButton.setOnClickListener(this);

        for(i = 0 ; i < MAX_REG_COUNT ; i++){
            mTextLabel[i] = (TextView)findViewById(mTextViewId[i]);
            mTextLabel[i].setText(registerName[i]);
            mEditReg[i] = (EditText)findViewById(mEditTextId[i]);
        }
        mHwControl = new HwCodecControl();
    }// initialize

    /**
     * Empties only the write slots (even i); the read-back slots are refilled by the readRegister
     * call that follows in onClick.
     */
    private void uiclear()
    {
        for(i = 0 ; i < MAX_REG_COUNT ; i++){
            if((i % 2) != 1){
                mEditReg[i].setText("");
            }
        }
    }

    /**
     * Fills each odd slot with its register value as lowercase hex without leading zeros, so 0x1f
     * shows as "1f"; a negative result would show with a leading minus sign.
     */
    private void readRegister(){
        for(i = 0 ; i < MAX_REG_COUNT ; i++){
            if((i % 2) == 1){
                int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
                Log.e(CODEC_TAG,">>>>>read: i:"+ i + "reg ["+mCodecReg[i]+"]="+ret);
                mEditReg[i].setText(Integer.toString(ret,16));
            }
        }
    }

    /**
     * Writes each even slot that holds text, parsed as hex, so "1f" writes 31 to that slot's
     * register. A slot whose text does not parse, such as "1g", or whose number lies outside the
     * int range, is skipped, and the loop goes on with the next slot. Empty slots are skipped
     * before parsing, so their registers keep their values.
     */
    private void writeRegister() {
        Log.e(CODEC_TAG,"writeRegister(1)");

        for(i = 0 ; i < MAX_REG_COUNT ; i++){
            if(((i % 2) != 1) && (mEditReg[i].getText().length() != 0)) {
                int value;
                try {
                    value = Integer.parseInt(mEditReg[i].getText().toString(),16);
                } catch (NumberFormatException e) {
                    continue;
                }
                mHwControl.HwCodecControlWrite(mCodecReg[i], value);
                Log.e(CODEC_TAG,">>>>>write: i:" + i +"reg ["+mCodecReg[i]+"]="+value);
            }
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initialize, whose findViewById calls need the inflated
        // views.
        setContentView(R.layout.digitalblockeqbandall);

        initialize();
        // The read-back slots show the current register values as soon as the screen opens.
        readRegister();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.Button_ok:
                // Writes first and then reads, so the read-back slots show what each register
                // holds after the writes; the write slots keep their text.
                writeRegister();
                readRegister();
            break;

            case R.id.Button_cancel:
                // Cancel discards unsent input but still rereads the registers.
                uiclear();
                readRegister();
            break;
        }
    }
}
