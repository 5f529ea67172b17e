// Stand-in for the maker's base library (not available): a titled column, the content of the pages built in code.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

final class Page {
    static LinearLayout show(Activity activity, String title) {
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        TextView t = new TextView(activity);
        t.setText(title);
        t.setTextSize(20);
        column.addView(t);
        activity.setContentView(column);
        return column;
    }
}
