/*
 * Receives login and share results returned from WeChat through its open SDK and relays them
 * inside the app as broadcasts. onCreate and onNewIntent each pass the incoming intent to the
 * IWXAPI instance, which calls back onReq for requests sent by WeChat and onResp for replies to
 * requests this app made. onResp sorts each reply by error code and type and sends a broadcast
 * limited to this package. It shows a toast for share outcomes and failed authorization, and
 * finishes the activity on every path.
 */
package com.jallalix.qnscan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jallalix.qnscan.R;

/**
 * 微信登录与分享回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI mIWXAPI;

    /**
     * 登录 1
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    /**
     * 分享 2
     */
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument turns on the SDK's signature check, and the same app ID is registered
        // before the intent is handled.
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WX_APP_ID");
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this newest callback rather
        // than the one that first launched the activity.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    //微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("WXEntryActivity", "onReq:" + baseReq.toString());
        // Only WeChat's show-message request is inspected; the cast expects its media object to be
        // a WXAppExtendObject, and any other payload throws ClassCastException.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                WXAppExtendObject obj = (WXAppExtendObject) ((ShowMessageFromWX.Req) baseReq).message.mediaObject;
                LogUtils.d("WXEntryActivity", "onReq launchMiniProResp.extInfo:" + obj.extInfo);
                break;
            default:
                break;
        }
    }

    //app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("WXEntryActivity", "ShareUtils onResp onResp:" + baseResp.errStr);
        LogUtils.d("WXEntryActivity", "ShareUtils onResp errCode:" + baseResp.errCode);
        LogUtils.d("WXEntryActivity", "ShareUtils onResp type:" + baseResp.getType());
        LogUtils.d("WXEntryActivity", "ShareUtils onResp transaction:" + baseResp.transaction);

        // Denied and cancelled share one branch; any other non-OK code goes to default and
        // finishes with no broadcast or toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:// 被拒绝
            case BaseResp.ErrCode.ERR_USER_CANCEL:// 取消
                // Every type but share, login included, is reported as failed authorization.
                if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {
                    Intent intentFail = new Intent("SHARE_FAIL");
                    // setPackage limits delivery to receivers inside this app.
                    intentFail.setPackage(getPackageName());
                    sendBroadcast(intentFail);
                    ToastUtils.showShort(R.string.shared_fail);
                } else {
                    ToastUtils.showShort(R.string.wx_authorization_fail);
                    Intent intent = new Intent("WX_AUTH_DENIED");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:// 成功

                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到微信返回的code，广播出去
                        String code = ((SendAuth.Resp) baseResp).code;
                        LogUtils.d("WXEntryActivity", "onResp login code received");

                        Intent intent = new Intent("WX_ACCESS_TOKEN");
                        intent.setPackage(getPackageName());
                        intent.putExtra("code", code);
                        sendBroadcast(intent);

                        finish();
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        Intent intentSucc = new Intent("SHARE_SUCCEED");
                        intentSucc.setPackage(getPackageName());
                        sendBroadcast(intentSucc);
                        ToastUtils.showShort(R.string.shared_succeed);
                        finish();
                        break;
                    // Success for a type other than 1 or 2 closes the activity without any
                    // broadcast or toast.
                    default:
                        finish();
                        break;
                }
                break;
            default:
                finish();
                break;
        }
    }
}
