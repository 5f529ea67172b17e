// Stand-in for the maker's base library (not available): about page, app name and version from the package.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView info = new TextView(this);
        info.setText(pm.getApplicationLabel(getApplicationInfo()) + "\n版本 " + version);
        Page.show(this, "关于我们").addView(info);
    }
}
