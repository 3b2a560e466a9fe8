// Stand-in for Toaster (com.hjq.toast), which is not served: only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Shows String.valueOf(object) as a short toast, posted to the main thread when called from
     * another one.
     */
    public static void show(Object object) {
        String text = String.valueOf(object);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }
}
