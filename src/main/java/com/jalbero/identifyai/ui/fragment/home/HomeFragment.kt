/*
 * Shows the home tags from HomeViewModel in a two-column grid and opens a different activity when
 * a tag is tapped. initView binds the view model to the layout and rounds the background. It then
 * sets up the grid adapter with a click handler and assigns the view model's tag list as the
 * adapter's models. The click handler picks the destination from the tapped tag's title string id.
 */
package com.jalbero.identifyai.ui.fragment.home

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jalbero.ext.getColor
import com.jalbero.ext.setRounds
import com.jalbero.identifyai.ui.base.BaseFragment
import com.jalbero.identifyai.ui.fragment.data.HomeTagInfo
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.FragmentHomeBinding

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private val mViewModel by viewModels<HomeViewModel>()

    override fun initView() {
        mBinding.model = mViewModel
        mBinding.bg.setRounds(getColor(R.color.shadow_blue), 20f, 20f, 0f, 0f)
        mBinding.rvTag.grid(2).setup {
            addType<HomeTagInfo>(R.layout.item_home_tag)
            onClick(R.id.item) {
                requireActivity().finish()
                // The title resource id selects the navigation action. A title that matches none
                // of these branches leads to no navigation, only the finish call above.
                when(getModel<HomeTagInfo>().title){
                    R.string.tag_excel_shibie -> NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.action_HomeFragment_to_identifyFromActivity)
                    R.string.tag_file_shibie -> NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.action_HomeFragment_to_scanningTextActivity)
                    R.string.tag_photo_fanyi -> NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.action_HomeFragment_to_scanningTranslateActivity)
                    R.string.tag_scan_file -> NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.action_HomeFragment_to_scanFileActivity)
                    R.string.tag_pic_shengcheng -> NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.action_HomeFragment_to_scanFileActivity)
                }
            }
        }.models = mViewModel.tags
    }

    override fun initData() {
    }
}
