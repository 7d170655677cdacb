/*
 * Stand-in for the tagging server's own service code, which the bindings do not hold: the list of
 * categories for virtual machines, answered from TaggingStore. category.VMApiInterface and
 * category.VMSyncApiInterface load it by name.
 */
package com.vmware.cis.tagging.category.impl;

import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.category.VMProvider;
import com.vmware.cis.tagging.category.VMSyncProvider;
import com.vmware.cis.tagging.impl.TaggingStore;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * One Summary for each category that has a tag attached to an object of type "VirtualMachine".
 */
public class VMImpl implements VMProvider, VMSyncProvider {

    @Override
    public List<Summary> list(InvocationContext ctx) {
        List<Summary> result = new ArrayList<Summary>();
        for (CategoryModel category : TaggingStore.categoriesOnType("VirtualMachine")) {
            result.add(new Summary.Builder(category.getId(), category.getName(), category.getDescription()).build());
        }
        return result;
    }

    @Override
    public void list(AsyncContext<List<Summary>> ctx) {
        TaggingStore.complete(ctx, () -> list((InvocationContext) null));
    }
}
