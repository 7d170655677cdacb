/*
 * Acts as a client proxy for a remote session interface with three operations: login, logout and
 * keepAlive. Each operation has four overloads, blocking or callback-based, with or without an
 * InvocationConfig. Every overload ends in a worker that builds an argument-free input from
 * SessionManagerDefinitions and hands it to the inherited invokeMethod or invokeMethodAsync. login
 * returns its result as a char[] decoded against __loginOutput, while logout and keepAlive return
 * nothing. The Java name keepAlive is sent under the wire name keep_alive.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Stub implementation of the {@link SessionManager} interface, which controls
 * an authenticated user session.
 */

public class SessionManagerStub extends Stub implements SessionManager {

    /**
     * Construct a new {@link SessionManagerStub} based on the
     * {@link ApiProvider} implementation and an {@link InterfaceIdentifier}
     * representing the {@code SessionManager} interface.
     *
     * @param provider The {@code ApiProvider} implementation.
     * @param typeConverter A type converter {@link TypeConverter} to be used
     *     during adaptation of method invocation parameters.
     * @param stubConfig The stub configuration
     */
    public SessionManagerStub(
        ApiProvider provider,
        TypeConverter typeConverter,
        StubConfigurationBase stubConfig) {
        // This identifier is combined with login, logout and keep_alive into the MethodIdentifier
        // of each call, so all three operations depend on it.
        super(
            provider,
            typeConverter,
            new InterfaceIdentifier(
                "com.vmware.cis.tagging.sessions.session_manager"),
            stubConfig);
    }

    /**
     * Construct a new {@link SessionManagerStub} based on the
     * {@link ApiProvider} implementation and an {@link InterfaceIdentifier}
     * representing the {@code SessionManager} interface.
     *
     * @param provider The {@code ApiProvider} implementation.
     * @param stubConfig The stub configuration
     */
    public SessionManagerStub(
        ApiProvider provider,
        StubConfigurationBase stubConfig) {
        // Forwards a null TypeConverter; its effect is decided by Stub.
        this(provider, null, stubConfig);
    }

    /**
     * Authenticate and create an authenticated user session.
     *
     * @return The session ID of the authenticated user.
     */
    @Override
    public char[] login(

    ) {
        // Equivalent to login(null), so no per-call settings are supplied.
        return login((InvocationConfig)null);
    }

    /**
     * Authenticate and create an authenticated user session.
     *
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     * @return The session ID of the authenticated user.
     */
    @Override
    public char[] login(InvocationConfig invocationConfig
    ) {
        // login takes no arguments, so the builder carries only the input type and converter.
        StructValueBuilder builder = new StructValueBuilder(
            SessionManagerDefinitions.__loginInput, converter);

        // The result is cast to char[] rather than String, so its type depends on decoding against
        // __loginOutput; a different decoded type fails here with a ClassCastException.
        return (char[])invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                ifaceId, "login"), builder, SessionManagerDefinitions.__loginInput, SessionManagerDefinitions.__loginOutput,
                null, invocationConfig);

    }

    /**
     * Authenticate and create an authenticated user session.
     *
     * @param callback callback
     */
    @Override
    public void login(
        final AsyncCallback<char[]> callback) {
        // Equivalent to the callback overload with a null config.
        login(callback, (InvocationConfig)null);
    }

    /**
     * Authenticate and create an authenticated user session.
     *
     * @param callback callback
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     */
    @Override
    public void login(
        final AsyncCallback<char[]> callback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(
            SessionManagerDefinitions.__loginInput, converter);

        // Returns at once; the char[] or the error is delivered to the callback typed
        // AsyncCallback<char[]>.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "login"),
            builder, SessionManagerDefinitions.__loginInput, SessionManagerDefinitions.__loginOutput, null,
            invocationConfig, callback);
    }

    /**
     * Terminates the currently authenticated user's session.
     */
    @Override
    public void logout(

    ) {
        // Equivalent to logout(null).
        logout((InvocationConfig)null);
    }

    /**
     * Terminates the currently authenticated user's session.
     *
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     */
    @Override
    public void logout(InvocationConfig invocationConfig
    ) {
        StructValueBuilder builder = new StructValueBuilder(
            SessionManagerDefinitions.__logoutInput, converter);

        // Any value decoded against __logoutOutput is discarded, because this method returns void.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                ifaceId, "logout"), builder, SessionManagerDefinitions.__logoutInput, SessionManagerDefinitions.__logoutOutput,
                null, invocationConfig);

    }

    /**
     * Terminates the currently authenticated user's session.
     *
     * @param callback callback
     */
    @Override
    public void logout(
        final AsyncCallback<Void> callback) {
        // Equivalent to the callback overload with a null config.
        logout(callback, (InvocationConfig)null);
    }

    /**
     * Terminates the currently authenticated user's session.
     *
     * @param callback callback
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     */
    @Override
    public void logout(
        final AsyncCallback<Void> callback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(
            SessionManagerDefinitions.__logoutInput, converter);

        // The callback is typed AsyncCallback<Void>, so success carries no payload and only
        // completion or an error is reported.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "logout"),
            builder, SessionManagerDefinitions.__logoutInput, SessionManagerDefinitions.__logoutOutput, null,
            invocationConfig, callback);
    }

    /**
     * Renews the currently authenticated user session.
     */
    @Override
    public void keepAlive(

    ) {
        // Equivalent to keepAlive(null).
        keepAlive((InvocationConfig)null);
    }

    /**
     * Renews the currently authenticated user session.
     *
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     */
    @Override
    public void keepAlive(InvocationConfig invocationConfig
    ) {
        StructValueBuilder builder = new StructValueBuilder(
            SessionManagerDefinitions.__keepAliveInput, converter);

        // The wire name is keep_alive, not the Java name keepAlive, and the result is discarded.
        invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                ifaceId, "keep_alive"), builder, SessionManagerDefinitions.__keepAliveInput, SessionManagerDefinitions.__keepAliveOutput,
                null, invocationConfig);

    }

    /**
     * Renews the currently authenticated user session.
     *
     * @param callback callback
     */
    @Override
    public void keepAlive(
        final AsyncCallback<Void> callback) {
        // Equivalent to the callback overload with a null config.
        keepAlive(callback, (InvocationConfig)null);
    }

    /**
     * Renews the currently authenticated user session.
     *
     * @param callback callback
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     */
    @Override
    public void keepAlive(
        final AsyncCallback<Void> callback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(
            SessionManagerDefinitions.__keepAliveInput, converter);

        // Uses the same keep_alive wire name as the blocking form and returns before the call
        // completes; the outcome reaches the caller only through the callback.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "keep_alive"),
            builder, SessionManagerDefinitions.__keepAliveInput, SessionManagerDefinitions.__keepAliveOutput, null,
            invocationConfig, callback);
    }

}
