package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous provider interface of the {@code com.vmware.cis.tagging.tag.VM} service.
 */
public interface VMProvider extends Service, VMTypes  {

    /**
     * Retrieves the tag information for all virtual machines.
     *
     * @param context AsyncContext object to hold request context and to store
     * the response of the request.
     */
    public abstract void list(AsyncContext<List<Summary>> context);
}
