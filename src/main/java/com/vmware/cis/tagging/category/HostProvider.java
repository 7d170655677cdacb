package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous form of the host category list operation.
 */
public interface HostProvider extends Service, HostTypes {
/**
 * The result or error must be delivered through asyncContext.
 */
void list(AsyncContext<List<HostTypes.Summary>> asyncContext);
}
