/*
 * Hosts the bottom navigation bar: binds a fragment-scoped HomeViewModel into the layout, then
 * links the bar to the activity's nav host controller so that tab taps switch destinations.
 */
package com.jalbero.identifyai.ui.fragment.home

import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.jalbero.identifyai.ui.base.BaseFragment
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentHomeDefaultBinding

/**
 * 切换底部导航栏的按钮的所在fragment
 */
class HomeDefaultFragment :BaseFragment<FragmentHomeDefaultBinding>() {

    /** ●● 限制使用 by 委托通过 Activity 间接创建。需要单独独立界面使用：使用 viewModels ●● */
    private val mViewModel: HomeViewModel by viewModels()

    /**
     * The activity lookup throws if the nav host view isn't in the activity's hierarchy yet.
     */
    override fun initView() {
         // viewModels() scopes this model to the fragment, not the activity.
         mBinding.model = mViewModel
        // 底部导航栏
        mBinding.navView.setupWithNavController(requireActivity().findNavController(R.id.nav_host_fragment_activity_main2))
    }

    override fun initData() {

    }
}
