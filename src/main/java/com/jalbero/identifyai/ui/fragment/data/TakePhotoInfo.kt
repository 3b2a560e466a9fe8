/*
 * Holds camera toggles for trim, lamp and single mode; changeTrim flips trim.
 */
package com.jalbero.identifyai.ui.fragment.data

data class TakePhotoInfo(
    var trim :Boolean = true,
    var lamp :Boolean = false,
    var singleModel :Boolean = true
) {
    fun changeTrim() {
        trim = !trim
    }
}
