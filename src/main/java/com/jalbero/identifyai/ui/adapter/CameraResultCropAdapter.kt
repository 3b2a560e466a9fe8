/*
 * Shows camera bitmaps as pages of CropImageView rows. It keeps imageList, a position-ordered map
 * from page index to the view currently showing that page, which other code can read to reach a
 * page's crop view. Only pages bound so far have an entry, and assigning datas empties the map
 * before the redraw.
 */
package com.jalbero.identifyai.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.ui.view.CropImageView
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ItemCameraResultBinding

//裁切图片的adapter
class CameraResultCropAdapter : RecyclerView.Adapter<CameraResultCropAdapter.ViewHolder>() {
    //裁切的图片
    var datas = listOf<Bitmap>()
        set(value) {
            field = value
            // Cleared because the old views are keyed to positions in the previous list; they are
            // added again as rows bind.
            imageList.clear()
            notifyDataSetChanged()
        }

    //裁切的CropImageView，按页的位置
    var imageList = sortedMapOf<Int, CropImageView>()

    inner class ViewHolder(val binding: ItemCameraResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(url: Bitmap) {
            binding.url = url
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemCameraResultBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_camera_result,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(datas[position])
        // Keyed by position; a recycled holder's view leaves the position it showed before.
        imageList.values.remove(holder.binding.civ)
        imageList[position] = holder.binding.civ
    }

}
