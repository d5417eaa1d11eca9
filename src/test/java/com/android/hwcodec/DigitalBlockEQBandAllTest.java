package com.android.hwcodec;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DigitalBlockEQBandAllTest {
    @Test
    public void groupScreensReadAndWriteTheirRegisters() {
        HwCodecControl codec = new HwCodecControl();
        List<Class<? extends Activity>> screens = List.of(DigitalBlockEQBandAll.class, DigitalBlockAIF2DAC2EQBandAll.class);
        int[] firstRegister = {0x480, 0x580};
        for (int s = 0; s < screens.size(); s++) {
            int last = firstRegister[s] + 19;
            codec.HwCodecControlWrite(last, 0x1234);
            Activity screen = Robolectric.buildActivity(screens.get(s)).setup().get();
            assertEquals("1234", ((EditText) screen.findViewById(R.id.EditText40)).getText().toString());

            ((EditText) screen.findViewById(R.id.EditText01)).setText("abc");
            screen.findViewById(R.id.Button_ok).performClick();
            assertEquals(0xabc, codec.HwCodecControlRead(firstRegister[s]));
        }
    }
}
