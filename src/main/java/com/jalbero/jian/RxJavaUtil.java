/*
 * Each call to run starts a new plain Thread, with no pool or limit, and posts one callback
 * through a Handler on the main looper: onFinish with the result, or onError with what
 * doInBackground threw. There is no cancellation, so callbacks arrive even if the caller is
 * already gone.
 */
package com.jalbero.jian;

import android.os.Handler;
import android.os.Looper;

/**
 * 后台线程执行 doInBackground，结果在主线程回调 onFinish / onError
 */
public class RxJavaUtil {

    public interface OnRxAndroidListener<T> {
        T doInBackground() throws Throwable;

        void onFinish(T result);

        void onError(Throwable e);
    }

    public static <T> void run(final OnRxAndroidListener<T> listener) {
        // Built on the calling thread but tied to the main looper, so run may be called from any
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // the result may be null
                    final T result = listener.doInBackground();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinish(result);
                        }
                    });
                } catch (final Throwable e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }
}
