/*
 * Presenter contract the launcher calls once privacy consent is settled.
 */
package com.ixrotra.reading17.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void proceedToMain();
}
