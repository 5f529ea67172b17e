/*
 * Small helpers: a fixed permission prompt, hiding the soft keyboard, and picking a usable path
 * for a picked media item.
 */
package com.ixrotra.reading17.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {

    public static String getPersmissionsPrompt(Context context) {
        // Returns the same text for every caller; context is not used.
        return "为了正常使用此功能，需要您授予相应权限。拒绝后该功能将无法使用，您可以随时在系统设置中更改。";
    }

    public static void closeSoftKeyboard(Context context) {
        // The context must be an Activity; any other Context fails this cast.
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // the file path when the picker knows it, otherwise its content uri
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path = media.getRealPath();
        return TextUtils.isEmpty(path) ? media.getAvailablePath() : path;
    }
}
