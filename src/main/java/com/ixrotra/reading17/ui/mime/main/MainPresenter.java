/*
 * Presenter contract for fetching JSON keyed by an id string.
 */
package com.ixrotra.reading17.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    void queryJson(String id);

}
