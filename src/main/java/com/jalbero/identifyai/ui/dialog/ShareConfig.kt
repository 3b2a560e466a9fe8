/*
 * Share settings with defaults: type NONE, download allowed, show all.
 */
package com.jalbero.identifyai.ui.dialog

data class ShareConfig(val type: ShareType = ShareType.NONE, val canDownload: Boolean = true, val showAll: Boolean = true)
