/*
 * Lists FilterBitmapInfo items in a RecyclerView with one data-bound row each. Setting datas swaps
 * the list and publishes its size through count, a LiveData that observers can use to show the
 * number of images. Rows do nothing beyond handing their model to the binding.
 */
package com.jalbero.identifyai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.ui.fragment.data.FilterBitmapInfo
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ItemFilterFileBinding

/**
 * 滤镜页面筛选的文件
 **/
class AdapterFilterFile : RecyclerView.Adapter<AdapterFilterFile.ViewHolder>() {
    //图片数量
    var count = MutableLiveData(0)

    //图片列表
    var datas = listOf<FilterBitmapInfo>()
        set(value) {
            field = value
            // count is updated before the redraw, and setting a LiveData value this way has to
            // happen on the main thread.
            count.value = value.size
            // Replacing the list rebinds every visible row.
            notifyDataSetChanged()
        }

    inner class ViewHolder(val binding: ItemFilterFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FilterBitmapInfo) {
            binding.model = model
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemFilterFileBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_file,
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
    }

}
