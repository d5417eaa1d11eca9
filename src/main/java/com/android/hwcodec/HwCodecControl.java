/*
 * Wraps register access: a read returns the value from Native.wm8994_read, a write passes to
 * Native.wm8994_write. Each access is logged, and a write always returns 0.
 */
package com.android.hwcodec;

import android.util.Log;

public class HwCodecControl {
    String CODEC_TAG = "HwCodecControl";

    public HwCodecControl()
    {
    }

    public int HwCodecControlRead(int reg) {
    	int ret = Native.wm8994_read(reg);
        Log.e(CODEC_TAG, ">>>>>read: reg:"+ reg +"ret :"+ ret);
    	
    	return ret;
    		
    }
    
    public int HwCodecControlWrite(int reg, int data) {
		Native.wm8994_write(reg, data);
	    Log.e(CODEC_TAG, ">>>>>read: "+ data +" reg: 0xd" + reg);
		return 0;
	}
    
    
      
}
