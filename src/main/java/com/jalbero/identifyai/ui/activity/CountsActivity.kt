/*
 * Lets the user take or pick a photo through CropActivity, always using the same temp.jpg in the
 * external cache, then decodes the result into a bitmap for the view model. The path is fixed in
 * onCreate, so each new capture or selection overwrites the previous one. On a successful result
 * the bitmap is stored in the view model's clip path holder and then passed to analysis.
 */
package com.jalbero.identifyai.ui.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jalbero.identifyai.ui.activity.model.CountsViewModel
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import com.jallalix.qnscan.databinding.ActivityCountsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@AndroidEntryPoint(AppCompatActivity::class)
class CountsActivity : Hilt_CountsActivity() {
    private val mBinding by ActivityDataBindingDelegate(ActivityCountsBinding::class.java, this)
    private val mViewModel by viewModels<CountsViewModel>()


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CountsActivity::class.java))
        }
    }

    /** 用于保存操作过程中的图片路径 */
    var photoFile: File? = null

    private val main: CoroutineScope = MainScope()
    private val TAG = javaClass.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        // 指定工作文件路径
        photoFile = File(externalCacheDir, "temp.jpg")

    }

    /**
     * 点击拍照
     *
     * @param view 按钮
     */
    fun clipPhoto(view: View) {
        // 拍摄
        photoFile?.let {
            // Uses the same file as selectPhoto; only the two boolean flags differ between the two
            // calls.
            CropActivity.start(this, false, true, it)


        }

    }

    /**
     * 选择照片
     *
     * @param view 按钮
     */
    fun selectPhoto(view: View) {
        // 选择图片
        photoFile?.let {
            CropActivity.start(this, true, false, it)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        photoFile?.let {
            if (requestCode == CropActivity.REQUEST_CODE_SELECT_ALBUM ||
                requestCode == CropActivity.REQUEST_CODE_TAKE_PHOTO
            ) {
                // For both request codes the file must exist before decoding, so a missing file
                // leaves the view model unchanged.
                if (it.exists()) {
                    val bitmap = BitmapFactory.decodeFile(it.path)
                    mViewModel.getClipPath().set(bitmap)
                    // The same bitmap is set on getClipPath before analysis starts.
                    mViewModel.analysis(bitmap)
                }
            }
        }

    }
}
