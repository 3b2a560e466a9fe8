package com.jalbero.identifyai.ui.dialog.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

/**
 * The default text is built per instance, so models never share one LiveData.
 */
data class OcrResultModel(val uri :Uri,val text:MutableLiveData<String> = MutableLiveData(""),var closeOriginalDrawing :Boolean = false):Serializable {
    // Uri and MutableLiveData are not Serializable, so the model is written as its plain values
    // (the nav arguments holding it are parcelled with the activity's saved state).
    private fun writeReplace(): Any = Values(uri.toString(), text.value, closeOriginalDrawing)

    private class Values(val uri: String, val text: String?, val closeOriginalDrawing: Boolean) : Serializable {
        private fun readResolve(): Any = OcrResultModel(Uri.parse(uri), MutableLiveData(text), closeOriginalDrawing)
    }
}
