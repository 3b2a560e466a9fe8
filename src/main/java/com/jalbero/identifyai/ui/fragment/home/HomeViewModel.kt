/*
 * Holds the fixed list of home tags that HomeFragment hands to its grid as models. Each tag is
 * built from a title string id, a description string id and a drawable id.
 */
package com.jalbero.identifyai.ui.fragment.home

import androidx.lifecycle.ViewModel
import com.jalbero.identifyai.ui.fragment.data.HomeTagInfo
import com.jallalix.qnscan.R

class HomeViewModel : ViewModel() {
    /**
     * The insertion order here is the order the tags appear in the grid. Each title id is also the
     * key HomeFragment's click handler matches on, so any tag added here needs a matching branch
     * there to navigate.
     */
    val tags = mutableListOf<HomeTagInfo>().apply {
        add(
            HomeTagInfo(
                R.string.tag_scan_file,
                R.string.tag_scan_file_desc,
                R.drawable.ic_scan_file
            ))
        add(
            HomeTagInfo(
                R.string.tag_file_shibie,
                R.string.tag_file_shibie_desc,
                R.drawable.ic_file_shibie
            ))
        add(
            HomeTagInfo(
                R.string.tag_pic_shengcheng,
                R.string.tag_pic_shengcheng_desc,
                R.drawable.ic_pic_shengcheng
            ))
        add(
            HomeTagInfo(
                R.string.tag_excel_shibie,
                R.string.tag_excel_shibie_desc,
                R.drawable.ic_excle_shibie
            ))
        add(
            HomeTagInfo(
                R.string.tag_photo_fanyi,
                R.string.tag_photo_fanyi_desc,
                R.drawable.ic_photo_fanyi
            ))
    }
}
