/*
 * Keeps paging and search state for scanning records and runs searches against the repository.
 * getData sets currentPage and emits currentSearchText into a shared flow. After a 500 ms
 * debounce, the latest request queries the repository with currentPage and currentSize, and the
 * rows reach recordResult as a new list. Delete and update pass straight to the repository with a
 * completion callback.
 */
package com.jalbero.identifyai.ui.activity.model

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbero.ext.asSharedLiveData
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.ScanningModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel2 @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    var allScreen = MutableLiveData(false)

    /**
     * Read when the debounced query runs, not when getData emits, so page, size and search text
     * must be set before getData is called.
     */
    var currentPage: Int = 0
    var currentSize: Int = 10
    var currentSearchText: String = ""
    var currentState: Boolean = true
    var list: MutableList<ScanningModel> = mutableListOf()

    private val _recordSearchReq = MutableStateFlow("")
    val recordSearchReq = _recordSearchReq

    /**
     * Has no replay or buffer, so an emit made while recordResult has no collector is dropped.
     */
    private val searchTextReq = MutableSharedFlow<String>()

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val recordResult: LiveData<List<ScanningModel>> =
        searchTextReq.debounce(500).transformLatest { request ->
            emitAll(repository.searchScanningData(request, currentPage, currentSize))
        }.mapLatest { models ->
            val list = mutableListOf<ScanningModel>()
            // Copies the repository result into a fresh list, so observers get their own mutable
            // list.
            list.addAll(models)
            list
        }.asSharedLiveData()

    /**
     * Returns the launched Job, so callers can wait for the emit or cancel it.
     */
    fun getData(index: Int): Job = viewModelScope.launch {
        currentPage = index
        searchTextReq.emit(currentSearchText)
    }

    suspend fun deleteData(model: ScanningModel, callback: () -> Unit) {
        repository.deleteScanningData(model, callback)
    }

    suspend fun updateData(model: ScanningModel, callback: () -> Unit) {
        repository.updateScanningData(model, callback)
    }


}

// Binding for the "all_screen" attribute; it does not change the view.
@BindingAdapter("all_screen")
fun allScreen(view: View, b: Boolean) {
}
