/*
 * Presenter of the launcher screen: proceedToMain only asks the view to open the main screen, with
 * no checks or delay.
 */
package com.ixrotra.reading17.ui.mime.launcher;

import com.viterbi.common.base.BasePresenterImpl;

public class LauncherPresenterImpl extends BasePresenterImpl<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void proceedToMain() {
        view.toMain();
    }
}
