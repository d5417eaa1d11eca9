package com.android.hwcodec.stubs;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * Part of the audio HAL stand-in: Robolectric runs the @Resetter methods of its shadow providers
 * after every test, and this provider runs ShadowAudioHal's, so that each test starts with tuning
 * off. The shadow itself is registered in robolectric.properties.
 */
public class AudioHalShadowProvider implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        ShadowAudioHal.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
