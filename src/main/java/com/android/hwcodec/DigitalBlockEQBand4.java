package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Screen for five EQ registers. Each register uses two rows: the even row takes a hex value to
 * write, and the odd row shows the value read back from the same address.
 */
public class DigitalBlockEQBand4 extends Activity implements View.OnClickListener{
	
	private String ActivityMenuName = "Digital Block EQ Band 4";
	/**
	 * Sizes the label and field arrays. It must equal the length of registerName, mCodecReg and
	 * both id arrays, or the loops go out of bounds.
	 */
	private int MAX_REG_COUNT = 10;
	private TextView mTextViewHead;
	private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
	private EditText[] mEditReg = new EditText[MAX_REG_COUNT];  //edit text object of register
	private Button mOkButton;
	private Button mCancelButton;
	private HwCodecControl mHwControl;
	private String CODEC_TAG = "HWCODEC";
	
	/*String register name array*/
	private String[] registerName = {
			"B2_GAIN","481h",	//addr 0x481 Band 2 gain
			"B2_A ","48dh",	//addr 0x48d Band 2 A coeff
			"B2_B ","48eh",	//addr 0x48e Band 2 B coeff
			"B2_C ","48fh",	//addr 0x48f Band 2 C coeff
			"B2_PG","490h",	//addr 0x490 Band 2 pre - gain
	};
	
	/*register address array*/
	private int[] mCodecReg = {
			0x481,0x481,	//addr 0x481 Band 2 gain
			0x48d,0x48d,	//addr 0x48d Band 2 A coeff
			0x48e,0x48e,	//addr 0x48e Band 2 B coeff
			0x48f,0x48f,	//addr 0x48f Band 2 C coeff
			0x490,0x490,	//addr 0x490 Band 2 pre - gain
	};
	
	/**
	 * Index i here pairs with registerName[i], mCodecReg[i] and mEditTextId[i].
	 */
	private int[] mTextViewId = {
			R.id.TextView02, R.id.TextView03,
			R.id.TextView04, R.id.TextView05,
			R.id.TextView06,
			R.id.TextView07,
			R.id.TextView08,
			R.id.TextView09,
			R.id.TextView10,
			R.id.TextView11,
	};
	
	private int[] mEditTextId = {
			R.id.EditText01, R.id.EditText02,
			R.id.EditText03, R.id.EditText04,
			R.id.EditText05, R.id.EditText06,
			R.id.EditText07, R.id.EditText08,
			R.id.EditText09, R.id.EditText10,
			
	};
	
	
	/**
	 * Shared loop counter. Every method resets it before use, so no value carries over between
	 * calls.
	 */
	int i = 0;
	
	
	private void initialize(){
		mTextViewHead = (TextView)findViewById(R.id.TextView01);
		mTextViewHead.setText(ActivityMenuName);
			
		//set ok/cancel Button
		mOkButton = (Button)findViewById(R.id.Button_ok);
		mOkButton.setOnClickListener(this);
					
		mCancelButton = (Button)findViewById(R.id.Button_cancel);
		mCancelButton.setOnClickListener(this);
		
		for(i=0;i < MAX_REG_COUNT; i++)
		{
			mTextLabel[i] =(TextView)findViewById(mTextViewId[i]);
			mTextLabel[i].setText(registerName[i]);
			//set edit text of register
			mEditReg[i] =(EditText)findViewById(mEditTextId[i]);
		}
		mHwControl = new HwCodecControl();
		return;
	}
	
	
	private void uiclear(){
		for(i = 0; i<MAX_REG_COUNT;i++){
			//Clear address register areas
			if(i%2 != 1){
				mEditReg[i].setText("");
			}
		}
		return;
	}
	
	/**
	 * Fills each odd row with its register value in lowercase hex without a prefix. For example,
	 * 26 shows as "1a".
	 */
	private void readRegister(){
		for(i = 0; i<MAX_REG_COUNT;i++){	
			//read codec register areas
			if(i%2 == 1){
				int ret = mHwControl.HwCodecControlRead(mCodecReg[i]);
				Log.e(CODEC_TAG,">>>>>read: i:"+i+"reg"+" [" +mCodecReg[i] +"]="+ret);
		 		mEditReg[i].setText(Integer.toString(ret, 16)); //INT value to hex
			}
		}
		return;
	}
	
	/**
	 * Writes each non-empty even row to its address. The text is parsed as hex, so "1a" writes 26,
	 * and text that is not hex is skipped like an empty row. Empty rows are skipped, so their
	 * registers are left unchanged.
	 */
	private void writeRegister(){
		
		int Value = 0;
		Log.e(CODEC_TAG,"writeRegister(1)");
		for(i = 0; i<MAX_REG_COUNT;i++){	
			mEditReg[i] =(EditText)findViewById(mEditTextId[i]);
			//Write codec register areas
			if(i%2 != 1 && mEditReg[i].getText().length() != 0){
				try {
					Value = Integer.parseInt(mEditReg[i].getText().toString(),16); 
				} catch (NumberFormatException e) {
					continue;
				}
				mHwControl.HwCodecControlWrite(mCodecReg[i],Value);
				Log.e(CODEC_TAG,">>>>>write: i:"+i+"reg"+" [" +mCodecReg[i] +"]="+Value);
			}
		}	
		return;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain the TextView, EditText and button ids used in initialize.
		setContentView(R.layout.digitalblockeqband234);
		initialize();
		// The initial read fills the readback rows before any user input.
		readRegister();
	}
	
	public void onClick(View v){
		switch(v.getId()){
		case R.id.Button_ok:
			writeRegister();
			// Reading after the write shows what the codec actually holds.
			readRegister();
			break;
		case R.id.Button_cancel:
			uiclear();
			// Cancel discards typed values and refreshes the readback rows from the codec.
			readRegister();
			break;
		default:
			break;
		}
	}
	

}
