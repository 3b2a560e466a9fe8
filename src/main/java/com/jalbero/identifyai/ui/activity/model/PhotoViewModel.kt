/*
 * Holds a LiveData list of CutOutInfo items that screens can post and observe.
 */
package com.jalbero.identifyai.ui.activity.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo

class PhotoViewModel : ViewModel() {
    val result = MutableLiveData<ArrayList<CutOutInfo>>()
}
