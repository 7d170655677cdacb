package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client interface of the VM tag service.
 */
public interface VM extends Service, VMTypes {

    /**
     * List tag summary information for present VM entries in the system.
     *
     * @return One {@link VMTypes.Summary} per entry.
     */
    List<VMTypes.Summary> list();

    /**
     * List tag summary information for present VM entries in the system.
     *
     * @param invocationConfig Configuration for this call, may be null
     * @return One {@link VMTypes.Summary} per entry.
     */
    List<VMTypes.Summary> list(InvocationConfig invocationConfig);

    /**
     * Asynchronous form of {@link #list()}.
     *
     * @param callback receives the list or the error
     */
    void list(AsyncCallback<List<VMTypes.Summary>> callback);

    /**
     * Asynchronous form of {@link #list(InvocationConfig)}.
     *
     * @param callback receives the list or the error
     * @param invocationConfig Configuration for this call, may be null
     */
    void list(AsyncCallback<List<VMTypes.Summary>> callback, InvocationConfig invocationConfig);
}
