/*
 * Downloads a file over HTTP on a background thread, resumes after interruptions, and reports
 * progress, success or failure to a listener on the handler's thread. Bytes go into a .tmp file
 * beside the target, while a .cfg file keeps the total and finished sizes as two little-endian
 * longs, so a later run can send a Range request from where it stopped. The URL and save path must
 * be set before startDownloadApp; its first call creates the folder, fixes the file name and loads
 * the config. Failed attempts retry through reDownload, and on success the .tmp file is renamed
 * and, if openInstaller is set, handed to the installer.
 */
package com.jalbero.jian;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdateDownloadUtils {
    public Context mContext;
    private String downloadurl;
    private String fileName;
    private String savePath;
    private UpdateDownloadListener downloadListener;
    /**
     * These hold the expected full length and the bytes already written. Both are loaded from and
     * saved to the .cfg file, and zero in both means a fresh download.
     */
    private long totalSize = 0;
    private long finishedSize = 0;
    private static final String TMP = ".tmp";
    private static final String CFG = ".cfg";
    /**
     * Set after the first startDownloadApp, so retries reuse the name and sizes already in memory
     * instead of rereading the config.
     */
    private boolean init;
    private boolean openInstaller = true;
    /**
     * Retry budget shared by every failure path. It is only decremented, so one instance gets at
     * most three retries over its whole life.
     */
    private int continueCount = 3;

    public AppUpdateDownloadUtils(Context context) {
        mContext = context;
    }

    public boolean isOpenInstaller() {
        return openInstaller;
    }

    public void setOpenInstaller(boolean openInstaller) {
        this.openInstaller = openInstaller;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }


    public void setUpdateDownloadListener(final UpdateDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }


    /**
     * Writes n as eight bytes, lowest byte first, which is the order readLong reads them back in.
     * For example, 1000 is written as E8 03 followed by six zero bytes.
     */
    static void writeLong(final OutputStream os, long n) throws IOException {
        os.write((byte) (n >>> 0));
        os.write((byte) (n >>> 8));
        os.write((byte) (n >>> 16));
        os.write((byte) (n >>> 24));
        os.write((byte) (n >>> 32));
        os.write((byte) (n >>> 40));
        os.write((byte) (n >>> 48));
        os.write((byte) (n >>> 56));
    }

    /**
     * Rebuilds a long from eight bytes, lowest first. If the file is too short, read throws
     * EOFException instead of returning a partial value.
     */
    static long readLong(final InputStream is) throws IOException {
        return 0L | read(is) & 0xffL << 0 | (read(is) & 0xffL) << 8
                | (read(is) & 0xffL) << 16 | (read(is) & 0xffL) << 24
                | (read(is) & 0xffL) << 32 | (read(is) & 0xffL) << 40
                | (read(is) & 0xffL) << 48 | (read(is) & 0xffL) << 56;
    }

    private static int read(final InputStream is) throws IOException {
        final int b = is.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    /**
     * Loads totalSize and then finishedSize from the .cfg file if it exists. On an error the
     * fields keep whatever was read before it, so a truncated file can set totalSize and leave
     * finishedSize unchanged.
     */
    private void readConfig() {
        File cfg = new File(savePath, fileName + CFG);
        FileInputStream is = null;
        if (cfg != null && cfg.isFile() && cfg.exists()) {
            try {
                is = new FileInputStream(cfg);
                totalSize = readLong(is);
                finishedSize = readLong(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Overwrites the .cfg file with the current sizes. It is called after every chunk, so the
     * saved offset keeps pace with the .tmp file chunk by chunk.
     */
    private void writeConfig() {
        File cfg = new File(savePath, fileName + CFG);
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(cfg);
            writeLong(os, this.totalSize);
            writeLong(os, this.finishedSize);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs one download attempt. Everything after the one-time setup happens on a new thread, and
     * each retry calls this method again, which starts another thread.
     */
    public void startDownloadApp() {
        if (!init) {
            if (!new File(savePath).exists()) {
                new File(savePath).mkdirs();
            }
            if (TextUtils.isEmpty(fileName)) {
                // Without an explicit name, the file is named from HASH.md5sum of the URL, so the
                // same URL maps to the same .apk, .tmp and .cfg files across runs.
                fileName = HASH.md5sum(downloadurl) + ".apk";
            }
            readConfig();
            init = true;
        }
        new Thread(() -> {
            HttpURLConnection connection = getHttpURLConnection();
            if (null != connection) {
                int response = 0;
                try {
                    response = connection.getResponseCode();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Status 200 to 399 counts as usable. If getResponseCode fails, response stays at
                // 0 and falls through to the retry branch below.
                if (response >= 200 && response < 400) {
                    //下载未开始或者部分下载是正常的情况
                    int len = connection.getContentLength();
                    File apkFile = new File(savePath, fileName);
                    File apkFile_tmp = new File(savePath, fileName + TMP);
                    // A finished file whose length equals Content-Length is reported as done at
                    // once. Any other length wipes the file, the temp data and the saved sizes,
                    // then retries from scratch.
                    if (apkFile.exists()) {
                        if (apkFile.length() == len) {
                            //文件已经下载好了，无须再下载
                            connection.disconnect();
                            Message msg = new Message();
                            msg.what = 5;
                            msg.obj = apkFile.getAbsolutePath();
                            mHandler.sendMessage(msg);
                            return;
                        } else {
                            //已经下载好了但是文件有问题，需要重新下载
                            apkFile.delete();
                            if (apkFile_tmp.exists()) {
                                apkFile_tmp.delete();
                            }
                            connection.disconnect();
                            this.finishedSize = 0L;
                            this.totalSize = 0L;
                            writeConfig();
                            reDownload();
                            return;
                        }

                    } else {
                        // With saved progress the request carried a Range header, so the reply
                        // length must equal the remaining bytes. For a total of 1000 with 400
                        // done, the reply must be 600; a full 1000 means the range was ignored, so
                        // everything resets.
                        if (this.finishedSize != 0L && this.totalSize != 0L) {
                            if (len + finishedSize != totalSize) {
                                this.finishedSize = 0L;
                                this.totalSize = 0L;
                                writeConfig();
                                if (apkFile_tmp.exists()) {
                                    apkFile_tmp.delete();
                                }
                                connection.disconnect();
                                reDownload();
                                return;
                            }
                        } else {
                            // A fresh download takes its total from Content-Length, which is -1
                            // when the server sends none.
                            totalSize = len;
                        }
                        InputStream is = null;
                        RandomAccessFile tmp_randomAccessFile = null;
                        long tmpFileSize = 0L;
                        try {
                            is = connection.getInputStream();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (is != null) {
                            try {
                                tmp_randomAccessFile = new RandomAccessFile(apkFile_tmp, "rw");
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            connection.disconnect();
                            reDownload();
                            return;
                        }
                        if (tmp_randomAccessFile != null) {
                            try {
                                tmpFileSize = tmp_randomAccessFile.length();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // A temp file shorter than the saved offset cannot be resumed, because
                            // seeking past its end would leave a gap. The state is cleared and the
                            // download restarts.
                            if (finishedSize > tmpFileSize) {
                                this.finishedSize = 0L;
                                this.totalSize = 0L;
                                writeConfig();
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                connection.disconnect();
                                try {
                                    tmp_randomAccessFile.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (apkFile_tmp.exists()) {
                                    apkFile_tmp.delete();
                                }
                                reDownload();
                                return;
                            }
                        } else {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            connection.disconnect();
                            // If the temp file cannot be opened, this is reported as an error
                            // without a retry.
                            mHandler.sendEmptyMessage(3);
                            return;
                        }
                        if (finishedSize == 0) {
                            Message msg = new Message();
                            msg.obj = 0;
                            msg.what = 4;
                            mHandler.sendMessage(msg);
                        }
                        byte[] bs = new byte[1024 * 8];
                        int len2 = -1;
                        long lastpercent = 0L;
                        try {
                            // Writing continues at the saved offset, which matches the Range start
                            // sent in the request.
                            tmp_randomAccessFile.seek(finishedSize);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            while ((len2 = is.read(bs)) != -1) {
                                tmp_randomAccessFile.write(bs, 0, len2);
                                finishedSize += len2;
                                writeConfig();
                                long percent = finishedSize * 100 / totalSize;
                                // Progress is posted only when it beats the last posted value by
                                // two or more points. Starting from 0, 1% is skipped and 2% is
                                // sent, then 3% is skipped and 4% is sent, and so on.
                                if (percent - 1 > lastpercent) {
                                    lastpercent = percent;
                                    Message msg = new Message();
                                    msg.obj = (int) percent;
                                    msg.what = 4;
                                    mHandler.sendMessage(msg);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                is.close();
                                tmp_randomAccessFile.close();
                            } catch (IOException ignored) {
                            }
                        }

                        // Getting fewer bytes than expected is an error with no retry. When
                        // totalSize is negative because there was no Content-Length, the check is
                        // skipped and whatever arrived is kept.
                        if (finishedSize != totalSize && totalSize >= 0L) {
                            mHandler.sendEmptyMessage(3);
                        } else {
                            // The file gets its final name only once it is complete, so a partial
                            // download never has the name that the exists check above treats as
                            // finished.
                            if (apkFile_tmp.renameTo(new File(savePath, fileName))) {
                                Message msg = new Message();
                                msg.what = 5;
                                msg.obj = new File(savePath, fileName).getAbsolutePath();
                                mHandler.sendMessage(msg);
                            } else {
                                mHandler.sendEmptyMessage(3);
                            }
                        }
                        connection.disconnect();
                    }
                } else {
                    connection.disconnect();
                    // A 416 means the requested range cannot be satisfied from the saved offset.
                    // The config and sizes are dropped, so the retry asks for the whole file.
                    if (response == 416) {
                        File cfg = new File(savePath, fileName + CFG);
                        if (cfg != null && cfg.exists()) {
                            cfg.delete();
                        }
                        this.totalSize = 0;
                        this.finishedSize = 0;
                    }
                    reDownload();
                }
            } else {
                reDownload();
            }
        }).start();
    }

    /**
     * Waits half a second on the worker thread, then starts another attempt while continueCount
     * allows; otherwise it reports failure through the handler.
     */
    private void reDownload() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (continueCount > 0) {
            continueCount--;
            startDownloadApp();
        } else {
            mHandler.sendEmptyMessage(3);
        }
    }

    /**
     * 获取Http连接
     */
    private HttpURLConnection getHttpURLConnection() {
        // Returns null if the URL is malformed or the connection cannot be opened, in which case
        // startDownloadApp retries. Only setup happens here; the request is sent later, when the
        // response code is read.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(downloadurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5 * 1000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setInstanceFollowRedirects(true);
            //未下载完成后设置RANGE
            if (finishedSize > 0) {
                // For example, 400 bytes already saved sends bytes=400-, which asks for everything
                // from offset 400 to the end.
                connection.setRequestProperty("RANGE", "bytes=" + this.finishedSize + "-");
            }
            connection.setRequestProperty("User-Agent", "AnyDownloader");
            connection.setReadTimeout(30 * 1000);
            connection.setUseCaches(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return connection;
    }

    public interface UpdateDownloadListener {
        void progress(int progress);

        void onDownloaded();

        void onError();
    }

    /**
     * Created with no Looper argument, so it binds to the thread that constructs this object, and
     * that thread needs a Looper. Messages 3, 4 and 5 carry an error, a percent and the final
     * path.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    if (downloadListener != null) {
                        downloadListener.onError();
                    }
                    break;

                case 4:
                    LogUtils.i("download process", msg.obj + "%");
                    if (downloadListener != null) {
                        downloadListener.progress((int) msg.obj);
                    }
                    break;

                case 5:
                    if (downloadListener != null) {
                        downloadListener.onDownloaded();
                    }

                    // The saved sizes are dropped after success, so a later download to the same
                    // name starts fresh. The path in msg.obj goes to PackageUtils.installApp only
                    // when openInstaller is true.
                    File cfg = new File(savePath, fileName + CFG);
                    if (cfg.exists()) {
                        cfg.delete();
                    }
                    if (openInstaller) {
                        PackageUtils.installApp(mContext, (String) msg.obj);
                    }
                    break;
            }
        }
    };
}
