// Stand-in for the MSA/MIIT OAID SDK helper, which is not served: it answers with the ANDROID_ID
// (or "") in place of the OAID and loads no vendor SDK.
package com.jalbero.jian;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MiitHelper {

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }

    private final AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Answers the callback later on the main thread, as the SDK answers asynchronously.
     */
    public void getDeviceIds(Context context) {
        final Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                appIdsUpdater.OnIdsAvalid(DeviceUtils.getImei(appContext, false));
            }
        });
    }
}
