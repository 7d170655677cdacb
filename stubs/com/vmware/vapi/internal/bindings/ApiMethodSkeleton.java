/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

/**
 * One operation of a skeleton. The subclasses read the input, call the provider and convert its
 * result themselves, so only the name is kept here; no authorization or task form is applied.
 */
public abstract class ApiMethodSkeleton {
    private final String name;

    public ApiMethodSkeleton(InterfaceIdentifier interfaceId, String name, StructType inputType, Type outputType,
            TypeConverter converter, Object authzChecker, MethodDefinition.TaskSupport taskSupport) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    /**
     * Runs the operation; its result or error is handed to the handle.
     */
    public abstract void doInvoke(InvocationContext invocationContext, StructValue inStruct,
            AsyncHandle<MethodResult> asyncHandle);

    /**
     * @return the error value of the exception: named after its class, with its message
     */
    public StructValue toErrorValue(RuntimeException error) {
        return errorValue(error);
    }

    static StructValue errorValue(RuntimeException error) {
        StructValue value = new StructValue(error.getClass().getName());
        value.setField("message", new StringValue(error.getMessage() != null ? error.getMessage() : error.getClass().getName()));
        return value;
    }
}
