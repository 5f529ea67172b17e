/*
 * View contract that receives the second-stage JSON result for an id.
 */
package com.ixrotra.reading17.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface MainView extends BaseView {

    void queryJsonSuccess(String id,String result);

}
