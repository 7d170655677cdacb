/*
 * Server-side dispatch for the session manager service in its blocking style. Each registered
 * method calls a SessionManagerSyncProvider directly and turns the return value, or a thrown
 * runtime exception, into a MethodResult. It registers under the same identifier and uses the same
 * SessionManagerDefinitions types as the callback variant. The provider is fixed at construction
 * and shared by the three methods, and each doInvoke sets a result on its handle before returning.
 */
package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import org.apache.commons.lang.Validate;

public class SessionManagerSyncApiInterface extends ApiInterfaceSkeleton {
    /**
     * Blocking provider called by every method; it is assigned once, after the non-null check.
     */
    private SessionManagerSyncProvider impl;

    @SuppressWarnings("unused")
    private class LoginApiMethod extends ApiMethodSkeleton  {
        public LoginApiMethod() {
            super(SessionManagerSyncApiInterface.this.getIdentifier(),
                  "login",
                  SessionManagerDefinitions.__loginInput,
                  SessionManagerDefinitions.__loginOutput,
                  SessionManagerSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            try {
                // The provider's char[] is converted to a data value with __loginOutput before it
                // is wrapped as a result. A RuntimeException from either the provider or the
                // conversion lands in the catch below.
                asyncHandle.setResult(MethodResult.newResult(SessionManagerSyncApiInterface.this.getTypeConverter().convertToVapi(SessionManagerSyncApiInterface.this.impl.login(invocationContext), SessionManagerDefinitions.__loginOutput)));
            } catch (RuntimeException e) {
                // toErrorValue maps the runtime exception to an error value, so the caller gets an
                // error result instead of an exception. Checked exceptions cannot arise because
                // the provider methods declare none, and Errors are not caught.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    @SuppressWarnings("unused")
    private class LogoutApiMethod extends ApiMethodSkeleton  {
        public LogoutApiMethod() {
            super(SessionManagerSyncApiInterface.this.getIdentifier(),
                  "logout",
                  SessionManagerDefinitions.__logoutInput,
                  SessionManagerDefinitions.__logoutOutput,
                  SessionManagerSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            try {
            	SessionManagerSyncApiInterface.this.impl.logout(invocationContext);
                // Logout returns nothing, so the success result is the shared VoidValue instance.
                // It is set only if the provider call returned normally.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    @SuppressWarnings("unused")
    private class KeepAliveApiMethod extends ApiMethodSkeleton  {
        public KeepAliveApiMethod() {
            super(SessionManagerSyncApiInterface.this.getIdentifier(),
                  "keep_alive",
                  SessionManagerDefinitions.__keepAliveInput,
                  SessionManagerDefinitions.__keepAliveOutput,
                  SessionManagerSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            try {
            	SessionManagerSyncApiInterface.this.impl.keepAlive(invocationContext);
                // keep_alive follows the same pattern as logout: VoidValue on success, and an
                // error result on a runtime exception.
                asyncHandle.setResult(MethodResult.newResult(VoidValue.getInstance()));
            } catch (RuntimeException e) {
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    public SessionManagerSyncApiInterface() {
        this((Class<? extends SessionManagerSyncProvider>) null);
    }

    public SessionManagerSyncApiInterface(Class<? extends SessionManagerSyncProvider> implCls) {
        // Uses the same fixed implementation class name as the callback variant, but casts the
        // instance to the blocking provider type.
        this((SessionManagerSyncProvider)createImplInstance(implCls, "com.vmware.cis.tagging.sessions.impl.SessionManagerImpl",
                        SessionManagerSyncProvider.class));
    }

    public SessionManagerSyncApiInterface(SessionManagerSyncProvider impl) {
        super("com.vmware.cis.tagging.sessions.session_manager");
        // A null provider is rejected with IllegalArgumentException before any method is
        // registered.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new LoginApiMethod());
        registerMethod(new LogoutApiMethod());
        registerMethod(new KeepAliveApiMethod());
    }
}
