/*
 * Listens for the platform secret-code broadcast. When the URI host equals one of two fixed
 * strings and the text read from /efs/imei/keystr contains "ON", it starts the HwCodec activity in
 * a new task and passes the host as the "keyString" extra. The host test runs before the file
 * check, so the file is read only for a matching host.
 */
package com.android.hwcodec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.FileUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class SecretKeyStringBroadcastReceiver extends BroadcastReceiver {
    public SecretKeyStringBroadcastReceiver(){
    }

    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored; for this one the host comes from the intent's data URI.
        if(intent.getAction().equals("android.provider.Telephony.SECRET_CODE")){
            Intent intentMain = new Intent(Intent.ACTION_MAIN);
            String mHost = intent.getData().getHost();
            Log.i("HwCodec", "host is " + mHost);
            if((mHost.equals("0002*28346")) && isKeyStringBlocked()){
                intentMain.setClass(context,HwCodec.class);
                intentMain.putExtra("keyString", mHost);
                // The receiver's context is not an activity, and Android requires NEW_TASK to
                // start an activity from such a context.
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentMain);
            }
            if((mHost.equals("000228346")) && isKeyStringBlocked()){
                intentMain.setClass(context,HwCodec.class);
                intentMain.putExtra("keyString", mHost);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentMain);
            }
        }
    }

    private boolean isKeyStringBlocked() {
        String keyStringState = null;
        try {
            // At most 32 characters are read. A missing or unreadable file is treated as "OFF", so
            // the check returns false instead of throwing.
            keyStringState = FileUtils.readTextFile(new File("/efs/imei/keystr"),32, null);
        } catch (IOException e) {
            keyStringState = "OFF";
        }
        return keyStringState.contains("ON");
    }
}
