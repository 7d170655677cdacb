/*
 * Stand-in for the tagging server's own service code, which the bindings do not hold: the list of
 * tags for hosts, answered from TaggingStore. tag.HostApiInterface and tag.HostSyncApiInterface load
 * it by name.
 */
package com.vmware.cis.tagging.tag.impl;

import com.vmware.cis.tagging.TagModel;
import com.vmware.cis.tagging.impl.TaggingStore;
import com.vmware.cis.tagging.tag.HostProvider;
import com.vmware.cis.tagging.tag.HostSyncProvider;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * One Summary for each tag attached to an object of type "HostSystem".
 */
public class HostImpl implements HostProvider, HostSyncProvider {

    @Override
    public List<Summary> list(InvocationContext ctx) {
        List<Summary> result = new ArrayList<Summary>();
        for (TagModel tag : TaggingStore.tagsOnType("HostSystem")) {
            result.add(new Summary.Builder(tag.getId(), tag.getName(), tag.getDescription(), tag.getCategoryId()).build());
        }
        return result;
    }

    @Override
    public void list(AsyncContext<List<Summary>> ctx) {
        TaggingStore.complete(ctx, () -> list((InvocationContext) null));
    }
}
