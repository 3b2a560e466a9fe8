package com.jalbero.identifyai.ui.dialog.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.io.Serializable

/**
 * The default text is built per instance, so models never share one LiveData.
 */
data class OcrResultModel(val uri :Uri,val text:MutableLiveData<String> = MutableLiveData(""),var closeOriginalDrawing :Boolean = false):Serializable
