/*
 * Blocking contract for the session manager: login returns its char[] directly, logout and
 * keepAlive return nothing, and each receives only the invocation context.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

public interface SessionManagerSyncProvider extends Service, SessionManagerTypes {
    char[] login(InvocationContext invocationContext);
    void logout(InvocationContext invocationContext);
    void keepAlive(InvocationContext invocationContext);
}
