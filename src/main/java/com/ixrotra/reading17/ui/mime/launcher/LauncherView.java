/*
 * View contract the launcher implements to begin ad startup and navigation.
 */
package com.ixrotra.reading17.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
