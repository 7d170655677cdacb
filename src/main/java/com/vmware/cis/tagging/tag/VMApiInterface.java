/*
 * Callback-style dispatch for the VM tag listing service, in which a single registered method
 * forwards each list call to a VMProvider. The context it builds is converted with
 * VMDefinitions.__listOutput. The provider and the types are fixed at construction, and the
 * interface registers under its own identifier, separate from the host service.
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

/**
 * Async skeleton for the VM tag service. It passes a raw AsyncContextImpl, so the result type is
 * not checked by the compiler.
 */
public class VMApiInterface extends ApiInterfaceSkeleton {
    /**
     * Provider for the only registered method; it is assigned after the non-null check in the
     * constructor.
     */
    private VMProvider impl;

    @SuppressWarnings("unused")
    private class ListApiMethod extends ApiMethodSkeleton  {
        public ListApiMethod() {
            super(VMApiInterface.this.getIdentifier(),
                  "list",
                  VMDefinitions.__listInput,
                  VMDefinitions.__listOutput,
                  VMApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE);
        }

        public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
            // inStruct is not read, and nothing is set on asyncHandle here, so completion depends
            // on the provider using the context.
            VMApiInterface.this.impl.list(new AsyncContextImpl(VMApiInterface.this.getTypeConverter(),
                       VMDefinitions.__listOutput,
                       invocationContext,
                       asyncHandle,
                       this));
        }
    }

    public VMApiInterface() {
        this((Class<? extends VMProvider>) null);
    }

    public VMApiInterface(Class<? extends VMProvider> implCls) {
        // The fixed class name is handed to createImplInstance along with implCls, and the
        // returned instance is cast to VMProvider.
        this((VMProvider)createImplInstance(implCls, "com.vmware.cis.tagging.tag.impl.VMImpl",
                        VMProvider.class));
    }

    public VMApiInterface(VMProvider impl) {
        super("com.vmware.cis.tagging.tag.VM");
        Validate.notNull(impl);
        this.impl = impl;

        registerMethod(new ListApiMethod());
    }
}
