/*
 * Shows OCR results in a RecyclerView, one data-bound row per OcrResultModel. Assigning datas
 * replaces the whole list and redraws every row. Each row's closeOriginalDrawing control flips
 * that item's closeOriginalDrawing flag in place and redraws only that row, so the change reaches
 * the view through the rebind.
 */
package com.jalbero.identifyai.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.ui.dialog.model.OcrResultModel
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ItemExtractTextBinding

/**
 * 提取文字
 **/
class AdapterExtractText : RecyclerView.Adapter<AdapterExtractText.ViewHolder>() {
    //识别结果
    var datas = listOf<OcrResultModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(val binding: ItemExtractTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OcrResultModel) {
            binding.model = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemExtractTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_extract_text,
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
        // The click listener is set again on each bind and captures this position;
        // notifyItemChanged rebinds the row, which sets a fresh listener.
        holder.binding.closeOriginalDrawing.clickNoRepeat {
            datas[position].closeOriginalDrawing = !datas[position].closeOriginalDrawing
            notifyItemChanged(position)
        }
    }

}
