package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Asynchronous form of the VM category list operation.
 */
public interface VMProvider extends Service, VMTypes {
/**
 * The result or error must be delivered through asyncContext.
 */
void list(AsyncContext<List<VMTypes.Summary>> asyncContext);
}
