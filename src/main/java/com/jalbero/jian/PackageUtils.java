/*
 * Static helpers around PackageManager and system intents. They check installs, versions, names
 * and icons, read the same data from APK files that are not installed, and start install,
 * uninstall, launch and settings screens. Most methods absorb lookup or launch failures and return
 * false, 0, "", null or the input name instead. Intents started from a plain Context add
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.jalbero.jian;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class PackageUtils {

    /**
     * An empty name returns false. An unknown package throws NameNotFoundException, which is
     * absorbed and leaves packageInfo null, so the result is false.
     */
    public static boolean isInstall(Context mContext, String pn) {
        if (TextUtils.isEmpty(pn)) return false;
        PackageInfo packageInfo = null;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(pn, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo != null;
    }

    /**
     * Opens the system installer for an existing APK file. A missing file or an empty path does
     * nothing.
     */
    public static void installApp(Context mContext, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File apkFile = new File(filePath);
                if (apkFile.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority is the app's package name plus ".fileProvider" and has to
                    // match the provider declared for the app.
                    Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", apkFile);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Lets the installer read the content URI, since it cannot read the file path
                    // directly.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

                    mContext.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First tries the settings app's InstalledAppDetails screen, passing the package under two
     * extra keys. If that start throws, it falls back to the standard application-details action
     * with a package: URI. A second failure is ignored.
     */
    public static void openInstalledDetail(Context cxt, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", packageName);
            intent.putExtra("pkg", packageName);
            cxt.startActivity(intent);
        } catch (Exception e) {
            try {
                cxt.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)));
            } catch (Exception ex) {

            }

        }
    }

    public static void openApp(Context mContext, String packagName) {
        // Null when the package is missing or has no launcher entry; nothing is started then.
        Intent packageIntent = mContext.getPackageManager().getLaunchIntentForPackage(packagName);
        if (packageIntent != null) {
            try {
                packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(packageIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void openAppWithUrl(Context mContext, String url) {
        // Hands the URL to whatever app handles it. If no app can take it, the exception is
        // printed and nothing happens.
        Intent packageIntent = new Intent(Intent.ACTION_VIEW);
        packageIntent.setData(Uri.parse(url));
        try {
            packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(packageIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getAppVersion(Context mContext, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // 获取指定包名信息
            packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // versionCode is the integer version. 0 is returned for a package that is not installed.
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    /*
     * 获取apk包内信息
     * @param apkPath 文件路径 */
    public static String getPackageName(Context mContext, String apkPath) {
        // Parses the APK file without installing it. "" is returned when the file cannot be
        // parsed.
        PackageManager pManager = mContext.getPackageManager();
        PackageInfo packageInfo = pManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            return packageInfo.applicationInfo.packageName;
        }
        return "";
    }

    /**
     * Falls back to the package name itself when the package is not installed, so callers always
     * get text.
     */
    public static String getAppName(Context context, String packname) {
        PackageManager pm = context.getPackageManager();
        try {
            // 获取应用信息
            ApplicationInfo info = pm.getApplicationInfo(packname, 0);
            // 通过应用信息获取该应用程序的名称
            return info.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return packname;
        }
    }

    /**
     * Returns null when the package is not installed.
     */
    public static Drawable getAppIcon(Context context, String packname) {
        PackageManager pm = context.getPackageManager();
        try {
            //获取应用信息
            ApplicationInfo info = pm.getApplicationInfo(packname, 0);
            // 通过应用信息获取该应用程序的图标
            return info.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads an icon from an APK file that may not be installed. It returns null when the archive
     * or its application info cannot be read.
     */
    public static Drawable getApkIcon(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            if (appInfo != null) {
                //这两句是为了，在apk没安装前获取icon
                appInfo.sourceDir = path;
                appInfo.publicSourceDir = path;

                return appInfo.loadIcon(pm);
            }
        }

        return null;
    }

    /**
     * Updated system apps count as user apps, and so does any app without FLAG_SYSTEM. A system
     * app that was never updated returns false, and so does an unknown package.
     */
    public static boolean isUserApp(Context mContext, String packageName) {
        boolean isUser = false;
        try {
            PackageManager manager = mContext.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(packageName, 0);
            if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                isUser = true;
            } else if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                isUser = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isUser;
    }

    /**
     * Asks the system to uninstall the package. The start is not wrapped in a try, so a failure
     * reaches the caller.
     */
    public static void openUninstaller(Context cxt, String packageName) {
        Uri packageURI = Uri.fromParts("package", packageName, null);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cxt.startActivity(uninstallIntent);
    }

    /**
     * Finds this process's name by matching its own pid in the running-process list. It returns
     * null when the list is unavailable or holds no match with a name.
     */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcessList = manager.getRunningAppProcesses();
        if (runningProcessList == null)
            return null;

        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcessList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                if (processInfo.processName != null) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }
}
