/*
 * Opens each register screen with known values in its registers. Through the layout's numbered
 * TextView and EditText ids, it checks that the labels, the read-back slots, the OK writes and
 * Cancel all line up with the register list given for that screen. Each parameter row pairs a
 * screen class with its registers in slot order, and the two All screens list twenty consecutive
 * registers. Register values are seeded and checked through a separate HwCodecControl, which must
 * share its state with the screens.
 */
package com.android.hwcodec;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/** Every register screen that HwCodec's menu opens, with the registers it lists, pair by pair. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RegisterScreensTest {
    /**
     * Shared register lists for screens that address the same registers.
     */
    private static final int[] SPEAKER_OUTPUT = {0x22, 0x23, 0x25, 0x26, 0x27};
    private static final int[] EARPHONE_OUTPUT = {0x1c, 0x1d, 0x31, 0x32};
    private static final int[] LEFT_INPUT = {0x18, 0x29};
    private static final int[] RIGHT_INPUT = {0x1a, 0x2a};

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {MusicSpeakerOutput.class, SPEAKER_OUTPUT},
                {MusicSpeakerInput.class, LEFT_INPUT},
                {MusicEarphoneOutput.class, EARPHONE_OUTPUT},
                {MusicEarphoneInput.class, RIGHT_INPUT},
                {Music3pieEarphoneOutput.class, EARPHONE_OUTPUT},
                {Music3pieEarphoneInput.class, RIGHT_INPUT},
                {RingtoneSpeakerOutput.class, SPEAKER_OUTPUT},
                {RingtoneSpeakerInput.class, LEFT_INPUT},
                {RingtoneEarphoneOutput.class, EARPHONE_OUTPUT},
                {RingtoneEarphoneInput.class, RIGHT_INPUT},
                {VoiceCallReceiverOutput.class, new int[] {0x20, 0x21, 0x1f, 0x31, 0x32}},
                {VoiceCallReceiverInput.class, LEFT_INPUT},
                {VoiceCallSpeakerOutput.class, SPEAKER_OUTPUT},
                {VoiceCallSpeakerInput.class, LEFT_INPUT},
                {VoiceCall4pieEarphoneOutput.class, EARPHONE_OUTPUT},
                {VoiceCall4pieEarphoneInput.class, RIGHT_INPUT},
                {VoiceCall3pieEarphoneOutput.class, EARPHONE_OUTPUT},
                {VoiceCall3pieEarphoneInput.class, RIGHT_INPUT},
                {DigitalBlockDAC1.class, new int[] {0x400, 0x401, 0x402, 0x403}},
                {DigitalBlockDAC2.class, new int[] {0x500, 0x501, 0x502, 0x503}},
                {DigitalBlockEQBand1.class, new int[] {0x480, 0x482, 0x483, 0x484}},
                {DigitalBlockEQBand2.class, new int[] {0x480, 0x485, 0x486, 0x487, 0x488}},
                {DigitalBlockEQBand3.class, new int[] {0x480, 0x489, 0x48a, 0x48b, 0x48c}},
                {DigitalBlockEQBand4.class, new int[] {0x481, 0x48d, 0x48e, 0x48f, 0x490}},
                {DigitalBlockEQBand5.class, new int[] {0x481, 0x491, 0x492, 0x493}},
                {DigitalBlockAIF2DAC2EQBand1.class, new int[] {0x580, 0x582, 0x583, 0x584}},
                {DigitalBlockAIF2DAC2EQBand2.class, new int[] {0x580, 0x585, 0x586, 0x587, 0x588}},
                {DigitalBlockAIF2DAC2EQBand3.class, new int[] {0x580, 0x589, 0x58a, 0x58b, 0x58c}},
                {DigitalBlockAIF2DAC2EQBand4.class, new int[] {0x581, 0x58d, 0x58e, 0x58f, 0x590}},
                {DigitalBlockAIF2DAC2EQBand5.class, new int[] {0x581, 0x591, 0x592, 0x593}},
                {VoiceDialerBTInput.class, new int[] {0x400, 0x401, 0x502, 0x503, 0x410}},
                {CraddleOutput.class, new int[] {0x20, 0x21, 0x31, 0x32, 0x1e}},
                {DigitalBlockEQBandAll.class, range(0x480, 20)},
                {DigitalBlockAIF2DAC2EQBandAll.class, range(0x580, 20)},
        });
    }

    /**
     * Returns consecutive registers from first; range(0x480, 20) gives 0x480 to 0x493.
     */
    private static int[] range(int first, int count) {
        int[] registers = new int[count];
        for (int k = 0; k < count; k++) registers[k] = first + k;
        return registers;
    }

    private final Class<? extends Activity> screenClass;
    private final int[] registers;
    private final HwCodecControl codec = new HwCodecControl();
    /**
     * Built inside each test after the registers are seeded, so the read in onCreate sees the
     * seeded values.
     */
    private Activity screen;

    public RegisterScreensTest(Class<? extends Activity> screenClass, int[] registers) {
        this.screenClass = screenClass;
        this.registers = registers;
    }

    /**
     * Looks up a view by resource name, with the number padded to two digits, so ("EditText", 7)
     * finds R.id.EditText07.
     */
    private TextView view(String name, int number) {
        int id = screen.getResources().getIdentifier(String.format("%s%02d", name, number), "id", screen.getPackageName());
        return (TextView) screen.findViewById(id);
    }

    /** The write slot of register k is EditText(2k + 1), its read-back slot EditText(2k + 2). */
    private TextView slot(int k, boolean readBack) {
        return view("EditText", 2 * k + (readBack ? 2 : 1));
    }

    @Test
    public void readsLabelsWritesAndCancels() throws Exception {
        // Register k gets 0x10 + k before the screen opens, so each read-back slot has a distinct
        // expected value.
        for (int k = 0; k < registers.length; k++) codec.HwCodecControlWrite(registers[k], 0x10 + k);
        screen = Robolectric.buildActivity(screenClass).setup().get();

        // getDeclaredField searches a single class, so the field is looked up in the screen when
        // it extends Activity directly, and otherwise one level up, where a screen such as
        // DigitalBlockAIF2DAC2EQBandAll inherits it.
        Class<?> declaring = screenClass.getSuperclass() == Activity.class ? screenClass : screenClass.getSuperclass();
        Field names = declaring.getDeclaredField("registerName");
        names.setAccessible(true);
        String[] registerName = (String[]) names.get(screen);
        for (int label = 0; label < registerName.length; label++) {
            // Label i sits on TextView(i + 2), since TextView01 holds the heading.
            assertEquals(registerName[label], view("TextView", label + 2).getText().toString());
        }
        for (int k = 0; k < registers.length; k++) {
            // Read-back text is compared as lowercase hex without leading zeros, which is the form
            // Integer.toHexString gives.
            assertEquals(Integer.toHexString(0x10 + k), slot(k, true).getText().toString());
        }

        // Every write slot but the first gets a value; the first register keeps its own.
        for (int k = 1; k < registers.length; k++) slot(k, false).setText(Integer.toHexString(0x200 + k));
        screen.findViewById(R.id.Button_ok).performClick();
        // The empty first slot is skipped, so register 0 keeps its seeded 0x10.
        assertEquals(0x10, codec.HwCodecControlRead(registers[0]));
        for (int k = 1; k < registers.length; k++) {
            assertEquals(0x200 + k, codec.HwCodecControlRead(registers[k]));
            // OK reads back after writing, so each read-back slot shows the value just written.
            assertEquals(Integer.toHexString(0x200 + k), slot(k, true).getText().toString());
        }

        // Cancel empties every write slot and refreshes every read-back slot from the codec.
        screen.findViewById(R.id.Button_cancel).performClick();
        for (int k = 0; k < registers.length; k++) {
            assertEquals("", slot(k, false).getText().toString());
            assertEquals(Integer.toHexString(codec.HwCodecControlRead(registers[k])), slot(k, true).getText().toString());
        }
    }

    @Test
    public void skipsAValueThatIsNotHexAndWritesTheRest() {
        // Uses the first and the last register, so the test shows that a skipped slot does not
        // stop the loop before the end.
        int last = registers.length - 1;
        codec.HwCodecControlWrite(registers[0], 0x10);
        screen = Robolectric.buildActivity(screenClass).setup().get();

        // "1g" holds a non-hex digit, so the screen skips register 0 and still writes 0x2a to the
        // last one.
        slot(0, false).setText("1g");
        slot(last, false).setText("2a");
        screen.findViewById(R.id.Button_ok).performClick();
        assertEquals(0x10, codec.HwCodecControlRead(registers[0]));
        assertEquals(0x2a, codec.HwCodecControlRead(registers[last]));
        assertEquals("2a", slot(last, true).getText().toString());
    }
}
