/*
 * Synchronous contract for listing host categories; HostSyncApiInterface converts the returned
 * summaries itself.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

public interface HostSyncProvider extends Service, HostTypes {
List<HostTypes.Summary> list(InvocationContext ctx);
}
