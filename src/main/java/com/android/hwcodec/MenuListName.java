/*
 * Holds a fixed, ordered list of screen names for a codec tuning menu, grouped by audio use case
 * and route. The array is only data, and nothing in this class reads it or picks an entry from it.
 * Its only structure is its order: any code that indexes into it gets the entry at that position,
 * so inserting or removing a name shifts every later index.
 */
package com.android.hwcodec;

/**
 * Declares no constructor or methods, so the implicit default constructor is the only way to get
 * an instance and reach the field.
 */
public class MenuListName {
    /**
     * final fixes the array reference but not its elements, and with no access modifier the field
     * is visible only inside com.android.hwcodec. Route entries come as adjacent Output and Input
     * pairs. Each single digital block group has twelve names: DAC1, AIF1 EQ bands 1 to 5, DAC2,
     * then AIF2 EQ bands 1 to 5. The music group has no prefix, and the others use RingTone or
     * VoiceCall. Some names, such as ManualSetting, MusicEarphoneOutput and MusicEarphoneInput,
     * match class names in this package exactly. The comma after the last string is legal Java and
     * adds no empty element.
     */
    final String[] MenuActivityList = 
    {
            // Hw Codec register tuning check
            "CheckHwTuningOn", 
            
            // Music Speaker
            "MusicSpeakerOutput", 
            "MusicSpeakerInput", 
            
            // Music Earphone
            "MusicEarphoneOutput", 
            "MusicEarphoneInput", 
            
            // Music 3PIE Earphone
            "Music3pEarphoneOutput",
            "Music3pEarphoneInput",
            
            // Music BT
            "MusicBluetoothOutput", 
            "MusicBluetoothInput", 
            
            // Ringtone Speaker
            "RingtoneSpeakerOutput", 
            "RingtoneSpeakerInput", 
            
            // Ringtone Earphone
            "RingtoneEarphoneOutput", 
            "RingtoneEarphoneInput", 
            
            // VoiceCall Receiver
            "VoiceCallReceiverOutput", 
            "VoiceCallReceiverInput", 
            
            // VoiceCall Speaker
            "VoiceCallSpeakerOutput", 
            "VoiceCallSpeakerInput", 

            // VoiceCall 4PIE Earphone
            "VoiceCall4pEarphoneOutput", 
            "VoiceCall4pEarphoneInput", 
            
            // VoiceCall 3PIE Earphone
            "VoiceCall3pEarphoneOutput",
            "VoiceCall3pEarphoneInput",
            
            // VoiceCall BT
            "VoiceCallBluetoothOutput",
            "VoiceCallBluetoothInput",
            
            // Music Digital Block(Single)
            "DigitalBlockDAC1",
            "DigitalBlockAIF1EQBand1",
            "DigitalBlockAIF1EQBand2",
            "DigitalBlockAIF1EQBand3",
            "DigitalBlockAIF1EQBand4",
            "DigitalBlockAIF1EQBand5",
            "DigitalBlockDAC2",
            "DigitalBlockAIF2EQBand1",
            "DigitalBlockAIF2EQBand2",
            "DigitalBlockAIF2EQBand3",
            "DigitalBlockAIF2EQBand4",
            "DigitalBlockAIF2EQBand5",
           
            // Ring Digital Block(Single)
            "RingToneDigitalBlockDAC1",
            "RingToneDigitalBlockAIF1EQBand1",
            "RingToneDigitalBlockAIF1EQBand2",
            "RingToneDigitalBlockAIF1EQBand3",
            "RingToneDigitalBlockAIF1EQBand4",
            "RingToneDigitalBlockAIF1EQBand5",
            "RingToneDigitalBlockDAC2",
            "RingToneDigitalBlockAIF2EQBand1",
            "RingToneDigitalBlockAIF2EQBand2",
            "RingToneDigitalBlockAIF2EQBand3",
            "RingToneDigitalBlockAIF2EQBand4",
            "RingToneDigitalBlockAIF2EQBand5",
           
            // Voice Call Digital Block(Single)
            "VoiceCallDigitalBlockDAC1",
            "VoiceCallDigitalBlockAIF1EQBand1",
            "VoiceCallDigitalBlockAIF1EQBand2",
            "VoiceCallDigitalBlockAIF1EQBand3",
            "VoiceCallDigitalBlockAIF1EQBand4",
            "VoiceCallDigitalBlockAIF1EQBand5",
            "VoiceCallDigitalBlockDAC2",
            "VoiceCallDigitalBlockAIF2EQBand1",
            "VoiceCallDigitalBlockAIF2EQBand2",
            "VoiceCallDigitalBlockAIF2EQBand3",
            "VoiceCallDigitalBlockAIF2EQBand4",
            "VoiceCallDigitalBlockAIF2EQBand5",
           
            // Music Digital Block(Group)
            "MusicDigitalBlockEQBandAll",
            "MusicDigitalBlockAIF2DAC2EQBandAll",
           
            // Ringtone Digital Block(Group)
            "RingToneDigitalBlockEQBandAll",
            "RingToneDigitalBlockAIF2DAC2EQBandAll",
            
            // Voice Call Digital Block(Group)
            "VoiceCallDigitalBlockEQBandAll",
            "VoiceCallDigitalBlockAIF2DAC2EQBandAll",
            
            // Voice Dialer
            "VoiceDialerBTInput",
            
            // ETC Menu1
            "ManualSetting",
            
            // Music Craddle
            "CraddleOutput",
    }; 
    
}
