/*
 * Checks the four fields of the ManualSetting screen: EditText01 and EditText02 hold the register
 * and value to write, and EditText03 and EditText04 hold the register to read and the value shown.
 * Writes and reads go through the screen's buttons and are checked with a separate HwCodecControl,
 * which must see the same registers as the screen.
 */
package com.android.hwcodec;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManualSettingTest {
    private final HwCodecControl codec = new HwCodecControl();
    private ManualSetting screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(ManualSetting.class).setup().get();
    }

    private EditText field(int id) {
        return (EditText) screen.findViewById(id);
    }

    /**
     * Sets all four fields in order: write register, write value, read register, read value.
     */
    private void fill(String writeRegister, String writeValue, String readRegister, String readValue) {
        field(R.id.EditText01).setText(writeRegister);
        field(R.id.EditText02).setText(writeValue);
        field(R.id.EditText03).setText(readRegister);
        field(R.id.EditText04).setText(readValue);
    }

    /**
     * Joins the four fields with "|", so an empty field shows as nothing between two bars, as in
     * "4a1|||kept".
     */
    private String shown() {
        return field(R.id.EditText01).getText() + "|" + field(R.id.EditText02).getText() + "|"
                + field(R.id.EditText03).getText() + "|" + field(R.id.EditText04).getText();
    }

    @Test
    public void writesAndReadsARegisterOnlyWhenItsFieldsAreFilled() {
        // Seeds 0x4a1 so the later empty write can be seen to leave it alone.
        codec.HwCodecControlWrite(0x4a1, 0x55);

        fill("4a0", "beef", "4a0", "");
        screen.findViewById(R.id.ButtonWrite).performClick();
        assertEquals(0xbeef, codec.HwCodecControlRead(0x4a0));
        screen.findViewById(R.id.ButtonRead).performClick();
        assertEquals("4a0|beef|4a0|beef", shown());

        // With an empty write value nothing is written, so 0x4a1 stays 0x55; with an empty read
        // register nothing is read, so the read value field keeps "kept".
        fill("4a1", "", "", "kept");
        screen.findViewById(R.id.ButtonWrite).performClick();
        screen.findViewById(R.id.ButtonRead).performClick();
        assertEquals(0x55, codec.HwCodecControlRead(0x4a1));
        assertEquals("4a1|||kept", shown());
    }

    @Test
    public void ignoresAnAddressOrValueThatIsNotHex() {
        codec.HwCodecControlWrite(0x4a0, 0x55);

        // "5g" and "4g0" each hold a non-hex digit, so neither button changes the codec or the
        // fields.
        fill("4a0", "5g", "4g0", "kept");
        screen.findViewById(R.id.ButtonWrite).performClick();
        screen.findViewById(R.id.ButtonRead).performClick();
        assertEquals(0x55, codec.HwCodecControlRead(0x4a0));
        assertEquals("4a0|5g|4g0|kept", shown());
    }

    @Test
    public void eachCancelClearsItsOwnFields() {
        fill("1", "2", "3", "4");
        // Write cancel clears only fields 01 and 02; read cancel below clears only fields 03 and
        // 04.
        screen.findViewById(R.id.ButtonWriteCancel).performClick();
        assertEquals("||3|4", shown());
        fill("1", "2", "3", "4");
        screen.findViewById(R.id.ButtonReadCancel).performClick();
        assertEquals("1|2||", shown());
    }
}
