package com.android.hwcodec;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Same two-rows-per-register scheme as Band 4, but for four registers.
 */
public class DigitalBlockEQBand5 extends Activity implements View.OnClickListener{
	
	private String ActivityMenuName = "Digital Block EQ Band 2";
	/**
	 * Must match the length of registerName, mCodecReg, mTextViewId and mEditTextId, which are 8
	 * here.
	 */
	private int MAX_REG_COUNT = 8;
	private TextView mTextViewHead;
	private TextView[] mTextLabel = new TextView[MAX_REG_COUNT];
	private EditText[] mEditReg = new EditText[MAX_REG_COUNT];  //edit text object of register
	private Button mOkButton;
	private Button mCancelButton;
	private HwCodecControl mHwControl;
	private String CODEC_TAG = "HWCODEC";
	
	/*String register name array*/
	private String[] registerName = {
			"B5_GAIN","481h",	//addr 0x481 Band 5 gain
			"B5_A ","491h",	//addr 0x491 Band 5 A coeff
			"B5_B ","492h",	//addr 0x492 Band 5 B coeff
			"B5_PG","493h",	//addr 0x493 Band 5 pre - gain
	};
	
	/*register address array*/
	private int[] mCodecReg = {
			0x481,0x481,	//addr 0x481 Band 5 gain
			0x491,0x491,	//addr 0x491 Band 5 A coeff
			0x492,0x492,	//addr 0x492 Band 5 B coeff
			0x493,0x493,	//addr 0x493 Band 5 pre - gain
	};
	
	/**
	 * Index i pairs with registerName[i], mCodecReg[i] and mEditTextId[i].
	 */
	private int[] mTextViewId = {
			R.id.TextView02, R.id.TextView03,
			R.id.TextView04, R.id.TextView05,
			R.id.TextView06,
			R.id.TextView07,
			R.id.TextView08,
			R.id.TextView09,	
	};
	
	private int[] mEditTextId = {
			R.id.EditText01, R.id.EditText02,
			R.id.EditText03, R.id.EditText04,
			R.id.EditText05, R.id.EditText06,
			R.id.EditText07, R.id.EditText08,
			
	};
	
	
	/**
	 * Shared loop counter, reset at the start of every loop.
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
	 * Reads each address in an odd row and shows it as lowercase hex, so 255 appears as "ff".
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
	 * Parses each non-empty even row as hex and writes it to the matching address. A non-hex entry
	 * is skipped without a write. Empty rows leave their registers alone.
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
		// This layout must provide TextView01 to TextView09, EditText01 to EditText08 and both
		// buttons.
		setContentView(R.layout.digitalblockeqband15);
		initialize();
		readRegister();
	}
	
	public void onClick(View v){
		switch(v.getId()){
		case R.id.Button_ok:
			writeRegister();
			// Reading back after the write reflects the value the codec accepted.
			readRegister();
			break;
		case R.id.Button_cancel:
			uiclear();
			// Cancel drops pending input, then reloads the current register values.
			readRegister();
			break;
		default:
			break;
		}
	}
	

}
