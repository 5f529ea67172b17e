// Stand-in for the maker's base library (not available): the application base.
package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this); // utilcode's provider isn't merged here
    }

    public void onPrivacyAgreed() {
    }

    public void onPrivacyRefused() {
    }
}
