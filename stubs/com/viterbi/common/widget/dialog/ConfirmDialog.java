// Stand-in for the maker's base library (not available): confirm dialog.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class ConfirmDialog {
    public interface Callback {
        void confirm();

        void cancel();
    }

    public static void show(Context context, String title, String message, Callback callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (d, w) -> callback.confirm())
                .setNegativeButton("取消", (d, w) -> callback.cancel())
                .setCancelable(false)
                .show();
    }
}
