// Stand-in for the maker's base library (not available): the first-launch consent dialog, built in code.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onRefuse();

        void onAgree();

        void onPrivacyClick();

        void onAgreementClick();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        root.addView(title);

        String text = "感谢您使用本应用！请您仔细阅读《隐私政策》和《用户协议》，点击“同意”即表示您已阅读并同意全部条款。";
        SpannableString s = new SpannableString(text);
        link(s, text, "《隐私政策》", callback::onPrivacyClick);
        link(s, text, "《用户协议》", callback::onAgreementClick);
        TextView body = new TextView(context);
        body.setText(s);
        body.setMovementMethod(LinkMovementMethod.getInstance());
        body.setPadding(0, pad, 0, pad);
        root.addView(body);

        root.addView(button(context, "同意", () -> {
            dismiss();
            callback.onAgree();
        }));
        root.addView(button(context, "不同意", () -> {
            dismiss();
            callback.onRefuse();
            if (context instanceof Activity) ((Activity) context).finish(); // refusing closes the host (the launcher)
        }));
        setContentView(root);
    }

    private static void link(SpannableString s, String text, String word, Runnable action) {
        int start = text.indexOf(word);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static Button button(Context context, String label, Runnable action) {
        Button b = new Button(context);
        b.setText(label);
        b.setOnClickListener(v -> action.run());
        return b;
    }
}
