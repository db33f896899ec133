/*
 * Shows one of two bundled HTML pages from the assets folder in a WebView, with a title that
 * matches the page.
 */
package com.melletro.wanzhi.sj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    public static void goWebView(Context context, int index) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An index of 0, or a missing extra, selects the user agreement. Every other value selects
        // the privacy policy.
        boolean agreement = getIntent().getIntExtra("index", 0) == 0;
        setTitle(agreement ? "用户协议" : "隐私政策");
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + (agreement ? "user_agreement.html" : "privacy_policy.html"));
    }
}
