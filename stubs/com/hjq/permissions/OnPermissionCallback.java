// Stand-in for XXPermissions (com.hjq.permissions), which is not served: only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * The granted permissions; allGranted is false when some of the requested ones were denied.
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * The denied permissions; doNotAskAgain is true when the system will no longer ask for one of
     * them.
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
