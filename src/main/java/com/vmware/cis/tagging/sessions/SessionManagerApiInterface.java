/*
 * Server-side dispatch for the session manager service in its callback style. Each registered
 * method object receives an incoming call and forwards it to a SessionManagerProvider. Each method
 * object is built from the shared identifier, its input and output types in
 * SessionManagerDefinitions, and the outer type converter. On invocation it wraps the invocation
 * context and the result handle in an AsyncContextImpl and hands that to the provider. The
 * provider is fixed at construction and shared by all three methods, and results travel back
 * through that context rather than through a return value.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

public class SessionManagerApiInterface extends ApiInterfaceSkeleton {
    /**
     * Every registered method forwards to this provider; it is set once in the constructor after a
     * non-null check.
     */
    private SessionManagerProvider impl;

    @SuppressWarnings("unused")
    private class LoginApiMethod extends ApiMethodSkeleton  {
        public LoginApiMethod() {
            super(SessionManagerApiInterface.this.getIdentifier(),
                  "login",
                  SessionManagerDefinitions.__loginInput,
                  SessionManagerDefinitions.__loginOutput,
                  SessionManagerApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        /**
         * inStruct is not read, and the provider gets only an AsyncContextImpl typed for a char[]
         * result and converted with __loginOutput. Nothing is set on asyncHandle here, so the call
         * completes only through what the provider does with that context.
         */
        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            SessionManagerApiInterface.this.impl.login(new AsyncContextImpl<char[]>(SessionManagerApiInterface.this.getTypeConverter(),
                       SessionManagerDefinitions.__loginOutput,
                       invocationContext,
                       asyncHandle,
                       this));
        }
    }

    @SuppressWarnings("unused")
    private class LogoutApiMethod extends ApiMethodSkeleton  {
        public LogoutApiMethod() {
            super(SessionManagerApiInterface.this.getIdentifier(),
                  "logout",
                  SessionManagerDefinitions.__logoutInput,
                  SessionManagerDefinitions.__logoutOutput,
                  SessionManagerApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // Same forwarding as login, but the context carries Void because logout has no result
            // value.
            SessionManagerApiInterface.this.impl.logout(new AsyncContextImpl<Void>(SessionManagerApiInterface.this.getTypeConverter(),
                       SessionManagerDefinitions.__logoutOutput,
                       invocationContext,
                       asyncHandle,
                       this));
        }
    }

    @SuppressWarnings("unused")
    private class KeepAliveApiMethod extends ApiMethodSkeleton  {
        public KeepAliveApiMethod() {
            // The wire name is keep_alive, while the provider method it reaches is keepAlive.
            super(SessionManagerApiInterface.this.getIdentifier(),
                  "keep_alive",
                  SessionManagerDefinitions.__keepAliveInput,
                  SessionManagerDefinitions.__keepAliveOutput,
                  SessionManagerApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The Void context lets the provider signal completion without a value.
            SessionManagerApiInterface.this.impl.keepAlive(new AsyncContextImpl<Void>(SessionManagerApiInterface.this.getTypeConverter(),
                       SessionManagerDefinitions.__keepAliveOutput,
                       invocationContext,
                       asyncHandle,
                       this));
        }
    }

    public SessionManagerApiInterface() {
        // Passes a null class, leaving the choice of implementation to createImplInstance together
        // with the fixed class name in the next constructor.
        this((Class<? extends SessionManagerProvider>) null);
    }

    public SessionManagerApiInterface(Class<? extends SessionManagerProvider> implCls) {
        // The instance returned by createImplInstance is cast to SessionManagerProvider and then
        // still goes through the non-null check of the main constructor.
        this((SessionManagerProvider)createImplInstance(implCls, "com.vmware.cis.tagging.sessions.impl.SessionManagerImpl",
                        SessionManagerProvider.class));
    }

    public SessionManagerApiInterface(SessionManagerProvider impl) {
        // super runs before the method objects are built, so their constructors can read this
        // interface's identifier and type converter from the outer instance.
        super("com.vmware.cis.tagging.sessions.session_manager");
        // Validate.notNull throws IllegalArgumentException on a null provider, so every registered
        // method can dereference impl without its own check.
        Validate.notNull(impl);
        this.impl = impl;

        // All three methods are registered under the same interface identifier, and each inner
        // instance binds to this outer object and its impl.
        registerMethod(new LoginApiMethod());
        registerMethod(new LogoutApiMethod());
        registerMethod(new KeepAliveApiMethod());
    }
}
