/*
 * Parses the "data" argument's JSON into a FormJsonModel and shows it in the form view.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import com.blankj.utilcode.util.GsonUtils
import com.jalbero.identifyai.model.FormJsonModel
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jallalix.qnscan.databinding.FragmentFromResultBinding

class FromResultFragment : BaseFragment<FragmentFromResultBinding>() {
    override fun initView() {
        // Throws without an arguments bundle; a missing "data" key just skips setData.
        requireArguments().getString("data")?.let { data ->
            mBinding.form.setData(GsonUtils.fromJson(data, FormJsonModel::class.java))
        }
    }

    override fun initData() {
    }
}
