package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import org.apache.commons.lang.Validate;

/**
 * API interface skeleton that dispatches calls of the
 * {@code com.vmware.cis.tagging.tag.VM} service to a {@link VMSyncProvider}.
 */
public class VMSyncApiInterface extends ApiInterfaceSkeleton {

    /**
     * Set once in the constructor and never null after it.
     */
    private VMSyncProvider impl;

    /**
     * Method {@code list} of the service.
     */
    private class ListApiMethod extends ApiMethodSkeleton {
        /**
         * Input and output types come from VMDefinitions, so the wire shape of list is fixed
         * there, not here.
         */
        public ListApiMethod() {
            super(
                  VMSyncApiInterface.this.getIdentifier(), 
                  "list", 
                  VMDefinitions.__listInput, 
                  VMDefinitions.__listOutput, 
                  VMSyncApiInterface.this.getTypeConverter(),
                  null,
                  MethodDefinition.TaskSupport.NONE
                 );
        }
    
       /**
        * Calls {@code impl} and converts its result, or the runtime exception it throws, into a method result.
        */
        public void doInvoke(InvocationContext invocationContext, StructValue parameters,
                AsyncHandle<MethodResult> asyncHandle) {
            // The result is converted with __listOutput so every Summary becomes a struct value of
            // the declared list type.
            try {
                asyncHandle.setResult(MethodResult.newResult(VMSyncApiInterface.this.getTypeConverter().convertToVapi(impl.list(invocationContext),
                        VMDefinitions.__listOutput)));
            } catch (RuntimeException e) {
                // Only runtime exceptions become error results; checked exceptions cannot arise
                // from impl.list, and errors propagate to the caller.
                asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
            }
        }
    }

    /**
     * Creates the interface with the default implementation class.
     */
    public VMSyncApiInterface() {
        // The cast picks the Class overload; a plain null would be ambiguous between the two
        // one-argument constructors.
        this((Class<? extends VMSyncProvider>)null);
    }

    /**
     * Creates the interface with an instance of the given implementation class.
     *
     * @param implClass implementation class
     */
    public VMSyncApiInterface(Class<? extends VMSyncProvider> implClass) {
        // With a null class, createImplInstance is given the default implementation class name to
        // instantiate.
        this(
                (VMSyncProvider) createImplInstance(
                        implClass,
                        "com.vmware.cis.tagging.tag.impl.VMImpl",
                        VMSyncProvider.class));
    }
    
    /**
     * Creates the interface with the given implementation.
     *
     * @param impl implementation; must not be {@code null}
     */
    public VMSyncApiInterface(VMSyncProvider impl) {
        super("com.vmware.cis.tagging.tag.VM");
        // Fails fast on null, so doInvoke never has to check impl.
        Validate.notNull(impl);
        this.impl = impl;
        // Registers list after impl is set, so the method never runs without an implementation.
        registerMethod(new ListApiMethod());
    }
    
}
