/*
 * Hosts the text-scanning screen. Its layout is bound to a ScanningTextViewModel and a
 * ScanFileViewModel. Save progress from ScanFileViewModel is copied into LoadImageDialog's shared
 * max and progress values, which open, advance and close the loading dialog. Leaving the screen
 * always reopens MainActivity2. After a save to documents it goes straight there with page_index
 * 1. Otherwise it goes there with page_index 0, but only once the user confirms in TipsDialog.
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
import com.jallalix.qnscan.databinding.ActivityScanningTextBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActvity::class)
class ScanningTextActivity : Hilt_ScanningTextActivity<ActivityScanningTextBinding>() {

    val mViewModel by viewmodels<ScanningTextViewModel>()

    val mScanFileViewModel by viewmodels<ScanFileViewModel>()

    val loadDialog by lazy { LoadImageDialog.show(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        mBinding.model1 = mScanFileViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        mBinding.lifecycleOwner = this
        initView()
        observableData()
    }

    private fun observableData() {
        mScanFileViewModel.saveScanResult.observe(this){
            LoadImageDialog.progress.value = it
        }
        mScanFileViewModel.saveFileDialogState.observe(this){
            // A positive value is the total to process; for example, 5 sets max to 5 and shows the
            // dialog. Zero or less closes it.
            if (it > 0){
                LoadImageDialog.max.value = it
                loadDialog.show()
            }else{
                loadDialog.dismiss()
                // Both shared values are cleared so the next save starts from an empty bar.
                LoadImageDialog.max.value = 0
                LoadImageDialog.progress.value = 0
            }
        }
    }

    override fun finish() {
        if (mScanFileViewModel.toDocument){
            // The flag is reset first, so a later finish on this view model asks for confirmation
            // again.
            mScanFileViewModel.toDocument = false
            super.finish()
            startActivity(Intent(this, MainActivity2::class.java).apply { putExtra("page_index", 1) })
        }else{
            // If the user declines, nothing happens and the activity stays open.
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
