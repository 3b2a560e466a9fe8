/*
 * Binds VipInfo plans to item_vip_value rows through BaseQuickAdapter. It keeps a single selection
 * by storing isSelect on the items themselves. A row tap clears every flag, sets its own and
 * redraws the list. getSelectValue reads back the choice by scanning the same list.
 */
package com.jalbero.jian;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.qnscan.R;

import java.util.List;

public class VipValueAdapter extends BaseQuickAdapter<VipInfo, BaseViewHolder> {


    public VipValueAdapter(List<VipInfo> data) {
        super(R.layout.item_vip_value, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  final VipInfo item) {
        TextView tv_name = helper.getView(R.id.item_value_tv_name);
        TextView tv_day_value = helper.getView(R.id.item_value_tv_coin);
        TextView tv_month_value = helper.getView(R.id.item_value_tv_month_value);
        ImageView img_label = helper.getView(R.id.item_value_img_hint);

        LinearLayout layout_month = helper.getView(R.id.item_value_layout_month);
        // The selected state drives the row's look, so it must be rebound on each redraw.
        layout_month.setSelected(item.isSelect);

        if (!TextUtils.isEmpty(item.name)) {
            tv_name.setText(item.name);
        } else {
            tv_name.setText("");
        }

        if (!TextUtils.isEmpty(item.current_price)) {
            // The per-day price is current_price divided by the paid plus free days. For example,
            // 25 paid and 5 free days pass "30" as the divisor, with 2 as the last argument to
            // div.
            int days = item.vip_duration+item.give_duration;
            String value = BigDecimalUtils.div(item.current_price, days+"", 2);
            tv_day_value.setText(value);
        } else {
            tv_day_value.setText("");
        }

        if (!TextUtils.isEmpty(item.original_price)) {
            // A name containing 月 gets the monthly text and no label; any other name gets the
            // yearly text and shows the label.
            if(item.name != null && item.name.contains("月")){
                tv_month_value.setText(String.format(mContext.getString(R.string.first_value_every_month),item.original_price));
                img_label.setVisibility(View.GONE);
            }else{
                tv_month_value.setText(String.format(mContext.getString(R.string.value_year1),item.original_price));
                img_label.setVisibility(View.VISIBLE);
            }
            // Strikes through the whole formatted text, marking it as the old price.
            String value = tv_month_value.getText().toString();
            TextStyleUtils.setStrikethroughSpan(tv_month_value,value,0,value.length());
        } else {
            tv_month_value.setText("");
        }

        layout_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row does nothing, which avoids a needless full
                // redraw.
                if(item.isSelect){
                    return;
                }
                setOtherUnSelect();
                item.isSelect = true;
                notifyDataSetChanged();
            }
        });
    }


    private void setOtherUnSelect(){
        for(VipInfo info: getData()){
            info.isSelect = false;
        }
    }


    /**
     * Returns the first flagged plan, or null when none is flagged, for example before any tap if
     * the data came in unflagged.
     */
    public VipInfo getSelectValue() {

        for (VipInfo info : getData()) {
            if (info.isSelect) {
               return info;
            }
        }
       return null;

    }
}
