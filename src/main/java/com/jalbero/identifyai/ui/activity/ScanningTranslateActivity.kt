/*
 * Hosts the translation-scanning screen with the same wiring as the text screen. It binds a
 * ScanningTextViewModel and a ScanFileViewModel to the layout. It drives LoadImageDialog from save
 * progress through the dialog's shared max and progress values. Closing the screen reopens
 * MainActivity2 with page_index 1 directly after a save to documents. In any other case it does so
 * with page_index 0, and only after the user confirms in TipsDialog.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActvity
import android.content.Intent
import android.os.Bundle
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.activity.model.ScanningTextViewModel
import com.jalbero.identifyai.ui.dialog.LoadImageDialog
import com.jalbero.identifyai.ui.dialog.TipsDialog
import com.jalbero.jdatabinding.viewmodels
import com.jallalix.qnscan.databinding.ActivityScanningTranslateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActvity::class)
class ScanningTranslateActivity : Hilt_ScanningTranslateActivity<ActivityScanningTranslateBinding>() {

    val mViewModel by viewmodels<ScanningTextViewModel>()
    val mScanFileViewModel by viewmodels<ScanFileViewModel>()

    val loadDialog by lazy { LoadImageDialog.show(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        mBinding.model1 = mScanFileViewModel
        // The layout's LiveData bindings only update while a lifecycle owner is set.
        mBinding.lifecycleOwner = this
        initView()
        observableData()
    }

    private fun observableData() {
        mScanFileViewModel.saveScanResult.observe(this){
            // Each progress count from the view model moves the dialog's bar.
            LoadImageDialog.progress.value = it
        }
        mScanFileViewModel.saveFileDialogState.observe(this){
            // A positive state is the item total; for example, 3 sets max to 3 and shows the
            // dialog. Zero or less dismisses it and resets both values.
            if (it > 0){
                LoadImageDialog.max.value = it
                loadDialog.show()
            }else{
                loadDialog.dismiss()
                LoadImageDialog.max.value = 0
                LoadImageDialog.progress.value = 0
            }
        }
    }


    override fun finish() {
        if (mScanFileViewModel.toDocument){
            // Cleared before finishing, so a repeated finish falls through to the confirmation
            // path.
            mScanFileViewModel.toDocument = false
            super.finish()
            startActivity(Intent(this, MainActivity2::class.java).apply { putExtra("page_index", 1) })
        }else{
            // Declining leaves the activity open; super.finish runs only on confirmation.
            TipsDialog.show(this) { isOk ->
                if (isOk){
                    super.finish()
                    startActivity(Intent(this, MainActivity2::class.java).apply { putExtra("page_index", 0) })
                }
            }
        }
    }

    private fun initView() {

    }

}
