/*
 * Adapter for the "me" function rows: each row shows an icon, a title and an optional value text.
 * Clicks are dispatched by adapter position: VIP and suggestion and about screens open as
 * activities, while row 1 shows a reusable customer-service dialog. Row 2 confirms and then clears
 * the cache, and refreshes its own size text afterwards.
 */
package com.jalbero.jian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallalix.qnscan.R;

import java.util.List;

public class MeFunctionAdapter extends BaseQuickAdapter<EditModel, BaseViewHolder> {

    private CustomerServiceDialog serviceDialog;

    public MeFunctionAdapter(List<EditModel> data) {
        super(R.layout.item_me_functions, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditModel item) {
        // The position is captured when the row is bound and used later by the click handler, so
        // the row order set by MeFragment must match the cases below.
        int position = helper.getAdapterPosition();
        ImageView img_icon = helper.getView(R.id.item_me_function_img);
        TextView tv_title = helper.getView(R.id.item_me_function_tv_name);
        TextView tv_file_size = helper.getView(R.id.item_me_function_tv_value);
        // Empty descriptions are set to blank explicitly so that a recycled view does not keep an
        // earlier row's value.
        if (!TextUtils.isEmpty(item.desc)) {
            tv_file_size.setText(item.desc);
        } else {
            tv_file_size.setText("");
        }
        LinearLayout layout = helper.getView(R.id.item_me_function_layout);
        tv_title.setText(item.title);
        // The icon is a drawable resource id, loaded through Glide.
        Glide.with(mContext).load(item.icon).into(img_icon);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                switch (position) {
                    case 0:
                        intent = new Intent(mContext, VipActivity.class);
                        break;
                    case 1:
                        showServiceDialog();
                        break;
                    case 2:
                        showClearFileDialog();
                        break;
                    case 3:
                        intent = new Intent(mContext, SuggestActivity.class);
                        break;
                    case 4:
                        intent = new Intent(mContext, AboutActivity.class);
                        break;
                    default:
                        break;
                }
                // Rows 1 and 2 show dialogs and leave intent null, so no activity is started for
                // them.
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Only the right button acts. It clears the cache, recomputes row 2's size text and redraws
     * the list, then shows a toast.
     */
    private void showClearFileDialog() {
        TipsDialog dialog = new TipsDialog(mContext, new OnButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                CacheUtils.cleanCache();
                getData().get(2).desc = CacheUtils.getCacheSize();
                notifyDataSetChanged();
                ToastUtils.showShort("缓存已清除");
            }

            @Override
            public void onLeftButtonClick() {

            }
        });
        dialog.setTitle("清除缓存");
        dialog.setMessage("是否清除软件缓存?");
        dialog.show();
    }

    private void showServiceDialog() {
        // Created on first use and reused on later clicks.
        if (serviceDialog == null) {
            serviceDialog = new CustomerServiceDialog(mContext);
        }
        serviceDialog.show();
    }
}
