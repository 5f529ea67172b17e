/*
 * Tests the "my" page, item 2 of MainActivity's pager: the personalised switch, and the rows that
 * open the privacy, terms, about and feedback screens. myPage builds a new MainActivity on every
 * call and stores it in the static main field. open reads that field for the started Intent, so it
 * must be given a page from the latest myPage call. The feedback test starts a DataServer and
 * reads the feedback texts it recorded.
 */
package com.ixrotra.reading17.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.ixrotra.reading17.common.App;
import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.lsrawt.csxfw.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import example.dataserver.DataServer;

/** Job 14: the my page in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * Shared by myPage and open; every myPage call replaces it.
     */
    private static MainActivity main;

    /** A new launch of the main screen, on the my page. */
    private static View myPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        UiTestUtil.idle();
        // "f2" is ViewPager2's tag for the fragment at position 2.
        return main.getSupportFragmentManager().findFragmentByTag("f2").requireView();
    }

    /** Taps a row and builds the page from the Intent it fired. */
    private static <T extends Activity> T open(View page, int row, Class<T> cls) {
        page.findViewById(row).performClick();
        // Reads the Intent fired by the latest main; a page from an earlier launch would fire on a
        // different activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Built from the fired Intent so its extras reach the new activity.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    @Test
    public void personalisedSwitchIsStoredAndShownOnTheNextLaunch() {
        SwitchCompat sw = myPage().findViewById(R.id.st_gxh);
        // The switch starts checked.
        assertTrue(sw.isChecked());
        sw.performClick();
        // Each check is made on a fresh launch, which proves the state was stored rather than only
        // kept in the old view.
        assertFalse(((SwitchCompat) myPage().findViewById(R.id.st_gxh)).isChecked());
        // The next tap uses the newest launch's switch.
        sw = myPage().findViewById(R.id.st_gxh);
        sw.performClick();
        assertTrue(((SwitchCompat) myPage().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenThePrivacyPolicyTermsAndAboutPages() {
        View page = myPage();
        UserPrivacyOrAgreementActivity privacy = open(page, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getIntent().getStringExtra("type"));
        // The privacy page receives App.channel under channelType as well as the type.
        assertEquals(App.channel, privacy.getIntent().getStringExtra("channelType"));
        assertEquals(App.privacyUrl, shadowOf(UiTestUtil.find(privacy.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        UserPrivacyOrAgreementActivity terms = open(page, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", terms.getIntent().getStringExtra("type"));
        assertEquals(App.termsUrl, shadowOf(UiTestUtil.find(terms.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertNotNull(UiTestUtil.findByText(terms.getWindow().getDecorView(), "小梨听书用户协议"));

        AboutActivity about = open(page, R.id.ll_mine_about_us, AboutActivity.class);
        assertNotNull(UiTestUtil.findByText(about.getWindow().getDecorView(), "关于我们"));
    }

    @Test
    public void feedbackAsksForTextThenSendsIt() throws Exception {
        // The server is started from the stub directory and its URL published before the feedback
        // screen opens.
        DataServer server = DataServer.start(new File("stubs/dataserver"));
        System.setProperty("data.example.url", server.url());
        try {
            FeedbackActivity feedback = open(myPage(), R.id.ll_mine_message, FeedbackActivity.class);
            View root = feedback.getWindow().getDecorView();
            // The first Button in the screen is taken as the submit button.
            Button submit = UiTestUtil.find(root, Button.class);
            submit.performClick();
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
            // With empty input, submit only toasts; the server records nothing.
            assertTrue(server.feedback().isEmpty());

            UiTestUtil.find(root, EditText.class).setText("希望增加夜间模式");
            submit.performClick();
            // Sending is asynchronous and the screen finishes once it is done, so the test waits
            // for isFinishing before checking the toast and the server.
            UiTestUtil.waitFor(feedback::isFinishing);
            assertEquals("反馈已提交，感谢您的建议", ShadowToast.getTextOfLatestToast());
            // The server must have recorded exactly one feedback, the typed text.
            assertEquals("[希望增加夜间模式]", server.feedback().toString());
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            server.stop();
            System.clearProperty("data.example.url");
        }
    }
}
