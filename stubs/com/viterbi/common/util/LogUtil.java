// Stand-in for the maker's base library (not available): debug log.
package com.viterbi.common.util;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
