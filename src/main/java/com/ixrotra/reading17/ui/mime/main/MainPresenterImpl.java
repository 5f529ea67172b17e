/*
 * Fetches data in two requests. queryJson shows the loading dialog and asks the API for the given
 * id. It turns the untyped response into a VtbBaseResult through a gson round trip. On code 10000,
 * the data string from that response becomes the argument of a second getData request, whose
 * result goes back to the view as JSON with the first id. Any other code shows a toast with the
 * server message, or a fixed fallback text when the message is empty.
 */
package com.ixrotra.reading17.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.util.ToastUtil;
import com.ixrotra.reading17.entitys.VtbBaseResult;

public class MainPresenterImpl extends BasePresenterImpl<MainView> implements MainPresenter {

    public MainPresenterImpl(MainView view) {
        super(view);
    }


    @Override
    public void queryJson(String id) {
        view.showLoadingDialog();
        request(apiService.getData(id), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                // The response arrives as an untyped object, so it is serialized and parsed again
                // to read it as VtbBaseResult.
                String json = gson.toJson(data);
                VtbBaseResult baseResult = gson.fromJson(json, VtbBaseResult.class);
                if(baseResult.getCode()== 10000){
                    // The result of the first request is passed on as a string; it does not reach
                    // the view directly.
                    dispatchJsonSuccess(id,baseResult.getData().toString());
                }else {
                    ToastUtil.show(StringUtils.isEmpty(baseResult.getMsg())?"数据请求失败,请重新打开app":baseResult.getMsg());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }
        });
    }

    public void dispatchJsonSuccess(String id,String json) {
        request(apiService.getData(json), new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                // The original id is passed through, so the view can tell which query this second
                // result answers.
                view.queryJsonSuccess(id,gson.toJson(data) );
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }
        });
    }





}
