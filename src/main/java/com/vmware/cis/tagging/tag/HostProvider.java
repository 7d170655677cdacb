/*
 * Callback contract for listing host tags: list reports a List of Summary through its
 * AsyncContext.
 */
package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

public interface HostProvider extends Service, HostTypes {
    void list(AsyncContext<List<HostTypes.Summary>> asyncContext);
}
