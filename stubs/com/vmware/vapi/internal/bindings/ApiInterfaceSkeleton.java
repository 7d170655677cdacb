/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The server side of one service interface: runs the registered operation that a call names.
 */
public class ApiInterfaceSkeleton implements ApiProvider {
    private final InterfaceIdentifier identifier;
    private final TypeConverter converter = new TypeConverter();
    private final Map<String, ApiMethodSkeleton> methods = new HashMap<String, ApiMethodSkeleton>();

    public ApiInterfaceSkeleton(String interfaceName) {
        this.identifier = new InterfaceIdentifier(interfaceName);
    }

    public InterfaceIdentifier getIdentifier() {
        return identifier;
    }

    public TypeConverter getTypeConverter() {
        return converter;
    }

    protected void registerMethod(ApiMethodSkeleton method) {
        methods.put(method.getName(), method);
    }

    /**
     * Runs the operation with the struct given as input; a call to another interface or to an
     * operation that is not registered gets an error result.
     */
    public void invoke(String serviceId, String operationId, DataValue input, AsyncHandle<MethodResult> asyncHandle) {
        ApiMethodSkeleton method = identifier.getName().equals(serviceId) ? methods.get(operationId) : null;
        if (method == null) {
            asyncHandle.setResult(MethodResult.newErrorResult(ApiMethodSkeleton.errorValue(
                    new BindingsException("Unknown operation " + serviceId + "." + operationId))));
            return;
        }
        method.doInvoke(new InvocationContext(), (StructValue) input, asyncHandle);
    }

    /**
     * @return a new instance of the given class, or of the default class when none is given
     * @throws BindingsException when the class cannot be loaded or made, or does not implement
     *         the provider interface
     */
    protected static Object createImplInstance(Class<?> implClass, String defaultImplClassName, Class<?> providerInterface) {
        try {
            Class<?> cls = implClass != null ? implClass : Class.forName(defaultImplClassName);
            if (!providerInterface.isAssignableFrom(cls)) {
                throw new BindingsException(cls.getName() + " does not implement " + providerInterface.getName());
            }
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("Cannot create the implementation of " + providerInterface.getName() + ": " + e);
        }
    }
}
