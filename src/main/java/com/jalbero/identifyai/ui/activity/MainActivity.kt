package com.jalbero.identifyai.ui.activity

import android.os.Bundle
import com.jalbero.identifyai.ui.activity.model.MainViewModel
import com.jallalix.qnscan.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity :
    BaseActivity<ActivityMainBinding, MainViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the injected view model to the layout's model variable.
        mBinding.model = mViewModel
    }
}
