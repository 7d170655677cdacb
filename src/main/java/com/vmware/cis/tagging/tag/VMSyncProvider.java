package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Synchronous provider interface of the {@code com.vmware.cis.tagging.tag.VM} service.
 */
public interface VMSyncProvider extends Service, VMTypes  {

    /**
     * Retrieves the tag information for all virtual machines.
     *
     * @param context InvocationContext object
     */
    public abstract List<Summary> list(InvocationContext context);
}
