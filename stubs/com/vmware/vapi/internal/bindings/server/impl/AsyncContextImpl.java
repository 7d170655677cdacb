/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings.server.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * The context that an asynchronous skeleton gives its provider: the result is converted with the
 * output type and handed on as a method result; an error, or a result that does not convert,
 * becomes an error result.
 */
public class AsyncContextImpl<T> implements AsyncContext<T> {
    private final TypeConverter converter;
    private final Type outputType;
    private final AsyncHandle<MethodResult> asyncHandle;
    private final ApiMethodSkeleton method;

    public AsyncContextImpl(TypeConverter converter, Type outputType, InvocationContext invocationContext,
            AsyncHandle<MethodResult> asyncHandle, ApiMethodSkeleton method) {
        this.converter = converter;
        this.outputType = outputType;
        this.asyncHandle = asyncHandle;
        this.method = method;
    }

    public void setResult(T result) {
        MethodResult methodResult;
        try {
            methodResult = MethodResult.newResult(converter.convertToVapi(result, outputType));
        } catch (RuntimeException e) {
            methodResult = MethodResult.newErrorResult(method.toErrorValue(e));
        }
        asyncHandle.setResult(methodResult);
    }

    public void setError(RuntimeException error) {
        asyncHandle.setResult(MethodResult.newErrorResult(method.toErrorValue(error)));
    }
}
