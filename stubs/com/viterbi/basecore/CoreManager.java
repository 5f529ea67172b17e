// Stand-in for the maker's core-services library (not available): the personalised switch is stored, the rest does nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("vtb_core", Context.MODE_PRIVATE);
    }

    public boolean isPersonalizedEnabled(Context c) {
        return prefs(c).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context c, boolean enabled) {
        prefs(c).edit().putBoolean("personalized", enabled).apply();
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType type) {
    }
}
