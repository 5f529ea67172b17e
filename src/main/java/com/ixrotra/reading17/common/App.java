/*
 * Application class extending VTBApplication, with static, reassignable strings for the channel
 * and for the privacy and terms page URLs.
 */
package com.ixrotra.reading17.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {

    public static String channel = "official";
    // shipped in src/main/assets
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String termsUrl = "file:///android_asset/terms.html";
}
