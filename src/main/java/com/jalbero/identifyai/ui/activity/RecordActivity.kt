/*
 * Shows a list of scan records. The generated Hilt base supplies mBinding and mViewModel. The
 * RecyclerView gets one item type, and each LiveData emission replaces the whole list.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalbero.identifyai.ui.activity.model.RecordViewModel
import com.jalbero.identifyai.ui.adapter.ScanningRecordModel
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ActivityRecordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RecordActivity :
        Hilt_RecordActivity<ActivityRecordBinding, RecordViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.setModel(mViewModel)

        // The adapter is set up before the observer is registered, because setModels fills the
        // adapter that setup attaches.
        mBinding.recyclerView.linear().setup {
            addType<ScanningRecordModel>(R.layout.item_record)
        }

        mViewModel.getDatas().observe(this) {
            mBinding.recyclerView.setModels(it)
        }
    }

    companion object {
        /**
         * Passes no extras, so the screen needs nothing from its intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, RecordActivity::class.java)
            context.startActivity(intent)
        }

    }


}
