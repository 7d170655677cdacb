package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client interface of the session manager, which controls an authenticated user session.
 */
public interface SessionManager extends Service, SessionManagerTypes {

    /**
     * Authenticate and create an authenticated user session.
     *
     * @return The session ID of the authenticated user.
     */
    char[] login();

    /**
     * Authenticate and create an authenticated user session.
     *
     * @param invocationConfig Configuration for this call, may be null
     * @return The session ID of the authenticated user.
     */
    char[] login(InvocationConfig invocationConfig);

    /**
     * Asynchronous form of {@link #login()}.
     *
     * @param callback receives the session ID or the error
     */
    void login(AsyncCallback<char[]> callback);

    /**
     * Asynchronous form of {@link #login(InvocationConfig)}.
     *
     * @param callback receives the session ID or the error
     * @param invocationConfig Configuration for this call, may be null
     */
    void login(AsyncCallback<char[]> callback, InvocationConfig invocationConfig);

    /**
     * Terminates the currently authenticated user's session.
     */
    void logout();

    /**
     * Terminates the currently authenticated user's session.
     *
     * @param invocationConfig Configuration for this call, may be null
     */
    void logout(InvocationConfig invocationConfig);

    /**
     * Asynchronous form of {@link #logout()}.
     *
     * @param callback notified of completion or the error
     */
    void logout(AsyncCallback<Void> callback);

    /**
     * Asynchronous form of {@link #logout(InvocationConfig)}.
     *
     * @param callback notified of completion or the error
     * @param invocationConfig Configuration for this call, may be null
     */
    void logout(AsyncCallback<Void> callback, InvocationConfig invocationConfig);

    /**
     * Renews the currently authenticated user session.
     */
    void keepAlive();

    /**
     * Renews the currently authenticated user session.
     *
     * @param invocationConfig Configuration for this call, may be null
     */
    void keepAlive(InvocationConfig invocationConfig);

    /**
     * Asynchronous form of {@link #keepAlive()}.
     *
     * @param callback notified of completion or the error
     */
    void keepAlive(AsyncCallback<Void> callback);

    /**
     * Asynchronous form of {@link #keepAlive(InvocationConfig)}.
     *
     * @param callback notified of completion or the error
     * @param invocationConfig Configuration for this call, may be null
     */
    void keepAlive(AsyncCallback<Void> callback, InvocationConfig invocationConfig);
}
