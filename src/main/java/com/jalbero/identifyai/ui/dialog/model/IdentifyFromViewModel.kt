/*
 * Holds a max and a progress value as UnPeekLiveData, starting at 1 and 0.
 */
package com.jalbero.identifyai.ui.dialog.model

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class IdentifyFromViewModel : ViewModel() {

    val max = UnPeekLiveData(1)
    val progress = UnPeekLiveData(0)

}
