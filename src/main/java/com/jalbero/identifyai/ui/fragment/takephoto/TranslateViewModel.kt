package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Source and translated strings bound to the translate layout, both starting empty.
 */
class TranslateViewModel: ViewModel() {
    val from = MutableLiveData("")
    val to = MutableLiveData("")
}
