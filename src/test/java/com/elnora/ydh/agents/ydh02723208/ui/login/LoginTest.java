/*
 * Drives the phone and SMS code login screen through the Screens helpers and checks the outcome in
 * the backend replacement's state and in SaveData. Each test starts NewLoginActivity with the
 * phone already typed, then either reads the button states or asks for a code. The backend records
 * issued codes in smsCodes, keyed by phone. The test waits for that entry, types the code and
 * clicks login, so these steps have to run in that order. Whether the user already exists in the
 * users table decides which screen follows login.
 */
package com.elnora.ydh.agents.ydh02723208.ui.login;

import android.content.Intent;
import android.widget.EditText;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.DistributionInvitationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Phone + SMS code login through the backend replacement. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    /**
     * The get-code and login buttons take their enabled state from the phone text typed here; with
     * "" both stay disabled.
     */
    private NewLoginActivity typePhone(String phone) {
        NewLoginActivity login = Screens.start(NewLoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.mTvPhone)).setText(phone);
        return login;
    }

    /** Asks for a code, types the one the server issued and logs in, until the screen closes. */
    private NewLoginActivity logInWithTheIssuedCode(String phone) {
        // Returns only once the login screen is finishing, so callers can read SaveData and the
        // next started activity right after.
        NewLoginActivity login = typePhone(phone);
        Screens.click(login, R.id.mTvGetCode);
        // The code is issued asynchronously, and reading smsCodes before the key exists would type
        // null into the code field.
        Screens.waitUntil(() -> TestBackend.state().smsCodes.containsKey(phone));
        ((EditText) login.findViewById(R.id.mTvVerificationCode)).setText(TestBackend.state().smsCodes.get(phone));
        Screens.click(login, R.id.mBtnLogin);
        Screens.waitUntil(login::isFinishing);
        return login;
    }

    @Test
    public void requestsSmsCode() {
        NewLoginActivity login = typePhone("13900060001");
        Screens.click(login, R.id.mTvGetCode);
        Screens.waitUntil(() -> TestBackend.state().smsCodes.containsKey("13900060001"));
        // After a code is requested, get-code turns disabled, and the wait covers the delay before
        // that happens.
        Screens.waitUntil(() -> !login.findViewById(R.id.mTvGetCode).isEnabled());
    }

    @Test
    public void typingTheCodeLeavesGetCodeWaitingForTheCountdown() {
        NewLoginActivity login = typePhone("13900060011");
        Screens.click(login, R.id.mTvGetCode);
        Screens.waitUntil(() -> !login.findViewById(R.id.mTvGetCode).isEnabled());
        ((EditText) login.findViewById(R.id.mTvVerificationCode)).setText("1234");
        // Typing a code must not re-enable get-code; only the countdown controls it.
        assertFalse(login.findViewById(R.id.mTvGetCode).isEnabled());
    }

    @Test
    public void emptyPhoneCannotAskForCode() {
        NewLoginActivity login = typePhone("");
        assertFalse(login.findViewById(R.id.mTvGetCode).isEnabled());
        assertFalse(login.findViewById(R.id.mBtnLogin).isEnabled());
    }

    @Test
    public void logsInWithTheIssuedCodeAndNewUserGoesToInvitation() {
        NewLoginActivity login = logInWithTheIssuedCode("13900060002");
        assertEquals("13900060002", SaveData.getUserPhone());
        assertNotNull(TestBackend.state().find("users", "phone", "13900060002"));
        // A phone with no existing user row is sent to the invitation screen after login, not
        // straight home.
        Intent next = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(DistributionInvitationActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A known user logs in and the screen closes; the chat sign-in's thread then ends instead of waiting forever. */
    @Test
    public void knownUserLogsInAndChatSignInThreadEnds() {
        NewLoginActivity login = logInWithTheIssuedCode("13800000001");
        assertEquals("林晓", SaveData.getUserNick());
        // Polls every live thread until none is named EMClient-login, so a chat sign-in that never
        // returns would fail this wait.
        Screens.waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "EMClient-login".equals(t.getName())));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        NewLoginActivity login = typePhone("13900060003");
        Screens.click(login, R.id.mTvGetCode);
        Screens.waitUntil(() -> TestBackend.state().smsCodes.containsKey("13900060003"));
        ((EditText) login.findViewById(R.id.mTvVerificationCode)).setText("000000x");
        Screens.click(login, R.id.mBtnLogin);
        Screens.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(SaveData.getUserID() == null || SaveData.getUserID().isEmpty());
    }
}
