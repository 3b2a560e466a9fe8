/*
 * Binds a FromFragmentViewModel to the form layout; no data is loaded.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import androidx.fragment.app.viewModels

import com.jalbero.identifyai.ui.base.BaseFragment
import com.jallalix.qnscan.databinding.FragmentFromBinding

class FromFragment : BaseFragment<FragmentFromBinding>() {
    val model by viewModels<FromFragmentViewModel>()
    override fun initView() {
        mBinding.model = model
        // Needed so any LiveData bound in the layout refreshes with this fragment.
        mBinding.lifecycleOwner = this
    }

    override fun initData() {
    }
}
