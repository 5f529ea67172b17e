// Stand-in for the maker's base library (not available): confirm dialog (name as the code calls it).
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class I1I_2 {
    public static void IL1Iii(Context context, String title, String message, IL1Iii_2.I1I_2 callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (d, w) -> callback.IL1Iii())
                .setNegativeButton("取消", (d, w) -> callback.cancel())
                .setCancelable(false)
                .show();
    }
}
