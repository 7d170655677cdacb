/*
 * Blocking dispatch for the host tag listing service. The single registered list method calls
 * HostSyncProvider.list and sets either the converted summaries or an error on the handle. It
 * shares its identifier and types with the callback variant.
 */
package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import org.apache.commons.lang.Validate;

public class HostSyncApiInterface extends ApiInterfaceSkeleton {
    private HostSyncProvider impl;

    @SuppressWarnings("unused")
    private class ListApiMethod extends ApiMethodSkeleton  {
        public ListApiMethod() {
            super(HostSyncApiInterface.this.getIdentifier(),
                  "list",
                  HostDefinitions.__listInput,
                  HostDefinitions.__listOutput,
                  HostSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            try {
                // The returned list is converted to a data value with __listOutput before it is
                // wrapped as the result. A RuntimeException from the provider or from the
                // conversion goes to the catch.
                asyncHandle.setResult(MethodResult.newResult(HostSyncApiInterface.this.getTypeConverter().convertToVapi(HostSyncApiInterface.this.impl.list(invocationContext), HostDefinitions.__listOutput)));
            } catch (RuntimeException e) {
                // Runtime failures become an error result through toErrorValue instead of escaping
                // doInvoke.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    public HostSyncApiInterface() {
        this((Class<? extends HostSyncProvider>) null);
    }

    public HostSyncApiInterface(Class<? extends HostSyncProvider> implCls) {
        this((HostSyncProvider)createImplInstance(implCls, "com.vmware.cis.tagging.tag.impl.HostImpl",
                        HostSyncProvider.class));
    }

    public HostSyncApiInterface(HostSyncProvider impl) {
        super("com.vmware.cis.tagging.tag.host");
        // A null provider is rejected with IllegalArgumentException before registration.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new ListApiMethod());
    }
}
