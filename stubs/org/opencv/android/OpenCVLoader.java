// Stand-in for OpenCV's Android loader (org.opencv.android), which the JVM build of OpenCV
// (org.openpnp:opencv) lacks: only the members this app calls. It loads the JVM natives instead.
package org.opencv.android;

import nu.pattern.OpenCV;

public class OpenCVLoader {

    /**
     * Loads the OpenCV natives for this platform; later calls find them loaded. Returns false when
     * they can't be loaded.
     */
    public static boolean initDebug() {
        try {
            OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }
}
