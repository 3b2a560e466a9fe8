/*
 * Holds extract-text screen state: the OCR text and the image URI come from fragment arguments,
 * and a flag toggles the original image.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ExtractTextViewModel : ViewModel() {
    val result = MutableLiveData<String>()
    val closeOriginalDrawing = ObservableBoolean(false)
    val imageUri = MutableLiveData<Uri?>(null)

}
