/*
 * Builds the codec tuning settings screen from the preferences in R.layout.main, with a checkbox
 * for tuning on or off and many entries that open separate tuning activities. onCreate must run
 * first, because it sets audioManager before anything reads or writes the tuning state. The
 * checkbox starts from the state that getHwCodecTuningOn reads through AudioManager.getParameters.
 * When the user taps it, onPreferenceClick sends the new state back through setHwCodecTuningOn and
 * AudioManager.setParameters. Every other entry is found by a key from
 * mMenuListName.MenuActivityList and given an explicit launch Intent, so tapping it starts the
 * matching activity.
 */
package com.android.hwcodec;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.util.Log;

public class HwCodec extends PreferenceActivity implements Preference.OnPreferenceClickListener {
	/**
	 * Tag for every Log.e call in this class, so each tuning read, write and click shows up under
	 * one name.
	 */
	private String HWCODEC_TAG = "HwCodec";
	
	/**
	 * Supplies the preference keys by index, 0 through 67. The array must hold at least 68 keys,
	 * and each key must exist in R.layout.main. Otherwise findPreference returns null and the
	 * setIntent call on it throws a NullPointerException during onCreate.
	 */
	MenuListName mMenuListName = new MenuListName();
	/**
	 * The on/off checkbox, found under key index 0. onPreferenceClick reads and rewrites it.
	 */
	private CheckBoxPreference mCheckCodecTuning;
	
	/**
	 * The 0/1 state read once in onCreate; it is not refreshed afterwards.
	 */
	private int CodecTuningOn = 0;
	/**
	 * Set only in onCreate from CodecTuningOn, so it shows the state at screen creation, not later
	 * clicks.
	 */
	public boolean mCheckStatus = false;
	
