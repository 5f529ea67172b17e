// Stand-in for the maker's base library (not available): observer of an api call.
package com.viterbi.common.net;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.util.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver implements Observer<Object> {
    public abstract void onSuccess(Object data);

    public void onFailure(ApiException e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof ApiException ? (ApiException) e : new ApiException(String.valueOf(e.getMessage())));
    }

    @Override
    public void onComplete() {
    }
}
