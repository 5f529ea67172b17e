// Stand-in for the maker's base library (not available): presenter with the api service and request().
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter {
    protected final V view;
    protected final ApiService apiService = ApiService.INSTANCE;
    protected final Gson gson = new Gson();

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    /** Runs the call on the io scheduler, answers on the main thread, then hides the view's loading. */
    public void request(Observable<?> call, BaseObserver observer) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .subscribe(observer);
    }
}
