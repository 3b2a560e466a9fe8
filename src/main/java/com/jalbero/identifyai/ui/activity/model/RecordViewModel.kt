/*
 * Turns the repository's scanned-image flow into LiveData for the UI, mapping each emitted list
 * into adapter record models that keep only the name and the from value.
 */
package com.jalbero.identifyai.ui.activity.model

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.ui.adapter.ScanningRecordModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class RecordViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    /**
     * The block runs while observed, and each call builds a fresh LiveData with its own
     * collection.
     */
    fun getDatas(): LiveData<List<ScanningRecordModel>> = liveData {
        repository.getScanningImage("").onStart { }.onCompletion { }
            .collectLatest { list ->
                val tempList = mutableListOf<ScanningRecordModel>()
                list.forEach { scanningImageModel ->
                    val scanningRecordModel =
                        ScanningRecordModel(scanningImageModel.name, scanningImageModel.from)
                    tempList.add(scanningRecordModel)
                }
                // Each emission replaces the whole list, and an empty source list gives an empty
                // list.
                emit(tempList)
            }
    }

}
