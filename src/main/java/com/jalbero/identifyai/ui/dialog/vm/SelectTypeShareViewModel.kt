package com.jalbero.identifyai.ui.dialog.vm

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the file URIs the dialog was shown with.
 */
class SelectTypeShareViewModel : ViewModel() {
    val uris = MutableLiveData<List<Uri>>(listOf())
}
