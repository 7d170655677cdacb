/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StringValue;

import java.util.concurrent.CompletableFuture;

/**
 * The client side of one service interface: sends each call to the provider and converts the
 * output back to Java. The stub configuration and the invocation config are not read here.
 */
public class Stub {
    private final ApiProvider provider;
    protected final TypeConverter converter;
    protected final InterfaceIdentifier ifaceId;

    /**
     * @param converter the converter to use, or null for the default one
     */
    protected Stub(ApiProvider provider, TypeConverter converter, InterfaceIdentifier ifaceId, StubConfigurationBase config) {
        this.provider = provider;
        this.converter = converter != null ? converter : new TypeConverter();
        this.ifaceId = ifaceId;
    }

    /**
     * Blocks until the call completes.
     *
     * @param reserved passed as null by every stub, and not read
     * @return the output converted with the output type
     * @throws BindingsException with the error's message when the call fails
     */
    protected Object invokeMethod(MethodIdentifier methodId, StructValueBuilder input, StructType inputType, Type outputType,
            Object reserved, InvocationConfig invocationConfig) {
        final CompletableFuture<MethodResult> done = new CompletableFuture<MethodResult>();
        provider.invoke(methodId.getInterfaceIdentifier().getName(), methodId.getName(), input.getStructValue(), new AsyncHandle<MethodResult>() {
            @Override
            public void setResult(MethodResult result) {
                done.complete(result);
            }
        });
        return output(done.join(), outputType);
    }

    /**
     * Returns at once; the converted output or the error goes to the callback.
     */
    protected <T> void invokeMethodAsync(MethodIdentifier methodId, StructValueBuilder input, StructType inputType,
            final Type outputType, Object reserved, InvocationConfig invocationConfig, final AsyncCallback<T> callback) {
        provider.invoke(methodId.getInterfaceIdentifier().getName(), methodId.getName(), input.getStructValue(), new AsyncHandle<MethodResult>() {
            @Override
            @SuppressWarnings("unchecked")
            public void setResult(MethodResult result) {
                T output;
                try {
                    output = (T) output(result, outputType);
                } catch (RuntimeException e) {
                    callback.onError(e);
                    return;
                }
                callback.onResult(output);
            }
        });
    }

    private Object output(MethodResult result, Type outputType) {
        if (!result.success()) {
            throw new BindingsException(((StringValue) result.getError().getField("message")).getValue());
        }
        return converter.convertToJava(result.getOutput(), outputType);
    }
}
