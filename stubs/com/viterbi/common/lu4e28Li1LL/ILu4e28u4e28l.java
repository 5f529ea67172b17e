// Stand-in for the maker's base library (not available): debug log (name as the code calls it).
package com.viterbi.common.lu4e28Li1LL;

import android.util.Log;

public class ILu4e28u4e28l {
    public static void IL1Iii(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
