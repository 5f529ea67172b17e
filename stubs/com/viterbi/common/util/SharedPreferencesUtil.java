// Stand-in for the maker's base library (not available): the stored privacy agreement.
package com.viterbi.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("vtb_common", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed(Context c) {
        return prefs(c).getBoolean("agreed", false);
    }

    public static void setAgreed(Context c, boolean agreed) {
        prefs(c).edit().putBoolean("agreed", agreed).apply();
    }
}
