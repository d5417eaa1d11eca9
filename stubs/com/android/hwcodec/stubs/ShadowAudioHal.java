package com.android.hwcodec.stubs;

import android.media.AudioManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * Stand-in for the phone's audio HAL behind AudioManager's parameter calls: it keeps the codec
 * tuning state that HwCodec sets with "SetHwCodecTuning=N" and answers "GetHwCodecTuning=" with
 * it. There is one state for the device, off ("0") until set. Every other AudioManager call is
 * Robolectric's own.
 */
@Implements(AudioManager.class)
public class ShadowAudioHal extends ShadowAudioManager {
    private static final String SET_KEY = "SetHwCodecTuning=";
    private static final String GET_KEY = "GetHwCodecTuning=";

    private static String tuning = "0";

    @Implementation
    @Override
    protected void setParameters(String keyValuePairs) {
        if (keyValuePairs.startsWith(SET_KEY)) {
            tuning = keyValuePairs.substring(SET_KEY.length());
        } else {
            super.setParameters(keyValuePairs);
        }
    }

    @Implementation
    @Override
    protected String getParameters(String keys) {
        if (keys.equals(GET_KEY)) {
            return GET_KEY + tuning;
        }
        return super.getParameters(keys);
    }

    @Resetter
    public static void reset() {
        tuning = "0";
    }
}
