/*
 * Camera-screen state as LiveData: trim and lamp toggles, a tip text and mode flags, plus a pool
 * of captured images that takeDone publishes as the result.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalbero.identifyai.ui.fragment.data.CutOutInfo

import java.util.ArrayList

class TakePhotoViewModel : ViewModel(){
    val type = MutableLiveData(0)
    val trim = MutableLiveData(true)
    val lamp = MutableLiveData(false)
    val cameraTips = MutableLiveData("扫描纸质资料生成高清PDF")
    val singleModel = MutableLiveData(true)
    val picPool = MutableLiveData<ArrayList<CutOutInfo>>()
    val result = MutableLiveData<ArrayList<CutOutInfo>>()

    fun changeTrimState() {
        // The !! needs trim to be non-null, which its initial value true provides.
        trim.value = !trim.value!!
    }

    fun changeLampState() {
        lamp.value = !lamp.value!!
    }

    fun addPic(path: Uri) {
        // An existing list is changed in place and reposted, so observers are notified.
        val pool = picPool.value ?: arrayListOf()
        pool.add(CutOutInfo(path))
        picPool.postValue(pool)
    }

    fun takeDone() {
        // result gets the same list object as picPool, not a copy, or null if nothing was added.
        result.postValue(picPool.value)
    }
}
