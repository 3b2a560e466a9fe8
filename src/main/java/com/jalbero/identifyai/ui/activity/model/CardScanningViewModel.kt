/*
 * Holds a fixed list of seven card types for the screen to show, and stores a chosen photo as a
 * scanning record. The list is built once when the ViewModel is created and then copied into
 * datas. saveRecord rewrites the photo file in place as JPEG on a background coroutine, then hands
 * its path to the repository.
 */
package com.jalbero.identifyai.ui.activity.model

import dagger.hilt.android.lifecycle.HiltViewModel
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbero.ext.getDrawable
import com.jalbero.identifyai.data.repository.Repository
import com.jalbero.identifyai.model.CardTypeModel
import com.jalbero.identifyai.model.ScanningModel
import com.blankj.utilcode.util.ImageUtils
import com.jallalix.qnscan.R
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CardScanningViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    /**
     * Every entry shares the launcher icon and the same subtitle, so only the title tells them
     * apart; insertion order is the order datas exposes.
     */
    val _datas = mutableListOf<CardTypeModel>().apply {
        this.add(
            CardTypeModel(
                getDrawable(R.mipmap.ic_launcher),
                "身份证",
                "拍照或相册导入"
            )
        )
        this.add(
            CardTypeModel(
                getDrawable(R.mipmap.ic_launcher),
                "银行卡",
                "拍照或相册导入"
            )
        )
        this.add(
            CardTypeModel(
                getDrawable(R.mipmap.ic_launcher),
                "户口本",
                "拍照或相册导入"
            )
        )
        this.add(
            CardTypeModel(
                getDrawable(R.mipmap.ic_launcher),
                "驾驶证",
                "拍照或相册导入"
            )
        )
        this.add(
            CardTypeModel(
                getDrawable(R.mipmap.ic_launcher),
                "行驶证",
                "拍照或相册导入"
            )
        )
        this.add(
            CardTypeModel(
                getDrawable(R.mipmap.ic_launcher),
                "营业执照",
                "拍照或相册导入"
            )
        )
        this.add(
            CardTypeModel(
                getDrawable(R.mipmap.ic_launcher),
                "护照",
                "拍照或相册导入"
            )
        )
    }
    /**
     * toList takes a snapshot, so later changes to _datas do not reach observers until a new list
     * is posted to datas.
     */
    val datas = MutableLiveData(_datas.toList())
    val image = ObservableField<String>()

    /**
     * 保存选中的图片
     */
    fun saveRecord(file: File){
        // Runs in viewModelScope on the IO dispatcher, so clearing the ViewModel cancels the job
        // and the record may never be saved.
        viewModelScope.launch(Dispatchers.IO) {
            // Decodes the file to a Bitmap and writes it back over the same path as JPEG, so a PNG
            // input ends up holding JPEG bytes while name keeps its original extension.
            ImageUtils.save(
                ImageUtils.getBitmap(file),
                file,
                Bitmap.CompressFormat.JPEG
            )
            // The same path is stored both as a one-element list and as icon; from is always 1.
            repository.saveScanningImage(
                ScanningModel(
                    from = 1,
                    imagePaths = mutableListOf(file.path),
                    icon = file.path,
                    name = file.name,
                    c_time = System.currentTimeMillis()
                )
            )
        }
    }
}
