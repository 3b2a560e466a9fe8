/*
 * Keeps a list of OCR results, plus max and progress values in UnPeekLiveData that both start at
 * zero.
 */
package com.jalbero.identifyai.ui.dialog.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.jalbero.identifyai.ui.dialog.model.OcrResultModel

class OcrViewModel : ViewModel() {

    val data = ArrayList<OcrResultModel>()
    val max: UnPeekLiveData<Int> = UnPeekLiveData(0)
    val progress: UnPeekLiveData<Int> = UnPeekLiveData(0)

}
