/*
 * Callback contract for the session manager: each operation reports through the AsyncContext it
 * receives, login with a char[] and logout and keepAlive with no value.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

public interface SessionManagerProvider extends Service, SessionManagerTypes {
    void login(AsyncContext<char[]> asyncContext);
    void logout(AsyncContext<Void> asyncContext);
    void keepAlive(AsyncContext<Void> asyncContext);
}