    /**
     * Set in onCreate. getHwCodecTuningOn and setHwCodecTuningOn dereference it, so calling either
     * before onCreate throws a NullPointerException.
     */
    private AudioManager audioManager;
	
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        audioManager= (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		// Inflates the preference hierarchy; each findPreference call below depends on it having
		// run first.
		addPreferencesFromResource(R.layout.main);
				
        // The cast needs the preference under key index 0 to be a CheckBoxPreference, or a
        // ClassCastException is thrown.
        mCheckCodecTuning = (CheckBoxPreference) getPreferenceScreen().findPreference(mMenuListName.MenuActivityList[0]);       //codec tuning on/off check box
        // Only this checkbox gets the listener, so onPreferenceClick always receives this
        // preference.
        mCheckCodecTuning.setOnPreferenceClickListener(this);
		
        // getHwCodecTuningOn returns 0 or 1, so the chain below maps 1 to checked and everything
        // else to unchecked.
        CodecTuningOn = getHwCodecTuningOn();           //current tuning state from the audio HAL
        if (CodecTuningOn == 0) {
            mCheckStatus = false;
        } else if(CodecTuningOn == 1){
            mCheckStatus = true;
        } else{
            mCheckStatus = false;
        }                                        
        // Shows the state read from the audio side, so the box matches the tuning state at screen
        // creation.
        mCheckCodecTuning.setChecked(mCheckStatus);  //view status
						
		
		PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
		root.addPreference(new PreferenceCategory(this));

		// Main menu
		getPreferenceManager().findPreference(mMenuListName.MenuActivityList[1]).setIntent
		(new Intent().setAction(Intent.ACTION_MAIN).setClass(this, MusicSpeakerOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		
		// Each entry gets an explicit ACTION_MAIN Intent naming its target class, and no click
		// listener. When tapped, the preference framework starts that activity.
		// FLAG_ACTIVITY_NEW_TASK is set on every one of these intents.
		getPreferenceManager().findPreference(mMenuListName.MenuActivityList[2]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, MusicSpeakerInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
		getPreferenceManager().findPreference(mMenuListName.MenuActivityList[3]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, MusicEarphoneOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[4]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, MusicEarphoneInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[5]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, Music3pieEarphoneOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[6]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, Music3pieEarphoneInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                       
        // Indices 1, 7, 8, 21 and 22 all open MusicSpeakerOutput, so several menu entries lead to
        // the same screen.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[7]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, MusicSpeakerOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[8]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, MusicSpeakerOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        // Indices 9 to 12 open the ringtone screens, in the order speaker output, speaker input,
        // earphone output, earphone input.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[9]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, RingtoneSpeakerOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));       
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[10]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, RingtoneSpeakerInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));     
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[11]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, RingtoneEarphoneOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));       
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[12]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, RingtoneEarphoneInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        // Indices 13 to 20 open the voice call screens in output/input pairs: receiver, speaker,
        // 4pie earphone, then 3pie earphone.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[13]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceCallReceiverOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));  
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[14]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceCallReceiverInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));  
                                                   
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[15]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceCallSpeakerOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));       
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[16]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceCallSpeakerInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));  
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[17]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceCall4pieEarphoneOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));       
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[18]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceCall4pieEarphoneInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));    
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[19]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceCall3pieEarphoneOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));       
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[20]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceCall3pieEarphoneInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));    
        
        // The last two MusicSpeakerOutput reuses; indices 21 and 22 open the same activity as
        // index 1.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[21]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, MusicSpeakerOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[22]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, MusicSpeakerOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          
        // Indices 23 to 34 form a block of 12 digital-block screens: DAC1, EQBand1 to EQBand5,
        // DAC2, then AIF2DAC2EQBand1 to AIF2DAC2EQBand5. For example, index 23 gives DAC1, 24
        // gives EQBand1 and 29 gives DAC2.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[23]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockDAC1.class) .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[24]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand1.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[25]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[26]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand3.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[27]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand4.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[28]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand5.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          
        // Offset 6 in each block of 12 is DAC2; here 23 + 6 = 29.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[29]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockDAC2.class) .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        // Offsets 7 to 11 in each block are the AIF2DAC2 EQ bands 1 to 5; here indices 30 to 34.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[30]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand1.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[31]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[32]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand3.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[33]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand4.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[34]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand5.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));                    
        
        // Indices 35 to 46 repeat the same 12 targets in the same order. Index n opens the same
        // class as index n - 12; for example, 35 opens DigitalBlockDAC1, like 23.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[35]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockDAC1.class) .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[36]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand1.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[37]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[38]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand3.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[39]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand4.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[40]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand5.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          
        // Offset 6 of the second block, 35 + 6 = 41, is again DAC2.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[41]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockDAC2.class) .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[42]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand1.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[43]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[44]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand3.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[45]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand4.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[46]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand5.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                     
        // The third repeat, indices 47 to 58. Index n opens the same class as n - 24; for example,
        // 47 opens DigitalBlockDAC1 and 53 opens DigitalBlockDAC2.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[47]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockDAC1.class) .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[48]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand1.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[49]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[50]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand3.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[51]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand4.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[52]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBand5.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          
        // Offset 6 of the third block, 47 + 6 = 53, is DAC2 once more.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[53]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockDAC2.class) .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[54]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand1.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[55]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[56]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand3.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[57]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand4.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[58]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBand5.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // Indices 59 to 64 alternate between two all-band screens. The odd indices 59, 61 and 63
        // open DigitalBlockEQBandAll. The even indices 60, 62 and 64 open
        // DigitalBlockAIF2DAC2EQBandAll.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[59]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBandAll.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[60]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBandAll.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[61]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBandAll.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[62]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBandAll.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[63]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockEQBandAll.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[64]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, DigitalBlockAIF2DAC2EQBandAll.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // Index 65 is the last main-menu entry; the sub-menu entries use indices 66 and 67.
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[65]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, VoiceDialerBTInput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
   
 
// Sub menu
        getPreferenceManager().findPreference(mMenuListName.MenuActivityList[66]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, ManualSetting.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        
		// Index 67 is the highest index used, which sets the minimum key count of 68 noted on
		// mMenuListName.
		getPreferenceManager().findPreference(mMenuListName.MenuActivityList[67]).setIntent
        (new Intent().setAction(Intent.ACTION_MAIN).setClass(this, CraddleOutput.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }
  
    /**
     * on/off control
     *@param on  on/off flag
     */
    public int setHwCodecTuningOn(boolean on) {
            // Logs at error level for both on and off, so the change is visible whatever the log
            // filter.
            Log.e(HWCODEC_TAG, "setHwCodecTuning =" + on);
            // Passes the state to the audio side as a key=value string: true sends value 1 and
            // false sends value 0.
            if (on) {
                    audioManager.setParameters("SetHwCodecTuning=1");
            } else {
                    audioManager.setParameters("SetHwCodecTuning=0");
            }
            // Returns 0 whether or not the audio side accepted the setting, so callers cannot
            // detect failure from this value.
            return 0;
    }

    /**
     * Asks the audio side for its tuning state with the query "GetHwCodecTuning=". The result is 0
     * when the reply contains the character '0' anywhere, and 1 otherwise. An empty reply
     * therefore reads as on, and so does any reply without a '0' digit.
     */
    public int getHwCodecTuningOn() {
            // The initial 1 is overwritten in both branches below.
            int status = 1;
            String retParameters = audioManager.getParameters("GetHwCodecTuning=");
            // A substring test on the whole reply, not a parse of the value, so a '0' in any
            // position selects off.
            if (retParameters.contains("0")) {
                    Log.e(HWCODEC_TAG, "getHwCodecTuning = Off");
                status = 0;
            } else {
                    Log.e(HWCODEC_TAG, "getHwCodecTuning = On");
                        status = 1;
                }
            return status;
    }
   
        /**
         * Called after the checkbox has already toggled its own checked state, so isChecked gives
         * the state the user just chose. Returning true marks the click as handled. The method is
         * synchronized on the activity, so overlapping clicks apply their writes one at a time.
         */
        @Override
        public synchronized boolean onPreferenceClick(Preference preference) {
           // The new checkbox state is the only input; the preference argument is not read because
           // only the checkbox has this listener.
           boolean checkStatus = mCheckCodecTuning.isChecked();
                                                                                                                                                                                                        
           // Sends the chosen state to the audio side; the return value is ignored and is always 0
           // anyway.
           setHwCodecTuningOn(checkStatus); 
                                          
           if(checkStatus) 
               mCheckCodecTuning.setChecked(true);
           else
               mCheckCodecTuning.setChecked(false);
                
            // True tells the framework the click was fully handled here.
            return true;
        }
		
}
