package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client interface of the VM category service.
 */
public interface VM extends Service, VMTypes {

    /**
     * Get the list of virtual machines that have been attached to this tag category.
     *
     * @return One {@link VMTypes.Summary} per entry.
     */
    List<VMTypes.Summary> list();

    /**
     * Get the list of virtual machines that have been attached to this tag category.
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
