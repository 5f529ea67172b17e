/*
 * Checks the consent dialog LauncherActivity shows on launch: refusing it, agreeing to it, and its
 * two links. Each test builds the launcher, takes the dialog from ShadowDialog.getLatestDialog and
 * clicks views found by their text. The agreement flag read through SharedPreferencesUtil decides
 * whether a later launch shows the dialog again.
 */
package com.ixrotra.reading17.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotra.reading17.common.App;
import com.ixrotra.reading17.ui.mime.launcher.LauncherActivity;
import com.ixrotra.reading17.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: first-launch consent, from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void refusingSavesNothingAndAsksAgainNextLaunch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        UiTestUtil.findByText(dialog.getWindow().getDecorView(), "不同意").performClick();

        // Refusing stores no agreement, starts no activity and finishes the launcher.
        assertFalse(SharedPreferencesUtil.isAgreed(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());

        // Because the flag is still unset, the next launch must show a new dialog; assertNotSame
        // tells it apart from the first one.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreeingSavesAndOpensMainThenLaterLaunchesGoStraightOn() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        UiTestUtil.findByText(dialog.getWindow().getDecorView(), "同意").performClick();

        assertTrue(SharedPreferencesUtil.isAgreed(launcher));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Once the user has agreed, a later launch opens no new dialog: the latest is still the
        // first one, and the launcher goes straight to MainActivity.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksOpenThePrivacyPolicyAndTheAgreement() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The dialog body is found by its privacy-policy link text; its text is a Spanned that
        // carries the ClickableSpans.
        TextView body = (TextView) UiTestUtil.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "《隐私政策》");
        Spanned text = (Spanned) body.getText();
        // The test relies on links[0] being the privacy link and links[1] the agreement link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

        // Calling onClick on the span directly runs the link's action without a touch event.
        links[0].onClick(body);
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));

        links[1].onClick(body);
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        // The agreement page built from the fired Intent must load App.termsUrl in its WebView.
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, terms).setup().get();
        assertEquals(App.termsUrl, shadowOf(UiTestUtil.find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());
    }
}
