package com.jalbero.identifyai.ui.fragment.tools

import com.jalbero.identifyai.ui.base.BaseFragment
import com.jallalix.qnscan.databinding.FragmentToolsBinding

/**
 * The Tools tab (navigation_tools). fragment_tools binds no views and ToolsViewModel holds no
 * state or behaviour, so the tab shows the layout as it is.
 */
class ToolsFragment : BaseFragment<FragmentToolsBinding>() {

    override fun initView() {

    }

    override fun initData() {

    }
}
