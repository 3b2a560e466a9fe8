package com.jalbero.identifyai.ui.fragment.takephoto

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.jalbero.global.appContext
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jalbero.identifyai.util.SelectPicUtil
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

class SelectAlbumViewModel : ViewModel() {

    /**
     * This is set from the fragment's "model" argument, and "replace" switches the picker to
     * single-image mode.
     */
    var albumModel = "default"

    fun mappingResult(list: ArrayList<LocalMedia>) : ArrayList<CutOutInfo> {
        val arrayList = ArrayList<CutOutInfo>()
        // Null items are skipped, so the output can be shorter than the input, and an empty input
        // gives an empty list.
        list.forEach { item ->
            item?.let {
                val path = SelectPicUtil.getFilePathByUri(appContext, Uri.parse(it.path))
                arrayList.add(CutOutInfo(Uri.parse("file://$path")))
            }
        }
        return arrayList

    }
}
