/*
 * Shows the fra_main_03 layout with no view setup, and sends clicks from the binding to a switch
 * whose only case, id 0, does nothing.
 */
package com.ixrotra.reading17.ui.mime.main.fra;

import android.view.View;

import com.lsrawt.csxfw.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.reading17.databinding.FraMain03Binding;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 0:
                break;
        }
    }

    /**
     * Creates the fragment with no arguments, since none are read.
     */
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
}
