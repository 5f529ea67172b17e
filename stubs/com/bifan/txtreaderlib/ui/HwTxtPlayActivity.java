// Stand-in for the TXT reader library's reader screen (com.bifan.txtreaderlib), which can't be had.
package com.bifan.txtreaderlib.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;

/** Shows the text of the file at the "FilePath" extra; returns the percent read as "currentProgress". */
public class HwTxtPlayActivity extends AppCompatActivity {
    private ScrollView scroll;
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String s = FileIOUtils.readFile2String(getIntent().getStringExtra("FilePath"), "UTF-8");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text = new TextView(this);
        text.setPadding(pad, pad, pad, pad);
        text.setText(s == null ? "" : s);
        scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
        // back goes through finish() (a task-root activity's default back may not)
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    /** Percent of the text seen: bottom of the visible part over the content height, 0..100. */
    private float progress() {
        int content = text.getHeight(), visible = scroll.getHeight();
        if (content <= visible) return 100f;
        return Math.max(0f, Math.min(100f, (scroll.getScrollY() + visible) * 100f / content));
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("currentProgress", progress()));
        super.finish();
    }
}
