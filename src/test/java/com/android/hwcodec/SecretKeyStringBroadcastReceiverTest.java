/*
 * Checks that dialer secret-code broadcasts for the two hosts in HOSTS reach
 * SecretKeyStringBroadcastReceiver and no other code does. It also checks that the receiver starts
 * HwCodec, passing the dialed host as the keyString extra, when /efs/imei/keystr holds "ON", and
 * not when the file is missing or holds "OFF". The test creates that file itself and removes it
 * afterwards.
 */
package com.android.hwcodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecretKeyStringBroadcastReceiverTest {
    private static final String[] HOSTS = {"0002*28346", "000228346"};
    private final File keyString = new File("/efs/imei/keystr");
    /**
     * Taken when the test object is built, before any test creates /efs, so cleanup knows whether
     * to remove the directories as well.
     */
    private final boolean efsExisted = new File("/efs").exists();

    @After
    public void removeKeyString() {
        // File.delete returns false rather than throwing, so cleanup also works when the test
        // never made the file.
        keyString.delete();
        if (!efsExisted) {
            // Deletes /efs/imei and then /efs; a directory that still holds other files is left in
            // place.
            keyString.getParentFile().delete();
            keyString.getParentFile().getParentFile().delete();
        }
    }

    private static Intent secretCode(String host) {
        // Uses the same action and android_secret_code URI that a dialer broadcasts for a code,
        // with the code as the host.
        return new Intent("android.provider.Telephony.SECRET_CODE", Uri.parse("android_secret_code://" + host));
    }

    private void dialEach(Application app, boolean opensHwCodec) {
        for (String host : HOSTS) {
            // Calls onReceive directly, so only the receiver's own check decides whether an
            // activity starts.
            new SecretKeyStringBroadcastReceiver().onReceive(app, secretCode(host));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (!opensHwCodec) {
                assertNull(host, started);
            } else {
                assertEquals(HwCodec.class.getName(), started.getComponent().getClassName());
                assertEquals(host, started.getStringExtra("keyString"));
            }
        }
    }

    @Test
    public void dialerCodeOpensHwCodecOnlyWhileKeyStringIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String host : HOSTS) {
            // The manifest must route each host to exactly this receiver, and an unlisted code
            // such as "1234" to no receiver.
            List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(secretCode(host), 0);
            assertEquals(host, 1, receivers.size());
            assertEquals(SecretKeyStringBroadcastReceiver.class.getName(), receivers.get(0).activityInfo.name);
        }
        assertEquals(0, app.getPackageManager().queryBroadcastReceivers(secretCode("1234"), 0).size());

        // Tries three states in turn: no file, then "OFF", then "ON", and only the last opens
        // HwCodec. Each writeString replaces the earlier contents of the file.
        dialEach(app, false);
        keyString.getParentFile().mkdirs();
        Files.writeString(keyString.toPath(), "OFF");
        dialEach(app, false);
        Files.writeString(keyString.toPath(), "ON");
        dialEach(app, true);
    }
}
