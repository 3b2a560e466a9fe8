/*
 * Receives WeChat payment results and forwards each one to the rest of the app as a WX_PAY_RESULT
 * broadcast limited to this package. The SDK instance built in onCreate is given the incoming
 * intent from onCreate and again from onNewIntent, and it calls back onResp. Only responses of the
 * pay command type are broadcast, logged by outcome and followed by finish. Requests sent by
 * WeChat are ignored.
 */
package com.jallalix.qnscan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI mIWXAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent reflects the latest callback, then hands it to the
        // same SDK instance.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d(TAG, "onResp: errCode" + "=" + resp.errCode);
        // 返回码：0 成功，-1 错误，-2 用户取消
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            Intent intent = new Intent("WX_PAY_RESULT");
            intent.setPackage(getPackageName());
            // The raw errCode goes out unchanged, so a receiver gets, for example, the
            // ERR_USER_CANCEL value itself and not a mapped status.
            intent.putExtra("resultCode", resp.errCode);
            sendBroadcast(intent);

            // Only logs; the broadcast has already been sent, and codes other than these three
            // pass with no log.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtils.d(TAG, "用户取消 onResp: " + resp.errCode);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    LogUtils.d(TAG, "支付错误 onResp: " + resp.errCode);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    LogUtils.d(TAG, "支付成功 onResp: " + resp.errCode);
                    break;
            }
            finish();
        }
    }

    /**
     * Requests sent by WeChat are not handled on this screen.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
