/*
 * Binds each about-list row to its title and optional value, and turns a tap into an action chosen
 * by the row's adapter position: one of two web pages, a rights dialog, an update check, a logout
 * confirmation or the logout screen. The dialogs and the update helper are made on first use and
 * kept in fields, so later taps reuse the same instance. Confirming logout clears the stored
 * session, broadcasts LOGOUT_SUCCEED and finishes the activity passed to the constructor.
 */
package com.jalbero.jian;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalbero.identifyai.App;
import com.jallalix.qnscan.R;

import java.util.List;

public class AboutAdapter extends BaseQuickAdapter<EditModel, BaseViewHolder> {

    private Activity mActivity;
    private UpdataDialog updataDialog;
    private RightDeclarDialog rightDeclarDialog;
    private LogoutDialog logoutDialog;
    private AppUpdateUtils appUpdateUtils;

    public AboutAdapter(Activity activity, List<EditModel> list) {
        super(R.layout.item_about_functions, list);

        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, EditModel item) {
        // The position is read at bind time and captured by the click listener, so the action
        // follows the row's place in the list, not its title. Rows that AboutActivity removes from
        // the end just make the higher cases unreachable.
        int position = helper.getAdapterPosition();
        LinearLayout layout = helper.getView(R.id.item_about_function_layout);
        TextView name = helper.getView(R.id.item_about_function_tv_name);
        TextView value = helper.getView(R.id.item_about_function_tv_value);

        name.setText(item.title);

        // The value is set only for items that have a description, which in AboutActivity is the
        // entry at index 3.
        if (!TextUtils.isEmpty(item.desc)) {
            value.setText(item.desc);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                switch (position) {

                    case 0:
                        intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", Constants.AGREEMENT_URL);
                        intent.putExtra("title", mContext.getString(R.string.settings_agreement));
                        break;
                    case 1:
                        intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", Constants.PRIVACY_URL);
                        intent.putExtra("title", mContext.getString(R.string.settings_priate));
                        break;
                    case 2:
                        showRightDeclaraDialog();
                        break;
                    case 3:
                        // The update helper is created on the first tap and kept, so repeated taps
                        // call checkUpdate on the same instance.
                        if (appUpdateUtils == null) {
                            appUpdateUtils = new AppUpdateUtils(mContext);
                        }
                        appUpdateUtils.checkUpdate(true);
                        break;
                    case 4:
                        showLogoutDialog();
                        break;
                    case 5:
                        intent = new Intent(mContext, LogoutActivity.class);
                        break;
                }

                // Cases 2 to 4 act in place and leave intent null, so only cases 0, 1 and 5 start
                // an activity.
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void showUpdataDialog() {
        if (null == updataDialog) {
            updataDialog = new UpdataDialog(mContext);
        }
        updataDialog.show();
    }

    private void showRightDeclaraDialog() {
        if (null == rightDeclarDialog) {
            rightDeclarDialog = new RightDeclarDialog(mContext);
        }
        rightDeclarDialog.show();
    }

    /**
     * The listener is attached only when the dialog is first created. OnRight runs the logout and
     * OnLeft does nothing.
     */
    private void showLogoutDialog() {
        if (null == logoutDialog) {
            logoutDialog = new LogoutDialog(mContext);
            logoutDialog.setListener(new OnLeftRightListener() {
                @Override
                public void OnRight() {
                    App.Companion.getInstance().cleanUserInfo();
                    UserCacheUtils.clearToken(mContext);
                    mContext.sendBroadcast(new Intent("LOGOUT_SUCCEED"));
                    mActivity.finish();
                }

                @Override
                public void OnLeft() {
                }
            });
        }
        logoutDialog.show();
    }
}
