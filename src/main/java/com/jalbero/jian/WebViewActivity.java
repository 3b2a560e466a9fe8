/*
 * Loads the intent's url in a JavaScript-enabled WebView, under a title taken from the intent's
 * title, with a progress bar shown until loading reaches 100.
 */
package com.jalbero.jian;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallalix.qnscan.R;
import com.jallalix.qnscan.databinding.ActivityWebviewBinding;

/**
 * 网页（用户协议、隐私政策），extras: url, title
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected boolean isWhiteColorSystemText() {
        return false;
    }

    @Override
    protected void initView() {
        // Binds to the first child of the content frame instead of inflating again, so the
        // activity_webview layout must already be set as content.
        binding = ActivityWebviewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initTitle(getIntent().getStringExtra("title"), true);

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.pbProgress.setProgress(newProgress);
                // At exactly 100 the bar is hidden; any lower value shows it again, for example
                // when a new page starts loading.
                binding.pbProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity itself is torn down.
        binding.webview.destroy();
        super.onDestroy();
    }
}
