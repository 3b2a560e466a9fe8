package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActvity
import android.content.Intent
import android.os.Bundle
import com.jalbero.identifyai.ui.activity.model.IdentifyFromViewModel
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.dialog.TipsDialog
import com.jalbero.jdatabinding.viewmodels
import com.jallalix.qnscan.databinding.ActivityIdentifyFromBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActvity::class)
class IdentifyFromActivity : Hilt_IdentifyFromActivity<ActivityIdentifyFromBinding>() {
    val mViewModel: IdentifyFromViewModel by viewmodels()
    val mScanFileViewModel: ScanFileViewModel by viewmodels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        mBinding.model1 = mScanFileViewModel
        // Lets LiveData referenced in the layout update while this activity is active.
        mBinding.lifecycleOwner=this
        initView()
        observableData()
    }

    override fun finish() {
        if (mScanFileViewModel.toDocument) {
            // The flag is cleared first, so a later finish goes through the dialog path.
            mScanFileViewModel.toDocument=false
            super.finish()
            val intent = Intent(this, MainActivity2::class.java)
            intent.putExtra("page_index", 1)
            startActivity(intent)
        } else {
            TipsDialog.show(this) {
                // A false answer keeps the activity open, and no navigation happens.
                if (it) {
                    super.finish()
                    startActivity(Intent(this, MainActivity2::class.java).apply {
                        putExtra("page_index", 0)
                    })
                }
            }
        }
    }

    private fun initView() {

    }

    private fun observableData() {

    }

}
