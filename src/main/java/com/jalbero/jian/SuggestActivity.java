/*
 * Feedback screen where the user enters a message and a contact value and submits them as a form
 * post to the feedback endpoint. Both fields need at least five characters before anything is
 * sent. A progress dialog is shown while the request runs. On success the screen closes; on
 * failure it stays open and shows a toast. A contact action in the title bar opens a
 * customer-service dialog instead.
 */
package com.jalbero.jian;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalbero.jian.network.OkHttpUtils;
import com.jallalix.qnscan.R;

import java.util.HashMap;

public class SuggestActivity extends BaseActivity {


    private EditText edt_content;
    private EditText edt_number;
    private TextView tv_commit;
    private CustomerServiceDialog serviceDialog;
    private ProgressDialog progressDialog;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_suggest;
    }


    @Override
    protected boolean isWhiteColorSystemText() {
        return false;
    }

    @Override
    protected void initView() {
        edt_content = findViewById(R.id.suggest_content);
        edt_number = findViewById(R.id.suggest_number);
        tv_commit = findViewById(R.id.suggest_tv);
        initTitle(getString(R.string.suggest), true);
        initData();
    }

    private void initData() {
        TextView tvConnect = baseTitle.getTextCall();
        initClick(tvConnect);
    }

    private void initClick(TextView tvConnect) {
        tvConnect.setVisibility(View.VISIBLE);
        tvConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showServiceDialog();
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitSuggestion();
            }
        });

    }

    private void showServiceDialog() {
        // The dialog is created once and reused on later taps.
        if (serviceDialog == null) {
            serviceDialog = new CustomerServiceDialog(mContext);
        }
        serviceDialog.show();
    }

    /**
     * 提交建议
     */
    private void commitSuggestion() {

        String content = edt_content.getText().toString();
        String contacts = edt_number.getText().toString();

        // Length counts characters and nothing is trimmed: "abcd" (4) is rejected, while "abcde"
        // or five spaces are accepted.
        if (TextUtils.isEmpty(content)
                || content.length() < 5) {
            ToastUtils.showShort(getString(R.string.suggest_size_min_error));
            return;
        }

        if (TextUtils.isEmpty(contacts)
                || contacts.length() < 5) {
            ToastUtils.showShort(getString(R.string.suggest_connect_size_min_error));
            return;
        }
        // A single progress dialog is reused across submissions.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        progressDialog.setMessage("提交中");
        progressDialog.show();
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<String>() {
            @Override
            public String doInBackground() throws Throwable {
                HashMap<String, Object> params = new HashMap<>();
                params.put("content", content);
                params.put("contacts", contacts);
                String response = OkHttpUtils.postForm(RequestConstants.URL_FEEDBACK, params);
                // The reply counts as success only when its code field is 200; a missing code
                // reads as 0 and also fails. On failure the raw response is thrown, so the error
                // path runs instead of onFinish.
                if (JSON.parseObject(response).getIntValue("code") != 200) {
                    throw new Exception(response);
                }
                return response;
            }

            @Override
            public void onFinish(String response) {
                LogUtils.i(TAG, "response: " + response);
                progressDialog.dismiss();
                ToastUtils.showShort("提交成功，感谢您的反馈");
                // The screen closes only on success, so after a failure the entered text is kept
                // for a retry.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // The activity stays open here, and the progress dialog is dismissed before the
                // toast.
                progressDialog.dismiss();
                ToastUtils.showShort("提交失败，请稍后重试");
            }
        });


    }
}
