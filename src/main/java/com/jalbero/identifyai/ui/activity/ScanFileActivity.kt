/*
 * Shows save progress for scanned files and chooses where finishing leads. Observers copy the view
 * model's count and progress into the shared values on LoadImageDialog, then show or dismiss one
 * lazily created dialog. Finishing opens MainActivity2 on page 1 or page 0.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActvity
import android.content.Intent
import android.os.Bundle
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.dialog.LoadImageDialog
import com.jalbero.identifyai.ui.dialog.TipsDialog
import com.jalbero.jdatabinding.viewmodels
import com.lxj.xpopup.core.BasePopupView
import com.jallalix.qnscan.databinding.ActivityScanFileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActvity::class)
class ScanFileActivity : Hilt_ScanFileActivity<ActivityScanFileBinding>() {

    protected val mViewModel by viewmodels<ScanFileViewModel>()

    val loadDialog: BasePopupView by lazy {
        LoadImageDialog.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.setModel(mViewModel)
        mBinding.setLifecycleOwner(this)

        initView()

        observableData()
    }

    private fun observableData() {
        mViewModel.saveScanResult.observe(this) {
            LoadImageDialog.progress.value = it
        }

        mViewModel.saveFileDialogState.observe(this) {
            // A positive value is the total, so 5 sets max to 5 and shows the dialog. Zero or less
            // hides it and resets both values to 0.
            if (it > 0) {
                LoadImageDialog.max.value = it
                loadDialog.show()
            } else {
                loadDialog.dismiss()
                LoadImageDialog.max.value = 0
                LoadImageDialog.progress.value = 0
            }
        }
    }

    /**
     * 是否是扫描完成进入到文档 finsish
     */
    override fun finish() {
        if (mViewModel.toDocument) {
            // Clearing the flag sends a second call to the confirmation path.
            mViewModel.toDocument = false
            super.finish()
            val intent = Intent(this, MainActivity2::class.java)
            intent.putExtra("page_index", 1)
            startActivity(intent)
            return
        }

        // The activity closes and page 0 opens only when the callback reports true.
        TipsDialog.show(this) {
            if (it) {
                super.finish()
                val intent = Intent(this, MainActivity2::class.java)
                intent.putExtra("page_index", 0)
                startActivity(intent)
            }
        }
    }

    private fun initView() {
    }
}
