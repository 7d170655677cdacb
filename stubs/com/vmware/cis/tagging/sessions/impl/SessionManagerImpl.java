/*
 * Stand-in for the tagging server's own service code, which the bindings do not hold: a plain
 * sign-in with one current session and no credentials. SessionManagerApiInterface and
 * SessionManagerSyncApiInterface load it by name.
 */
package com.vmware.cis.tagging.sessions.impl;

import com.vmware.cis.tagging.impl.TaggingStore;
import com.vmware.cis.tagging.sessions.SessionManagerProvider;
import com.vmware.cis.tagging.sessions.SessionManagerSyncProvider;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.UUID;

/**
 * login issues a new random session id and keeps it as the current session (replacing any earlier
 * one); keep_alive and logout fail when no session is current; logout ends the session.
 */
public class SessionManagerImpl implements SessionManagerProvider, SessionManagerSyncProvider {
    private char[] currentSession;

    @Override
    public synchronized char[] login(InvocationContext ctx) {
        currentSession = UUID.randomUUID().toString().toCharArray();
        // A copy, so the caller cannot change the kept id.
        return currentSession.clone();
    }

    @Override
    public synchronized void logout(InvocationContext ctx) {
        requireSession("logout");
        currentSession = null;
    }

    @Override
    public synchronized void keepAlive(InvocationContext ctx) {
        requireSession("keep_alive");
    }

    private void requireSession(String operation) {
        if (currentSession == null) {
            throw new IllegalStateException(operation + ": no session is current; call login first");
        }
    }

    // ---- async form: each one calls its blocking twin ----

    @Override
    public void login(AsyncContext<char[]> ctx) {
        TaggingStore.complete(ctx, () -> login((InvocationContext) null));
    }

    @Override
    public void logout(AsyncContext<Void> ctx) {
        TaggingStore.complete(ctx, () -> { logout((InvocationContext) null); return null; });
    }

    @Override
    public void keepAlive(AsyncContext<Void> ctx) {
        TaggingStore.complete(ctx, () -> { keepAlive((InvocationContext) null); return null; });
    }
}
