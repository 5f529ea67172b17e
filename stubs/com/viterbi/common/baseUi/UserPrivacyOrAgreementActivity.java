// Stand-in for the maker's base library (not available): shows the privacy policy or the user agreement in a WebView.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum Type { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        boolean privacy = Type.valueOf(in.getStringExtra("type")) == Type.privacy;
        String app = in.getStringExtra("replayAppName");
        LinearLayout page = Page.show(this, (app == null ? "" : app) + (privacy ? "隐私政策" : "用户协议"));
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        page.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        web.loadUrl(in.getStringExtra(privacy ? "app_privacy" : "app_terms"));
    }
}
