// Stand-in for the maker's base library (not available): permission helper on permissionx.
package com.viterbi.common.util;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.List;

public class PermissionUtil {
    public interface RequestCallback {
        void requestResult(boolean result);
    }

    public static void requestPermission(Fragment fragment, boolean b1, boolean b2, String title, String message, boolean b3,
            String prompt, RequestCallback callback, String... permissions) {
        ask(fragment.requireActivity(), PermissionX.init(fragment), title, message, callback, permissions);
    }

    public static void requestPermission(FragmentActivity activity, boolean b1, boolean b2, String title, String message, boolean b3,
            String prompt, RequestCallback callback, String... permissions) {
        ask(activity, PermissionX.init(activity), title, message, callback, permissions);
    }

    /** Granted already -> true at once; else the explanation (OK asks through permissionx, cancel -> false). */
    private static void ask(Context context, PermissionMediator px, String title, String message, RequestCallback callback, String... permissions) {
        boolean granted = true;
        for (String p : permissions) granted &= isGranted(context, p);
        if (granted) {
            callback.requestResult(true);
            return;
        }
        // permissionx asks for MANAGE_EXTERNAL_STORAGE only through an explain callback, so the explanation is its rationale dialog
        px.permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, denied) -> scope.showRequestReasonDialog(new Explain(context, title, message, denied)))
                .request((all, grantedList, deniedList) -> callback.requestResult(all));
    }

    private static boolean isGranted(Context context, String permission) {
        boolean held = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            // What Environment.isExternalStorageManager() checks (that call needs external dirs, which Robolectric lacks)
            int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT && held;
        }
        return held;
    }

    /** The explanation: title, message, 确定 / 取消 (permissionx wires the buttons). */
    private static class Explain extends RationaleDialog {
        private final Button ok, cancel;
        private final List<String> permissions;

        Explain(Context c, String title, String message, List<String> permissions) {
            super(c);
            this.permissions = permissions;
            int pad = Math.round(16 * c.getResources().getDisplayMetrics().density);
            LinearLayout col = new LinearLayout(c);
            col.setOrientation(LinearLayout.VERTICAL);
            col.setPadding(pad, pad, pad, pad);
            TextView t = new TextView(c);
            t.setText(title);
            t.setTextSize(18);
            TextView m = new TextView(c);
            m.setText(message);
            ok = new Button(c);
            ok.setText("确定");
            cancel = new Button(c);
            cancel.setText("取消");
            for (View v : new View[]{t, m, ok, cancel}) col.addView(v);
            setContentView(col);
        }

        @Override
        public View getPositiveButton() {
            return ok;
        }

        @Override
        public View getNegativeButton() {
            return cancel;
        }

        @Override
        public List<String> getPermissionsToRequest() {
            return permissions;
        }
    }
}
