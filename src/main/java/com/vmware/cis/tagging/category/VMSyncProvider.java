/*
 * Synchronous contract for listing VM categories; VMSyncApiInterface converts the returned
 * summaries itself.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

public interface VMSyncProvider extends Service, VMTypes {
List<VMTypes.Summary> list(InvocationContext ctx);
}
