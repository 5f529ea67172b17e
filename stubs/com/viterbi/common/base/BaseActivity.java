// Stand-in for the maker's base library (not available): data-binding activity base.
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements BaseView {
    protected VDB binding;
    protected P presenter;
    protected AppCompatActivity mContext = this;
    private Dialog loading;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void networkstateChange(boolean isConnection) {
    }

    @Override
    public void showLoadingDialog() {
        if (loading == null) loading = loadingDialog(this);
        loading.show();
    }

    public void hideLoadingDialog() {
        if (loading != null) loading.dismiss();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /** A plain spinner dialog, shared with BaseFragment. */
    static Dialog loadingDialog(Context context) {
        Dialog d = new Dialog(context);
        d.setContentView(new ProgressBar(context));
        d.setCancelable(false);
        return d;
    }
}
