/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;

/**
 * Runs the operation that a call names, and hands its result to the handle.
 */
public interface ApiProvider {
    void invoke(String serviceId, String operationId, DataValue input, AsyncHandle<MethodResult> asyncHandle);
}
