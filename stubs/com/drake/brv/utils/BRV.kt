// Stand-in for BRV (com.drake.brv), which is not served: only the members this app calls.
package com.drake.brv.utils

object BRV {
    /** The data-binding variable id each row's model is set to. */
    var modelId = 0
}
