/*
 * Turns table-scan requests into parsed form results for the UI. getUriResult pushes a
 * ScanningModel into a state flow. The pipeline waits for 500 ms of quiet, asks the repository to
 * scan the latest request and parses a successful response into a FormJsonModel. The result
 * reaches observers as LiveData.
 */
package com.jalbero.identifyai.ui.activity.model

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.FormJsonModel
import com.jalbero.identifyai.model.ScanningModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * 描述：表格识别
 **/
@HiltViewModel
class IdentifyFromViewModel @Inject constructor(
    val repository: Repository
) : ViewModel() {

    /**
     * Starts as null, which the filter below drops. A StateFlow also ignores a value equal to the
     * current one, so submitting an equal model again does not trigger a new scan.
     */
    private val _identifyFromReq = MutableStateFlow<ScanningModel?>(null)

    var imageUri = ObservableField("")

    /**
     * If two requests arrive 200 ms apart, only the second reaches the repository; transformLatest
     * also cancels an earlier scan still running when a newer request arrives.
     */
    val identifyResult = _identifyFromReq
        .debounce(500L)
        .filter { it != null }
        .transformLatest { req ->
            Log.d("TAG", "observeData: ")
            // The !! cannot fail because the filter above removes null.
            emitAll(repository.scanningFrom(req!!))
        }.mapLatest { it ->
            var formJsonModel: FormJsonModel? = null
            when (it) {
                is HttpResult.Success -> {
                    // Unreadable form JSON gives null like a failure, so the flow goes on for later
                    // scans.
                    formJsonModel = try {
                        GsonUtils.fromJson<FormJsonModel>(
                            it.value.result.result_data,
                            FormJsonModel::class.java
                        )
                    } catch (e: Exception) {
                        LogUtils.d(e.message)
                        null
                    }
                }

                is HttpResult.Failure -> {
                    LogUtils.d(it.message)
                }
            }
            // A failed request or unreadable form JSON emits null, so observers must handle a null
            // result.
            formJsonModel
        }.catch {
            // An exception upstream is logged here and completes the flow, so no later result is
            // emitted.
            LogUtils.d(it.message)
        }
        .asLiveData()

    fun getUriResult(model: ScanningModel) {
        viewModelScope.launch {
            // MutableStateFlow keeps only the newest value.
            _identifyFromReq.emit(model)
        }
    }
}
