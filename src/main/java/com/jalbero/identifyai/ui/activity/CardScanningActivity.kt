/*
 * Shows a list of card types and, when one is tapped, makes a fresh timestamped JPEG path under
 * the external cache's image folder and hands it to CropActivity. The tapped position picks
 * fileType, which becomes the file name's prefix. The result comes back through onActivityResult,
 * which reads the last file made and gives its path to the view model for display and saving.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jalbero.identifyai.model.CardTypeModel
import com.jalbero.identifyai.ui.activity.model.CardScanningViewModel
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ActivityCardScanningBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(BaseActivity::class)
class CardScanningActivity :
    Hilt_CardScanningActivity<ActivityCardScanningBinding, CardScanningViewModel>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CardScanningActivity::class.java))
        }
    }

    /**
     * Set as a side effect of each photoFile call, so it holds the path that onActivityResult
     * checks.
     */
    var file: File? = null// 拍照或者选图后的文件

    val photoPath by lazy { this.externalCacheDir.toString() + "/image" }
    var photoname = ""
    var fileType = "文件扫描"

    //相片名重新生成,file也是，保证只有在需要生成这个file的时候才生成和使用
    val photoFile = {
        photoname = fileType + "_" + System.currentTimeMillis().toString() + ".jpg"
        val file = File(photoPath, photoname)
        this.file = file
        file.parentFile?.mkdirs()
        file
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        // The model list is read once from datas here; later changes to it are not pushed to the
        // list by this code.
        mBinding.rv.linear().setup {
            // Clicks within 1000 ms of the previous one are ignored.
            clickThrottle = 1000
            addType<CardTypeModel>(R.layout.item_card_scanning)
            R.id.root.onClick {
                // Positions 0 to 5 map to fixed labels, and any later position falls back to
                // "其它扫描"; tapping position 1 yields a file named 银行卡_ plus the current
                // milliseconds plus .jpg.
                fileType = if (modelPosition == 0) {
                    "身份证扫描"
                } else if (modelPosition == 1) {
                    "银行卡"
                } else if (modelPosition == 2) {
                    "户口本"
                } else if (modelPosition == 3) {
                    "驾驶证"
                } else if (modelPosition == 4) {
                    "行驶证"
                } else if (modelPosition == 5) {
                    "营业执照"
                } else {
                    "其它扫描"
                }
                // photoFile() runs after fileType is set, so the new name carries the tapped
                // label.
                CropActivity.start(
                    this@CardScanningActivity,
                    true,
                    true,
                    photoFile()
                )
            }
        }.setModels(mViewModel.datas.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        file?.let {
            // An album result is accepted without a file check, while a taken photo counts only if
            // the file exists.
            if (requestCode == CropActivity.REQUEST_CODE_SELECT_ALBUM ||
                (requestCode == CropActivity.REQUEST_CODE_TAKE_PHOTO && it.exists())
            ) {
                mViewModel.image.set(it.path)
                mViewModel.saveRecord(it)
            }
        }
    }
}
