/*
 * Checks a server for a newer app version, shows an update dialog when one exists, and downloads
 * the package when the user accepts. checkUpdate sends the request off the main thread through
 * RxJavaUtil, then reads the JSON reply in onFinish. If there is an update, onFinish stores the
 * URL, message and force flag in fields, and the later steps read them from there. So
 * showUpdataDialog and startDownload only work after a successful check, and startDownload also
 * needs the dialog that showUpdataDialog creates. The showToast argument decides whether a "no
 * update" result gives any feedback.
 */
package com.jalbero.jian;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.jalbero.identifyai.App;
import com.jalbero.jian.network.OkHttpUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUpdateUtils {

    private UpdataDialog updataDialog;
    private String updateUrl = "";
    private String content = "";
    private boolean forceUpdate = false;
    private boolean showToast;
    private Context mContext;

    public AppUpdateUtils(Context context) {
        mContext = context;
    }

    public void checkUpdate(final boolean showToast) {
        this.showToast = showToast;
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<String>() {
            @Override
            public String doInBackground() throws Throwable {
                HashMap<String, Object> params = new HashMap<>();
                params.put("package_name", mContext.getPackageName());
                params.put("channel_name", App.Companion.getInstance().getChannel());
                params.put("version_code", 1);
                return OkHttpUtils.postForm(RequestConstants.URL_APP_UPDATE, params);
            }

            @Override
            public void onFinish(String result) {
                // An empty reply, a code other than 200, a server version of 1 or less, and a JSON
                // parse failure all end up at the toast branch below.
                if (!TextUtils.isEmpty(result)) {
                    LogUtils.i("checkUpdate onResponse", result);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.optInt("code") == 200) {
                            int version_code = object.optInt("version_code");
                            // For example, if the server returns 3, then 3 > 1 and the dialog
                            // opens. If it returns 1, the code falls through to the toast.
                            if (version_code > 1) {
                                updateUrl = object.optString("download_url");
                                content = object.optString("content");
                                forceUpdate = object.optBoolean("force");
                                ConfigUtils.setInt(mContext, "new_version_code", version_code);
                                showUpdataDialog();
                                // Returning here skips the "latest version" toast meant for the
                                // no-update case.
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (showToast) {
                    ToastUtils.showShort("\u5df2\u7ecf\u662f\u6700\u65b0\u7248");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (showToast) {
                    ToastUtils.showShort("\u5df2\u7ecf\u662f\u6700\u65b0\u7248");
                }
            }
        });
    }

    private void showUpdataDialog() {
        // The dialog is hidden only when all three hold: an automatic check (showToast false), an
        // optional update, and a flag already stored as 1. An automatic, optional check after the
        // first prompt stays silent, while a manual check or a forced update always shows the
        // dialog.
        boolean showUpdateTips = !(!showToast && !forceUpdate && ConfigUtils.getInt(mContext, "update_tips_version") == 1);
        if (showUpdateTips) {
            // Setting the flag stops later automatic checks from prompting again for optional
            // updates.
            ConfigUtils.setInt(mContext, "update_tips_version", 1);
            updataDialog = new UpdataDialog(mContext);
            updataDialog.setUpdateMessage(content);
            updataDialog.setForceUpdate(forceUpdate);
            // Only the right button starts the download. The left callback does nothing here.
            updataDialog.setListener(new OnLeftRightListener() {
                @Override
                public void OnRight() {
                    startDownload();
                }

                @Override
                public void OnLeft() {
                }
            });
            updataDialog.show();
        }
    }

    private void startDownload() {
        AppUpdateDownloadUtils downloadUtils = new AppUpdateDownloadUtils(mContext);
        downloadUtils.setUpdateDownloadListener(new AppUpdateDownloadUtils.UpdateDownloadListener() {
            @Override
            public void onError() {
                // On failure the button is enabled again. Another tap calls startDownload, which
                // builds a new downloader.
                updataDialog.setButton("\u7acb\u5373\u5347\u7ea7");
                updataDialog.setButtonEnable(true);
                ToastUtils.showShort("\u4e0b\u8f7d\u5931\u8d25,\u70b9\u51fb\u91cd\u8bd5");
            }

            @Override
            public void progress(int p) {
                // The button stays disabled while progress arrives, so the user cannot start a
                // second download. For example, p = 40 puts the percentage in the label.
                updataDialog.setButton("\u4e0b\u8f7d\u4e2d(" + p + "%)");
                updataDialog.setButtonEnable(false);
            }

            @Override
            public void onDownloaded() {
                updataDialog.setButton("\u5b89\u88c5\u4e2d");
                updataDialog.setButtonEnable(true);
            }
        });
        // Both storage permissions are needed for the shared download path. Otherwise the file
        // goes to the app's internal files directory.
        if (XXPermissions.isGranted(mContext, "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            downloadUtils.setSavePath(ConstantPath.DOWNLOAD_PATH);
        } else {
            downloadUtils.setSavePath(mContext.getFilesDir().getAbsolutePath());//保存路径
        }
        downloadUtils.setDownloadurl(updateUrl);//下载地址
        downloadUtils.startDownloadApp();
    }

    //检查是否是新版本
    public static boolean isNewVersion(Context context) {
        // Reads the value that checkUpdate saves and applies the same fixed threshold of 1.
        return ConfigUtils.getInt(context, "new_version_code") > 1;
    }

}
