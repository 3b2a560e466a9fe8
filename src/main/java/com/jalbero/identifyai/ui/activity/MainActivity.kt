/*
 * Hilt activity whose generic base supplies both the binding and the MainViewModel. Its onCreate
 * only assigns that view model to the layout's model variable.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActivity
import android.os.Bundle
import com.jalbero.identifyai.ui.activity.model.MainViewModel
import com.jallalix.qnscan.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding, MainViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
    }
}
