/*
 * Shows the account page: a switch that reads and writes the personalized setting through
 * CoreManager, and rows that open the feedback, about, privacy policy and terms screens. Clicks go
 * through the binding listener set in bindEvent, and each resume reports the MINE page to
 * CoreManager.
 */
package com.ixrotra.reading17.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lsrawt.csxfw.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.privacy.PrivacySettings;
import com.ixrotra.reading17.common.App;
import com.ixrotra.reading17.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // The switch starts from the stored value and then writes each change straight back.
        // setChecked runs before the listener is attached, so the initial value is not written
        // again.
        boolean open = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(open);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // The privacy settings row is hidden, so its click case below only runs if the row is
        // shown again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_yinsi_setting://隐私设置
                new PrivacySettings(getActivity()).show();
                break;
            case R.id.ll_mine_message://问题反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                // The policy and terms rows both open UserPrivacyOrAgreementActivity; the "type"
                // extra picks which text to show, and the other extras carry the names, the
                // channel and the policy address from App.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());//隐私policy
                intent.putExtra("replayCompanyName", "示例工作室");//隐私公司名称
                intent.putExtra("replayAppName", "小梨听书");//隐私应用名称
                intent.putExtra("channelType", App.channel);//隐私渠道名称
                intent.putExtra("app_privacy", App.privacyUrl);//隐私地址
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan://条款
                // The terms intent carries the terms address instead of the privacy one, and it
                // passes no channel.
                Intent intent02 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent02.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());//条款
                intent02.putExtra("replayCompanyName", "示例工作室");//公司名称
                intent02.putExtra("replayAppName", "小梨听书");//应用名称
                intent02.putExtra("app_terms", App.termsUrl);//条款地址
                startActivity(intent02);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to CoreManager with the MINE page type.
        CoreManager.getInstance().onPageResume(getActivity(), PageType.MINE);
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
}
