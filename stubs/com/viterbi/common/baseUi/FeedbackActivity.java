// Stand-in for the maker's base library (not available): feedback page, sends the text with the api service.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.util.ToastUtil;

public class FeedbackActivity extends AppCompatActivity implements BaseView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = Page.show(this, "问题反馈");
        EditText input = new EditText(this);
        input.setHint("请输入您的问题或建议");
        input.setMinLines(4);
        Button submit = new Button(this);
        submit.setText("提交");
        page.addView(input);
        page.addView(submit);
        BasePresenterImpl<BaseView> presenter = new BasePresenterImpl<>(this);
        submit.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.show("请输入反馈内容");
                return;
            }
            presenter.request(ApiService.INSTANCE.feedback(text), new BaseObserver() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtil.show("反馈已提交，感谢您的建议");
                    finish();
                }
            });
        });
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoading() {
    }
}
