/*
 * Tracks paging over CutOutInfo pages and posts the page label and arrow states as LiveData. Call
 * setPageInfo when the list changes, then updatePageInfo whenever currentPage moves.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalbero.identifyai.ui.fragment.data.CutOutInfo

import kotlin.math.max

class ScanFileViewModel : ViewModel() {
    val pageInfo = MutableLiveData<String?>(null)
    var pageSum = 1
    var currentPage = 1

    val left = MutableLiveData(false)
    val right = MutableLiveData(true)

    fun setPageInfo(list: List<CutOutInfo>) {
        pageInfo.postValue(null)
        currentPage = 0
        pageSum = 1
        if (list.size > 1) {
            currentPage = 1
            pageSum = list.size
        }
    }

    fun updatePageInfo() {
        left.postValue(currentPage != 1)
        right.postValue(currentPage < pageSum)
        pageInfo.postValue(run {
            // Three pages on page 1 give "1/3", with left false and right true; one page (0 of 1)
            // gives null.
            if (max(pageSum, currentPage) <= 1) null else "$currentPage/$pageSum"
        })
    }
}
