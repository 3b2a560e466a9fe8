/*
 * Holds progress LiveData: count and max start at zero, and two texts start at "0%" and "0/0".
 */
package com.jalbero.identifyai.ui.dialog.vm

import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DialogImageLoadViewModel : ViewModel() {

    var count = MutableLiveData<Int>(0)
    var max = MutableLiveData<Int>(0)
    var p1 = MutableLiveData("0%")
    var p2 = MutableLiveData("0/0")

}

/**
 * Data binding calls this when a layout sets the setProgress attribute on a ProgressBar.
 */
@BindingAdapter("setProgress")
fun setProgress(view: ProgressBar, progress: Int) {
    view.progress = progress
}

@BindingAdapter("setMax")
fun setMax(view: ProgressBar, max: Int) {
    view.max = max
}
