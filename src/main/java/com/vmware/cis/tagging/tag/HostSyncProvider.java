/*
 * Blocking contract for listing host tags: list returns the Summary list directly.
 */
package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

public interface HostSyncProvider extends Service, HostTypes {
    List<HostTypes.Summary> list(InvocationContext invocationContext);
}
