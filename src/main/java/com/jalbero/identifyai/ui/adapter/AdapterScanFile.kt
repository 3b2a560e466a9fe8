/*
 * Shows scanned pages, one CutOutInfo per row, through data binding. Replacing datas updates
 * count, a LiveData holding the page total, and then redraws the list. Each row only passes its
 * model to the layout, and the adapter adds no click handling or other per-row logic.
 */
package com.jalbero.identifyai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ItemScanFileBinding

class AdapterScanFile : RecyclerView.Adapter<AdapterScanFile.ViewHolder>() {
    //图片数量
    var count = MutableLiveData(0)

    //图片列表
    var datas = listOf<CutOutInfo>()
        set(value) {
            field = value
            // The value setter is a main-thread call, so datas must be assigned there.
            count.value = value.size
            // Replacing the list rebinds the visible rows.
            notifyDataSetChanged()
        }

    inner class ViewHolder(val binding: ItemScanFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CutOutInfo) {
            binding.model = model
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemScanFileBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_scan_file,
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
