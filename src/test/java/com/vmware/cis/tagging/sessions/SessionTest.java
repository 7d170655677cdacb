/*
 * Exercises the session manager through the client stub over both the blocking and the callback
 * skeletons: login gives a non-empty id that differs from one call to the next, keepAlive succeeds
 * while a session is open, and after logout both keepAlive and a second logout fail with a
 * BindingsException.
 */
package com.vmware.cis.tagging.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.client.exception.BindingsException;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class SessionTest {

    @Test
    public void loginKeepAliveAndLogoutThroughTheSyncSkeleton() {
        SessionManagerStub sessions = new SessionManagerStub(new SessionManagerSyncApiInterface(), null);
        char[] first = sessions.login();
        char[] second = sessions.login();
        assertTrue(first.length > 0);
        // Two logins in a row must not hand out the same id.
        assertFalse(Arrays.equals(first, second));
        sessions.keepAlive();
        sessions.logout();
        try {
            // With the session ended, the blocking call throws, and its message mentions "no
            // session".
            sessions.keepAlive();
            fail();
        } catch (BindingsException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("no session"));
        }
    }

    @Test
    public void callbacksGetTheSessionIdAndTheError() {
        SessionManagerStub sessions = new SessionManagerStub(new SessionManagerApiInterface(), null);
        final AtomicReference<Object> outcome = new AtomicReference<Object>();
        AsyncCallback<char[]> loginCallback = new AsyncCallback<char[]>() {
            public void onResult(char[] result) {
                outcome.set(result);
            }

            public void onError(RuntimeException error) {
                outcome.set(error);
            }
        };
        sessions.login(loginCallback);
        // The assertion right after login relies on the callback having run before login returned.
        assertNotNull((char[]) outcome.get());

        sessions.logout();
        // The second logout has no session to end; its error reaches onError instead of being
        // thrown, so outcome holds the exception, while a call to onResult would leave a string
        // and fail the check.
        sessions.logout(new AsyncCallback<Void>() {
            public void onResult(Void result) {
                outcome.set("logged out twice");
            }

            public void onError(RuntimeException error) {
                outcome.set(error);
            }
        });
        assertEquals(BindingsException.class, outcome.get().getClass());
    }
}
