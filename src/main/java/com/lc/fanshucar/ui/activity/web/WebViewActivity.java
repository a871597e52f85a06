/*
 * Opens a URL passed in an Intent extra in a WebView built in code, under a title bar with a back
 * button. forward packs url and title into the Intent. onCreate reads them, sets up the title bar
 * and creates the WebView with JavaScript and DOM storage. It hooks progress and title callbacks,
 * adds the view to the layout and loads the URL. onDestroy detaches and destroys the same WebView.
 */
package com.lc.fanshucar.ui.activity.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lc.fanshucar.R;
import com.lc.fanshucar.databinding.ActivityWebviewBinding;

/**
 * Shows a web page (agreements, banner links) under a title bar, with the loading progress in
 * the layout's progress bar. Without a title the page's own title is shown.
 */
public class WebViewActivity extends AppCompatActivity {
    private ActivityWebviewBinding binding;
    private WebView webView;
    private TextView tvTitle;

    /**
     * title may be null, which makes the title bar follow the page's own title once it loads.
     */
    public static void forward(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void forward(Context context, String url) {
        forward(context, url, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra("title");
        tvTitle = findViewById(R.id.tv_title);
        // The title bar views are looked up by id and may be absent from the layout, so both null
        // cases are tolerated.
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
        View back = findViewById(R.id.rl_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressbar.setProgress(newProgress);
                // The bar shows while loading and hides at completion: at 40 it is visible at 40,
                // and at 100 it goes away.
                binding.progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The Intent's title wins: the page title is shown only when no title was passed
                // in.
                if (tvTitle != null && title == null) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        binding.rootView.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of the view tree before destroy is called on it; after this the
        // instance must not be used again.
        binding.rootView.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
