// Stand-in for VipSearch's R (com.vip.search), which is not served: only the members this app
// calls. The id is the app's own, so the app's layouts can use it.
package com.vip.search;

public final class R {
    public static final class id {
        public static final int container = com.jallalix.qnscan.R.id.container;
    }
}
