/*
 * Callback-style dispatch for the host tag listing service, in which a single registered method
 * forwards each list call to a HostProvider. The call carries an AsyncContextImpl typed for a list
 * of HostTypes.Summary and converted with HostDefinitions.__listOutput. The provider delivers its
 * summaries through that context.
 */
package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

public class HostApiInterface extends ApiInterfaceSkeleton {
    private HostProvider impl;

    @SuppressWarnings("unused")
    private class ListApiMethod extends ApiMethodSkeleton  {
        public ListApiMethod() {
            super(HostApiInterface.this.getIdentifier(),
                  "list",
                  HostDefinitions.__listInput,
                  HostDefinitions.__listOutput,
                  HostApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // The input struct is ignored because __listInput has no fields. No result is set on
            // asyncHandle here.
            HostApiInterface.this.impl.list(new AsyncContextImpl<java.util.List<HostTypes.Summary>>(HostApiInterface.this.getTypeConverter(),
                       HostDefinitions.__listOutput,
                       invocationContext,
                       asyncHandle,
                       this));
        }
    }

    public HostApiInterface() {
        this((Class<? extends HostProvider>) null);
    }

    public HostApiInterface(Class<? extends HostProvider> implCls) {
        this((HostProvider)createImplInstance(implCls, "com.vmware.cis.tagging.tag.impl.HostImpl",
                        HostProvider.class));
    }

    public HostApiInterface(HostProvider impl) {
        super("com.vmware.cis.tagging.tag.host");
        // The non-null check runs before the list method is registered, so doInvoke can use impl
        // directly.
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new ListApiMethod());
    }
}
