/*
 * Binds each EditModel to an item_vip_right row of the rights list. Rows alternate between a light
 * grey and a white background by position, and an item with a desc shows that text in place of its
 * two icons.
 */
package com.jalbero.jian;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.qnscan.R;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<EditModel,BaseViewHolder> {


    public VipAdapter(List<EditModel> data) {
        super(R.layout.item_vip_right,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditModel item) {
        int position = helper.getAdapterPosition();
        ImageView img = helper.getView(R.id.item_vip_img);
        ImageView imageView = helper.getView(R.id.item_vip_img_descrip);
        TextView tv_name = helper.getView(R.id.item_vip_tv_name);
        TextView tv_number = helper.getView(R.id.item_tv_number);
        TextView tv_des=helper.getView(R.id.item_tv_des);
        RelativeLayout layout_item = helper.getView(R.id.item_vip_item);

        // Even positions get the grey and odd ones white, so position 0 is grey.
        if (position % 2 == 0) {
            layout_item.setBackgroundColor(Color.parseColor("#F7F7F7"));
        } else {
            layout_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        tv_name.setText(item.title);
        // The first icon's selected state follows isVip, while the second is selected for every
        // item.
        img.setSelected(item.isVip);
        imageView.setSelected(true);
        // A non-empty desc hides both icons and shows tv_des and tv_number; otherwise the reverse,
        // because rows are recycled.
        if (!TextUtils.isEmpty(item.desc)) {
            img.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            tv_des.setVisibility(View.VISIBLE);
            tv_number.setVisibility(View.VISIBLE);
            tv_number.setText(item.desc);
        } else {
            img.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            tv_des.setVisibility(View.GONE);
            tv_number.setVisibility(View.GONE);
        }
    }
}
