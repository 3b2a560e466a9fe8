// Stand-in for the Hume channel SDK (com.bytedance.hume.readapk), which is not served: only the
// members this app calls.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    /**
     * The channel that the publisher's packing tool writes into the APK. APKs built here carry
     * none, so this is always "" and App keeps the manifest's UMENG_CHANNEL.
     */
    public static String getChannel(Context context) {
        return "";
    }
}
