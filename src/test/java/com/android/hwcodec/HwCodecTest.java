/*
 * Drives the HwCodec menu through Robolectric. Item 0 toggles the codec tuning checkbox, and a
 * freshly opened screen must show that state again; every later item must start an activity that
 * the package manager can resolve.
 */
package com.android.hwcodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HwCodecTest {
    /**
     * Runs HwCodec through create, start and resume, so its preferences and list view exist.
     */
    private static HwCodec open() {
        return Robolectric.buildActivity(HwCodec.class).setup().get();
    }

    private static boolean tuningBox(HwCodec hwCodec) {
        return ((CheckBoxPreference) hwCodec.findPreference("CheckHwTuningOn")).isChecked();
    }

    @Test
    public void tuningBoxSetsTheHalStateAndShowsItOnOpening() {
        HwCodec hwCodec = open();
        assertFalse(tuningBox(hwCodec));

        // Position 0 is the tuning entry. Clicking it flips the checkbox, and a second HwCodec
        // opened afterwards must read the same state back.
        hwCodec.getListView().performItemClick(null, 0, 0);
        assertTrue(tuningBox(hwCodec));
        assertTrue(tuningBox(open()));

        hwCodec.getListView().performItemClick(null, 0, 0);
        assertFalse(tuningBox(open()));
        // The tuning entry starts no other screen.
        assertNull(shadowOf(hwCodec).getNextStartedActivity());
    }

    @Test
    public void everyMenuEntryOpensADeclaredScreen() {
        HwCodec hwCodec = open();
        MenuListName names = new MenuListName();
        // Starts at 1 because position 0 is the tuning checkbox, which starts no activity.
        for (int entry = 1; entry < names.MenuActivityList.length; entry++) {
            hwCodec.getListView().performItemClick(null, entry, 0);
            Intent started = shadowOf(hwCodec).getNextStartedActivity();
            // A null resolve means the intent names a class the manifest does not declare; the
            // entry's name serves as the failure message.
            assertNotNull(names.MenuActivityList[entry], hwCodec.getPackageManager().resolveActivity(started, 0));
            String screen = started.getComponent().getShortClassName();
            // Spot checks on three positions pin the menu order there.
            if (entry == 59) assertEquals(".DigitalBlockEQBandAll", screen);
            if (entry == 60) assertEquals(".DigitalBlockAIF2DAC2EQBandAll", screen);
            if (entry == 66) assertEquals(".ManualSetting", screen);
        }
    }
}
