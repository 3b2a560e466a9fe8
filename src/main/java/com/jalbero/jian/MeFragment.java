/*
 * Builds the "me" screen: a header that shows login state, avatar and VIP state, and a list of
 * function rows. initView binds the views, then initData builds the rows and wires the clicks.
 * initData also puts the cache size on row 2, registers for the login, logout and user-update
 * broadcasts, and draws the header. Each broadcast runs updateUI again, which rereads the user
 * from the app singleton, so the header always reflects current state. onDestroy unregisters the
 * receiver.
 */
package com.jalbero.jian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.jalbero.identifyai.App;
import com.jallalix.qnscan.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * @description 我的
 */
public class MeFragment extends BaseFragment {

    /**
     * The rows backing the adapter; the adapter's row positions decide what each click opens.
     */
    private List<EditModel> list;
    private ImageView img_title, img_vip_status;
    private TextView tv_name, tv_vip_function, tv_vip_status, tv_vip_hint;
    private TextView tv_hint;
    private LinearLayout layout_login, layout_material;
    private RecyclerView recyclerView;
    private RelativeLayout layout_open;
    private MeFunctionAdapter adapter;
    private LogoutDialog logoutDialog;

    /**
     * Renewal warning block with its day count, shown only when a VIP has under ten days left.
     */
    private LinearLayout layout_vip_warning;
    private TextView tv_vip_day;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        recyclerView = view.findViewById(R.id.me_recycleview);
        layout_login = view.findViewById(R.id.me_layout_login);
        layout_material = view.findViewById(R.id.me_layout_material);
        layout_open = view.findViewById(R.id.me_layout_open);
        img_title = view.findViewById(R.id.me_img_title);
        img_vip_status = view.findViewById(R.id.me_img_vip_status);
        tv_hint = view.findViewById(R.id.me_tv_hint);
        tv_name = view.findViewById(R.id.me_tv_name);
        tv_vip_function = view.findViewById(R.id.me_tv_vip_function);
        tv_vip_status = view.findViewById(R.id.me_tv_vip_status);
        tv_vip_hint = view.findViewById(R.id.me_tv_vip_hint);
        layout_vip_warning = view.findViewById(R.id.home_layout_vip_warning);
        tv_vip_day = view.findViewById(R.id.home_tv_vip_day);
        initData();
    }


    /**
     * Order matters: getFunction must fill the list before initCacheSize writes into index 2.
     */
    private void initData() {
        list = new ArrayList<>();
        adapter = new MeFunctionAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        getFunction();
        initClick();
        initCacheSize();
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOGIN_SUCCEED");
        filter.addAction("LOGOUT_SUCCEED");
        filter.addAction("UPDATE_USER_UI");
        // Registered on the context here and unregistered in onDestroy; the two calls must stay
        // paired.
        mContext.registerReceiver(broadcastReceiver, filter);
        updateUI();
    }

    private void initClick() {
        layout_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = App.Companion.getInstance().getUserInfo();
                // A logged-in user tapping the header stays on this screen.
                if (userInfo.isLogin) {
                    return;
                }
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        });

        layout_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, VipActivity.class));
            }
        });
    }

    /**
     * Handles the three actions registered in initData by redrawing the header from the current
     * user info.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("LOGIN_SUCCEED".equals(action) || action.equals("LOGOUT_SUCCEED") || action.equals("UPDATE_USER_UI")) {
                    updateUI();
                }
            }
        }
    };

    /**
     * Redraws the header and the VIP card from the current user info. Logged-out users see the
     * default avatar and a login prompt. VIPs see their expiry date, and get a renewal warning
     * when fewer than ten days remain. Everyone else sees an offer to open VIP.
     */
    private void updateUI() {
        UserInfo userInfo = App.Companion.getInstance().getUserInfo();
        if (userInfo.isLogin) {
            if (!TextUtils.isEmpty(userInfo.avatar)) {
                // The update time in the signature changes the cache key, so a new avatar at the
                // same URL is fetched again. Disk caching is switched off for the same reason.
                Glide.with(mContext).load(Uri.parse(userInfo.avatar))
                        .transform(new RoundedCorners(SizeUtils.dp2px(60)))
                        .signature(new ObjectKey(UserCacheUtils.getUpdateTime(mContext)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img_title);
            } else {
                img_title.setImageResource(R.drawable.ic_avatar);
            }
            tv_name.setText(userInfo.user_name);
            tv_hint.setVisibility(View.VISIBLE);

            img_vip_status.setVisibility(View.VISIBLE);
            // The selected state picks the VIP or non-VIP look of the badge.
            img_vip_status.setSelected(userInfo.isVip);
            if (userInfo.isVip) {
                tv_hint.setText("会员有效期：" + DateUtils.parseYearMonthDay(DateUtils.parseDateToLong(userInfo.vipDueTime)));
            } else {
                tv_hint.setText(" 您当前未开通VIP会员");
            }
        } else {
            tv_hint.setVisibility(View.GONE);
            tv_name.setText("点击登录");
            img_vip_status.setVisibility(View.GONE);
            tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            img_title.setImageResource(R.drawable.ic_avatar);
        }
        if (userInfo.isLogin && userInfo.isVip) {
            tv_vip_function.setText("查看特权");
            long dueTime = DateUtils.parseDateToLong(userInfo.vipDueTime);
            // Remaining time is measured against App.webTime, not the device clock.
            long nowTime = App.webTime;
            long l = dueTime - nowTime;
            // 24*60*60*1000*10 = 864,000,000 ms, which still fits in an int before widening to
            // long.
            long day10 = 24 * 60 * 60 * 1000 * 10;
            // less than ten days of VIP left: show the renewal warning
            if (l < day10) {
                tv_vip_status.setVisibility(View.GONE);
                tv_vip_hint.setVisibility(View.GONE);
                layout_vip_warning.setVisibility(View.VISIBLE);
                // Whole days are truncated: 2.5 days left (216,000,000 ms) gives 2. Under one day,
                // or an already-passed due time, gives 0 or less, and the line below shows 1
                // instead.
                int day = (int) (l / (24 * 60 * 60 * 1000));
                if (day > 0) {
                    tv_vip_day.setText(String.valueOf(day));
                } else {
                    tv_vip_day.setText(String.valueOf(1));
                }
                tv_vip_function.setText("立即续费");
            } else {
                tv_vip_status.setText(" VIP会员已开通");
                tv_vip_status.setVisibility(View.VISIBLE);
                tv_vip_hint.setVisibility(View.VISIBLE);
                layout_vip_warning.setVisibility(View.GONE);
                tv_vip_function.setText("查看特权");
            }
        } else {
            tv_vip_status.setText("开通VIP会员");
            tv_vip_status.setVisibility(View.VISIBLE);
            tv_vip_hint.setVisibility(View.VISIBLE);
            layout_vip_warning.setVisibility(View.GONE);
            tv_vip_function.setText("立即开通");
        }
    }

    /**
     * Builds the rows by pairing names from the me_function string array with the icon list, by
     * index. The "任务列表" name and the download icon are removed so that both arrays keep matching
     * order. Row 0 is VIP, 1 connect, 2 cache, 3 suggest and 4 about, which are the positions the
     * adapter switches on.
     */
    private void getFunction() {
        String[] names = getResources().getStringArray(R.array.me_function);
        Integer[] icons = {R.mipmap.ic_list_vip
                , R.mipmap.ic_list_download
                , R.mipmap.ic_list_connect
                , R.mipmap.ic_list_cache
                , R.mipmap.ic_list_suggest
                , R.mipmap.ic_list_about};

        String[] showNames = ArraysKt.filter(names, name -> !name.equals("任务列表"))
                .toArray(new String[names.length - 1]);
        Integer[] showIcons = ArraysKt.filter(icons, id -> id != R.mipmap.ic_list_download)
                .toArray(new Integer[5]);
        // The name count drives the loop, so every name after filtering needs an icon at the same
        // index.
        for (int i = 0; i < showNames.length; i++) {
            EditModel model = new EditModel();
            model.title = showNames[i];
            model.icon = showIcons[i];
            list.add(model);
        }
        adapter.setNewData(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Relies on getFunction having already filled at least three rows.
     */
    private void initCacheSize() {
        // The clear-cache row shows how much the cache holds.
        list.get(2).desc = CacheUtils.getCacheSize();
        adapter.notifyItemChanged(2);
    }

}
