package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.List;

/**
 * Client interface of the host tag service.
 */
public interface Host extends Service, HostTypes {

    /**
     * List tag summary information for present host entries in the system.
     *
     * @return One {@link HostTypes.Summary} per entry.
     */
    List<HostTypes.Summary> list();

    /**
     * List tag summary information for present host entries in the system.
     *
     * @param invocationConfig Configuration for this call, may be null
     * @return One {@link HostTypes.Summary} per entry.
     */
    List<HostTypes.Summary> list(InvocationConfig invocationConfig);

    /**
     * Asynchronous form of {@link #list()}.
     *
     * @param callback receives the list or the error
     */
    void list(AsyncCallback<List<HostTypes.Summary>> callback);

    /**
     * Asynchronous form of {@link #list(InvocationConfig)}.
     *
     * @param callback receives the list or the error
     * @param invocationConfig Configuration for this call, may be null
     */
    void list(AsyncCallback<List<HostTypes.Summary>> callback, InvocationConfig invocationConfig);
}
