/*
 * Shows the membership purchase page: a list of member rights, a grid of price plans, the user's
 * avatar and membership state, and a 24-hour countdown measured from the account's create_time.
 * Tapping the open button sends a logged-out user to LoginActivity and a logged-in one to
 * PayDialog. The chosen plan and channel go to createMemberOrder, whose server reply starts either
 * the WeChat or the Alipay SDK. A successful payment on either path leads to checkOrderInfo, which
 * confirms the order with the server, refreshes the user and shows the success dialog. order_id,
 * payType and the shared progressDialog carry state between these steps, and a LOGIN_SUCCEED
 * broadcast re-runs the user setup.
 */
package com.jalbero.jian;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.jalbero.identifyai.App;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jallalix.qnscan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_wchat, img_alipay, img_user, img_vip;
    private LinearLayout layout_wchat, layout_alipay;
    private RecyclerView recyclerView_function, recyclerView_pay;
    private RelativeLayout layout_chronometer;
    private Chronometer chronometer;
    private LinearLayout layout_column;
    private TextView tv_open, tv_name, tv_vip_hint, tv_chronometer_hint;
    private VipAdapter adapterFunction;
    private VipValueAdapter adapterVipValue;
    private List<VipInfo> vipInfos = new ArrayList<>();
    /**
     * Shared by order creation and order confirmation; the null check before each show keeps it to
     * one dialog, and every dismiss sets it back to null.
     */
    private ProgressDialog progressDialog;
    private UserInfo userInfo;
    private boolean isPay = false;//是否支付
    private String order_id;//支付订单id
    private List<EditModel> list;
    private PayDialog payDialog;
    /**
     * Channel of the order in progress, 1 for WeChat and 2 for Alipay as chosen in the pay dialog;
     * checkOrderInfo sends it back together with order_id.
     */
    private int payType;
    private List<VipInfo> vipValues;
    /**
     * Milliseconds added to App.webTime by the countdown, growing by 1000 on each chronometer tick
     * so the remaining time drops one second per tick.
     */
    private long fixTime = 0;
    private VipSuccessDialog successDialog;
    private VipQuitDialog quitDialog;
    private boolean isGuide;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected boolean isWhiteColorSystemText() {
        return true;
    }

    @Override
    protected void initView() {
        tv_chronometer_hint = findViewById(R.id.vip_tv_chornomenter_desc);
        layout_chronometer = findViewById(R.id.vip_layout_chornomenter);
        chronometer = findViewById(R.id.vip_tv_chornomenter);
        recyclerView_function = findViewById(R.id.vip_recycleview_function);
        recyclerView_pay = findViewById(R.id.vip_recycleview_pay);
        img_alipay = findViewById(R.id.vip_img_alipay);
        img_wchat = findViewById(R.id.vip_img_wchat);
        layout_alipay = findViewById(R.id.vip_layout_alipay);
        layout_column = findViewById(R.id.vip_layout_column);
        layout_wchat = findViewById(R.id.vip_layout_wchat);
        tv_open = findViewById(R.id.vip_tv_open);
        img_vip = findViewById(R.id.vip_img_head);
        img_user = findViewById(R.id.vip_img_user);
        tv_vip_hint = findViewById(R.id.vip_tv_status);
        tv_name = findViewById(R.id.vip_tv_name);

        initTitle(getString(R.string.vip_ai_user), true);
        initData();
    }


    /**
     * Wires both lists to empty backing lists and then fills them: the rights list from resources
     * and the price grid from the App cache or the server. setInfoView runs before initUserData,
     * so the texts updateVipUI sets replace the ones setInfoView wrote. The LOGIN_SUCCEED receiver
     * registered here is released in onDestroy.
     */
    private void initData() {
        userInfo = App.Companion.getInstance().getUserInfo();
        isGuide = getIntent().getBooleanExtra("isGuide", false);
        baseTitle.getTextTitle().setTextColor(getResources().getColor(R.color.white));
        baseTitle.getImgBackground().setBackgroundColor(getResources().getColor(R.color.color_black_text));
        baseTitle.getImgBack().setBackground(getResources().getDrawable(R.mipmap.ic_nav_back_white));
        SystemStatusBar.setColor(mActivity, getResources().getColor(R.color.color_black_text));
        //功能列表
        list = new ArrayList<>();
        adapterFunction = new VipAdapter(list);
        recyclerView_function.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView_function.setAdapter(adapterFunction);
        //开通价格
        vipValues = new ArrayList<>();
        adapterVipValue = new VipValueAdapter(vipValues);
        recyclerView_pay.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView_pay.setAdapter(adapterVipValue);
        initClick();
        //获取vip权益列表
        getVipRightList();
        //默认选中微信支付
        setWchatPay(true);
        setInfoView();
        initUserData();
        IntentFilter intentFilter = new IntentFilter("LOGIN_SUCCEED");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * Starts or hides the 24-hour countdown, then loads prices. Remaining time is 86400000 ms
     * minus the time elapsed between create_time and App.webTime; an account created 10 hours
     * before webTime gets 86400000 − 36000000 = 50400000 ms, which is 14 hours. The method runs
     * again after login, and the new tick listener replaces the previous one.
     */
    private void initUserData() {
        long webTime = App.webTime;
        // A logged-out user gets a create_time two minutes before the device clock, so the
        // countdown starts near 23 h 58 min when webTime matches the device time.
        if (!userInfo.isLogin) {
            //未登录
            userInfo.create_time = DateUtils.parseLongTime(System.currentTimeMillis() - 1000 * 60 * 2);
        }

        long timeActive = 86400000L - (webTime - DateUtils.parseDateToLong(userInfo.create_time));

        if (timeActive > 0) {
            setActiveVisible(true);
            layout_chronometer.setVisibility(View.VISIBLE);
            //开启计时器
            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Recomputed on each tick rather than decremented, so a change to create_time
                    // or App.webTime shows on the next tick.
                    long timeLast = 86400000L - (App.webTime + fixTime - DateUtils.parseDateToLong(userInfo.create_time));
                    if (timeLast > 0) {
                        // parseSecond receives whole seconds; 50400000 ms becomes 50400.
                        String timeStr = DateUtils.parseSecond(timeLast / 1000);
                        layout_chronometer.setVisibility(View.VISIBLE);
                        chronometer.setText(timeStr);
                        fixTime += 1000;
                    } else {
                        //时间倒计时结束
                        setActiveVisible(false);
                    }
                }
            });
            chronometer.start();

        } else {
            setActiveVisible(false);
        }
        updateVipUI();

        // The plans are fetched only when App holds no cached list; otherwise the cached list is
        // shown at once.
        if (App.Companion.getInstance().getVipInfos() != null && App.Companion.getInstance().getVipInfos().size() > 0) {
            initVipPriceInfos();
        } else {
            getVipInfoList();
        }
    }

    /**
     * Switches between the countdown layout and the plain one: with the countdown the column gets
     * a flat white_yellow background, without it the drawable with rounded top corners.
     */
    private void setActiveVisible(boolean isVisible) {
        if (isVisible) {
            layout_chronometer.setVisibility(View.VISIBLE);
            tv_chronometer_hint.setVisibility(View.VISIBLE);
            layout_column.setBackground(getDrawable(R.color.white_yellow));
        } else {
            layout_chronometer.setVisibility(View.GONE);
            layout_column.setBackground(getDrawable(R.drawable.btn_white_yellow_background_top_radius20));
            tv_chronometer_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a blocking loading dialog, stores a non-empty plan list in App inside onPretreatment,
     * and onResponse then shows it through initVipPriceInfos. An empty reply leaves the App cache
     * as it was; an error only closes the dialog, and the grid stays empty.
     */
    private void getVipInfoList() {
        ZZProgressDialog.showMessage(mActivity, "数据加载中，请稍候");
        VipInfoListRequest request = new VipInfoListRequest.Builder(mContext).build();
        request.request(new BaseRequest.RequestListener() {
            @Override
            public void onResponse(BaseResponse response) {
                ZZProgressDialog.releaseDialog();
                initVipPriceInfos();
            }

            @Override
            public void onPretreatment(BaseResponse response) {
                VipInfoListResponse infoListResponse = (VipInfoListResponse) response;
                if (infoListResponse.getListData() != null && infoListResponse.getListData().size() > 0) {
                    App.Companion.getInstance().setVipInfos(infoListResponse.getListData());
                }
            }

            @Override
            public void onError(Exception ex) {
                ZZProgressDialog.releaseDialog();
            }
        });

    }

    private void initClick() {
        layout_wchat.setOnClickListener(this);
        layout_alipay.setOnClickListener(this);
        tv_open.setOnClickListener(this);
        baseTitle.getImgBack().setOnClickListener(this);
    }

    /**
     * Reads the list back from App rather than from the response, so both loading paths share one
     * source and the selection flag is set on those same objects.
     */
    private void initVipPriceInfos() {
        vipInfos = App.Companion.getInstance().getVipInfos();
        setDefaultSelect(vipInfos);
        adapterVipValue.setNewData(vipInfos);
    }

    /**
     * Marks the first plan as selected only when none is flagged yet, so an existing selection is
     * kept and the grid starts with a chosen plan. It reads index 0, so the list needs at least
     * one entry.
     */
    private void setDefaultSelect(List<VipInfo> vipInfos) {
        boolean isInit = false;
        for (VipInfo vipInfo : vipInfos) {
            if (vipInfo.isSelect) {
                isInit = true;
                break;
            }
        }
        if (!isInit) {
            vipInfos.get(0).isSelect = true;
        }
    }

    /**
     * Only toggles the two channel icons; the order's channel is read later from the pay dialog,
     * and img_alipay's state is handed to setPayPrice when the dialog opens.
     */
    private void setWchatPay(boolean isWchat) {
        if (isWchat) {
            img_wchat.setSelected(true);
            img_alipay.setSelected(false);
        } else {
            img_wchat.setSelected(false);
            img_alipay.setSelected(true);
        }
    }

    /**
     * Needs a selected plan in the price adapter, otherwise it shows a toast and stops. The dialog
     * and its listener are built once and reused; only the price and the Alipay flag are set again
     * on each opening.
     */
    private void showPayDialog() {
        if (adapterVipValue.getSelectValue() == null) {
            ToastUtils.showShort(getString(R.string.get_vip_value_fail));
            return;
        }
        VipInfo selectValue = adapterVipValue.getSelectValue();
        if (payDialog == null) {
            payDialog = new PayDialog(mContext);
            payDialog.setPayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int payType;
                    // The channel comes from the dialog's selected icon at the moment of the tap,
                    // not from when the dialog was built. The matching app must be installed or no
                    // order is created.
                    if (payDialog.isAliPay()) {
                        payType = 2;
                        //alipay
                        if (!PackageUtils.isInstall(mContext, "com.eg.android.AlipayGphone")) {
                            ToastUtils.showShort("支付宝未安装");
                            return;
                        }
                    } else {
                        payType = 1;
                        //wchat
                        if (!PackageUtils.isInstall(mContext, "com.tencent.mm")) {
                            ToastUtils.showShort("微信未安装");
                            return;
                        }
                    }
                    // The plan is read at tap time rather than captured, because the listener
                    // outlives the first opening and would otherwise keep the first plan.
                    createMemberOrder(adapterVipValue.getSelectValue().vip_id, payType);
                }
            });
        }
        payDialog.setPayPrice(selectValue.current_price, img_alipay.isSelected());
        payDialog.show();
    }

    /**
     * Saves payType for checkOrderInfo, then asks the server for an order. A successful reply
     * stores order_id and hands the payment data to an SDK; wxpay is checked first, so it wins
     * when both are present, and a reply with neither only closes the dialog.
     */
    private void createMemberOrder(int vip_id, int payType) {
        if (progressDialog == null) {
            // Indeterminate and not cancelable, so the user cannot dismiss it while the request
            // runs.
            progressDialog = ProgressDialog.show(mContext, "", "创建支付订单，请稍候", true, false);
        }
        this.payType = payType;
        BuyVipRequest request = new BuyVipRequest.Builder(mContext).setToken(userInfo.token).setVipId(vip_id).setPayType(payType).build();
        request.request(new BaseRequest.RequestListener() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    BuyVipResponse vipResponse = (BuyVipResponse) response;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    OrderInfo orderInfo = vipResponse.getData();
                    order_id = orderInfo.order_id;
                    if (orderInfo.wxpay != null) {
                        //调起微信支付
                        weChatPay(orderInfo.wxpay);
                    } else if (orderInfo.alipay != null) {
                        //调起支付宝订单支付
                        alipay(orderInfo.alipay);
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onPretreatment(BaseResponse response) {

            }

            @Override
            public void onError(Exception ex) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                ToastUtils.showShort("订单创建失败");
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs in doInBackground and onFinish
     * handles the outcome. Only the status string 9000 goes on to checkOrderInfo; any other
     * status, a null result or an error shows the not-completed toast.
     */
    private void alipay(String alipayOrder) {
        String payInfo = alipayOrder;
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<PayResult>() {
            @Override
            public PayResult doInBackground() throws Throwable {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                PayResult payResult = new PayResult(result);
                return payResult;
            }

            @Override
            public void onFinish(PayResult result) {
                if (result != null) {
                    LogUtils.d(TAG, "支付宝：" + result.getResultStatus() + "_" + result.getMemo());
                    if (!result.getResultStatus().equals("9000")) {
                        ToastUtils.showShort("支付未完成");
                    } else {
                        checkOrderInfo();
                    }
                } else {
                    ToastUtils.showShort("支付未完成");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("支付未完成");
            }
        });

    }

    /**
     * Registers the result receiver before sending the request, so the WX_PAY_RESULT broadcast
     * that reports the outcome finds a listener. The request fields come from the server's order,
     * and packageValue is the fixed Sign=WXPay value the WeChat SDK expects for app payments.
     */
    private void weChatPay(OrderInfo.WXPayInfo data) {
        registerBroadcastReceiver();
        LogUtils.d(TAG, "partnerid=" + data.partnerid);
        LogUtils.d(TAG, "prepayid=" + data.prepayid);
        LogUtils.d(TAG, "noncestr=" + data.noncestr);
        LogUtils.d(TAG, "timestamp=" + data.timestamp);
        LogUtils.d(TAG, "sign=" + data.sign);

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true); // 第二个参数是指你应用在微信开放平台上的AppID
        wxapi.registerApp("YOUR_WX_APP_ID"); // 将该app注册到微信

        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = data.partnerid;
        request.prepayId = data.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.noncestr;
        request.timeStamp = data.timestamp;
        request.sign = data.sign;
        wxapi.sendReq(request);
    }

    /**
     * Registered for each WeChat payment; the receiver unregisters itself on its first broadcast,
     * so a later payment registers it again.
     */
    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WX_PAY_RESULT");
        mContext.registerReceiver(mPayBroadcastReceiver, intentFilter);
    }


    BroadcastReceiver mPayBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistered first, on any broadcast, so each registration handles one result.
            unregisterReceiver(mPayBroadcastReceiver);
            String action = intent.getAction();
            if ("WX_PAY_RESULT".equals(action)) {
                // A missing resultCode extra reads as 0, the value of ERR_OK, and is handled as
                // success.
                int result = intent.getIntExtra("resultCode", 0);
                switch (result) {
                    case BaseResp.ErrCode.ERR_OK:
                        LogUtils.d(TAG, "微信支付成功 onResp: " + result);
                        //支付成功
                        checkOrderInfo();
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        LogUtils.d(TAG, "微信支付错误 onResp: " + result);
                        ToastUtils.showShort("支付未完成");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        LogUtils.d(TAG, "微信支付用户取消 onResp: " + result);
                        ToastUtils.showShort("支付未完成");
                        break;
                    // Other codes are ignored without a toast.
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Relies on order_id and payType saved by the last createMemberOrder. The user info is
     * refreshed only once the server confirms the order.
     */
    private void checkOrderInfo() {
        // createMemberOrder closes its dialog before the SDK starts, so a new one normally opens
        // here; the null check avoids a second one if a dialog is still showing.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(mContext, "", "支付结果确认中", true, false);
        }
        CheckOrderRequest request = new CheckOrderRequest.Builder(mContext).setToken(userInfo.token).setOrderId(order_id).setPayType(payType).build();
        request.request(new BaseRequest.RequestListener() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    // Called only when the server confirms the order, after the progress dialog is
                    // closed.
                    //刷新用户信息
                    getUserInfo(userInfo.token);
                    commitPayEvent();
                    // Runs with the userInfo held at this moment; the refreshed data arrives later
                    // through getUserInfo, which broadcasts UPDATE_USER_UI when it is done.
                    updateVipUI();
                    showSuccessDialog();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onPretreatment(BaseResponse response) {
            }

            @Override
            public void onError(Exception ex) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                ToastUtils.showShort("订单查询失败");
            }
        });
    }

    private void commitPayEvent() {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userInfo.user_id);
        map.put("orderid", order_id);
    }

    /**
     * onPretreatment replaces the activity's userInfo with the server copy, marks it logged in,
     * keeps the token that was sent, and stores it in App and in the token cache; onResponse then
     * tells other screens through UPDATE_USER_UI. Errors are ignored and the old userInfo stays.
     */
    private void getUserInfo(String token) {
        UserInfoRequest request = new UserInfoRequest.Builder(mContext)
                .setToken(token)
                .build();
        request.request(new BaseRequest.RequestListener() {
            @Override
            public void onResponse(BaseResponse response) {
                sendBroadcast(new Intent("UPDATE_USER_UI"));
            }

            @Override
            public void onPretreatment(BaseResponse response) {
                UserInfoResponse userResponse = (UserInfoResponse) response;
                userInfo = userResponse.getData();
                userInfo.isLogin = true;
                userInfo.isLogout = false;
                userInfo.token = token;
                App.Companion.getInstance().setUserInfo(userInfo);
                UserCacheUtils.setToken(mContext, userInfo.token);
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }

    private void showSuccessDialog() {
        // Set so the title back button leaves directly instead of asking through the quit dialog.
        isPay = true;
        if (successDialog == null) {
            successDialog = new VipSuccessDialog(mContext);
        }
        successDialog.show();
    }

    /**
     * Built once; the left button leaves the page through onBackPressed, the right one takes no
     * action here.
     */
    private void showQuitDialog() {
        if (quitDialog == null) {
            quitDialog = new VipQuitDialog(mContext);
            quitDialog.setListener(new OnLeftRightListener() {
                @Override
                public void OnLeft() {
                    onBackPressed();
                }

                @Override
                public void OnRight() {

                }
            });
        }
        quitDialog.show();
    }


    /**
     * 获取vip权益列表
     */
    private void getVipRightList() {
        String[] array = getResources().getStringArray(R.array.vip_rights);
        for (int i = 0; i < array.length; i++) {
            EditModel editModel = new EditModel();
            editModel.title = array[i];
            // Entries from index 5 on are member-only; with 12 entries, 0 to 4 are free and 5 to
            // 11 are VIP.
            if (i > 4) {
                editModel.isVip = true;
            }
            // Indices 10 and 11 carry a desc, which VipAdapter shows as text in place of the
            // icons.
            if (i == 10) {
                editModel.desc = getString(R.string.value_number);
            }
            if (i == 11) {
                editModel.desc = getString(R.string.value_number_nine);
            }
            list.add(editModel);
        }
        adapterFunction.setNewData(list);
    }

    /**
     * Fills the header from userInfo at start-up; updateVipUI runs right after in initUserData and
     * replaces the name, avatar and status text, so the example date set here is overwritten.
     */
    private void setInfoView() {
        img_vip.setSelected(userInfo.isVip);
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            Glide.with(mContext).load(userInfo.avatar).into(img_user);
        }
        if (!TextUtils.isEmpty(userInfo.user_name)) {
            tv_name.setText(userInfo.user_name);
        }
        if (userInfo.isVip) {
            tv_vip_hint.setText(String.format(getString(R.string.vip_end_time), getString(R.string.time_example)));
        }
    }

    /**
     * Both branches set the avatar, name, status and button texts, so it can be called again after
     * login or payment. For a logged-out user tv_name is set twice and ends up showing
     * login_quickly.
     */
    private void updateVipUI() {
        if (userInfo.isLogin) {
            if (!TextUtils.isEmpty(userInfo.avatar)) {
                // Glide skips the disk cache and keys the image on the stored update time, so a
                // new avatar under the same URL is fetched again; corners get a 42 dp radius.
                Glide.with(mContext).load(userInfo.avatar)
                        .transform(new RoundedCorners(SizeUtils.dp2px(42)))
                        .signature(new ObjectKey(UserCacheUtils.getUpdateTime(mContext)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(img_user);
            } else {
                img_user.setImageResource(R.drawable.ic_avatar);
            }
            tv_name.setText(userInfo.user_name);
            img_vip.setVisibility(View.VISIBLE);
            img_vip.setSelected(userInfo.isVip);
            if (userInfo.isVip) {
                // vipDueTime is parsed to milliseconds and shown as year-month-day.
                String time = DateUtils.parseYearMonthDay(DateUtils.parseDateToLong(userInfo.vipDueTime));
                tv_vip_hint.setText("会员有效期：" + time);
            } else {
                tv_vip_hint.setText(getString(R.string.vip_normal_status));
            }

            if (userInfo.isVip) {
                tv_open.setText(getString(R.string.pay_for));
            } else {
                tv_open.setText(getString(R.string.open_quickly));
            }

        } else {
            img_user.setImageResource(R.drawable.ic_avatar);
            img_vip.setVisibility(View.GONE);
            tv_name.setText(getString(R.string.unlogin));
            tv_vip_hint.setText(getString(R.string.vip_normal_status));
            tv_name.setText(getString(R.string.login_quickly));
            tv_open.setText(getString(R.string.login_quickly));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.base_img_back:
                // Before a successful payment the title back button asks through the quit dialog;
                // after it, the page closes directly. The system back key goes straight to
                // onBackPressed.
                if (isPay) {
                    onBackPressed();
                } else {
                    showQuitDialog();
                }
                break;
            case R.id.vip_layout_alipay:
                setWchatPay(false);
                break;
            case R.id.vip_layout_wchat:
                setWchatPay(true);
                break;
            case R.id.vip_tv_open:

                // A logged-out user goes to login; the LOGIN_SUCCEED broadcast then brings this
                // page up to date through mBroadcastReceiver.
                if (userInfo.isLogin) {
                    showPayDialog();
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initData; mPayBroadcastReceiver releases itself when
        // its broadcast arrives.
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Reloads userInfo from App after login and re-runs initUserData, which restarts the countdown
     * and updates the header.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("LOGIN_SUCCEED".equals(action)) {
                //登录成功
                userInfo = App.Companion.getInstance().getUserInfo();
                initUserData();
            }
        }


    };

}
