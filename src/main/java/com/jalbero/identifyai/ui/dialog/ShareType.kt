/*
 * Chooses the share mode; NONE makes ShareDialog skip its image list.
 */
package com.jalbero.identifyai.ui.dialog

enum class ShareType {
    PICTURE,
    FILE,
    NONE
}
