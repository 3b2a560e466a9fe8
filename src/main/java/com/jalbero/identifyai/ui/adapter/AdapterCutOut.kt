package com.jalbero.identifyai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.global.appContext
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jalbero.identifyai.ui.view.CropImageView
import com.jalbero.identifyai.util.ImageUtils
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ItemCutOutBinding
import kotlinx.coroutines.delay

//裁剪图片的adapter
class AdapterCutOut : RecyclerView.Adapter<AdapterCutOut.ViewHolder>() {
    //裁剪的CropImageView
    val views = sortedMapOf<Int, CropImageView>()

    //裁剪的CropImageView数量
    var count = MutableLiveData(0)

    //图片列表
    var datas = arrayListOf<CutOutInfo>()
        set(value) {
            // The old views belong to the previous list, so they are dropped before the new rows
            // are bound.
            field = value
            views.clear()
            count.value = value.size
            notifyDataSetChanged()
        }

    //开始裁剪
    suspend fun crop(): ArrayList<CutOutInfo> {
        val cutOutInfos = arrayListOf<CutOutInfo>()
        // Only positions bound so far have a view, so items never shown are not cropped. Results
        // come out in position order.
        views.forEach { (k, v) ->
            //获取裁剪图片
            val crop = v.crop()
            //压缩图片
            val luban = ImageUtils.luban(
                v.context, crop,
                "${appContext.externalCacheDir!!.path}/scan.file/scan_file_${System.currentTimeMillis()}_$k.jpg"
            )
            cutOutInfos.add(CutOutInfo(luban))
        }
        while (cutOutInfos.size != views.size) {
            delay(500)
        }
        return cutOutInfos
    }

    inner class ViewHolder(val binding: ItemCutOutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CutOutInfo) {
            binding.model = model
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemCutOutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_cut_out,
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
        // Keyed by position, so binding the same position again replaces its view instead of
        // adding one. A recycled view leaves the position it showed before.
        views.values.remove(holder.binding.ivCrop)
        views[position] = holder.binding.ivCrop
    }

}
