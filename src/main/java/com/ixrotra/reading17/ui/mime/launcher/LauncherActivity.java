/*
 * Runs the launch screen: on create it checks the stored privacy consent flag and either shows a
 * consent dialog or asks the presenter to move on at once. The view callback toMain starts the ad
 * manager, and only when its init finishes does start show a splash ad in the container. When the
 * splash ends, MainActivity opens and this screen finishes. While an ad is showing, a full-screen
 * masker view swallows touches.
 */
package com.ixrotra.reading17.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lsrawt.csxfw.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.reading17.common.App;
import com.ixrotra.reading17.databinding.ActivityLauncherBinding;
import com.ixrotra.reading17.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // Runs after the layout and presenter are set, because both branches use them: the dialog
        // needs this activity, and proceedToMain needs the presenter.
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Swallow touches on the masker while the ad manager is showing
                if (AdManager.getInstance().isShowing()) {
                    return true;
                }
                // Returning false lets the touch reach the views below the masker once no ad is
                // showing.
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void permissionsCheck(){
        boolean agreed = SharedPreferencesUtil.isAgreed(this);
        // Consent is stored in shared preferences, so the dialog appears only until the user has
        // agreed once.
        if (!agreed) {
            showPermissionsDialog();
        }else {
            presenter.proceedToMain();
        }
    }

    private void showPermissionsDialog(){
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onRefuse() {
                // Refusal only notifies the application object; nothing here closes the dialog or
                // this screen.
                VTBApplication.getInstance().onPrivacyRefused();
            }

            @Override
            public void onAgree() {
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.proceedToMain();
                // The flag is saved after proceedToMain is called, so a later launch skips the
                // dialog and goes straight to the ad flow.
                SharedPreferencesUtil.setAgreed(LauncherActivity.this,true);
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both document screens get the type name plus fixed company and app name extras;
                // the privacy screen also gets the channel and the privacy URL.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "小梨听书");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "小梨听书");
                // Unlike the privacy branch, no channel extra is sent here, only the terms URL.
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }
        });
        // Showing a dialog on an activity that is finishing can fail with a window token error, so
        // it is skipped then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        AdManager.getInstance().init(this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onComplete() {
                // The splash ad is requested only after ad init completes, so it never runs before
                // the SDK is set up.
                start();
            }
        });
    }

    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.SplashCallback(){
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing the launcher removes it from the back stack, so Back in the main
                // screen does not return to the splash.
                finish();
            }
        });
    }
}
