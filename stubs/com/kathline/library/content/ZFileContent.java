// Stand-in for the zfile library's helpers (com.kathline.library), which can't be had.
package com.kathline.library.content;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ZFileContent {
    /** Removes a fragment left in the activity's fragment manager under tag. */
    public static void checkFragmentByTag(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (f != null) activity.getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
    }
}
