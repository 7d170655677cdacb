/*
 * Shared test data and helpers for the tagging tests. fill resets the static TaggingStore and
 * loads the fixed categories, tags and attachments from which the other tests' expected values are
 * traced, so each of those tests calls it in a @Before. call and viaCallback turn handle- and
 * callback-based calls into plain return values, while list, strings and field build and read the
 * DataValue lists used as inputs and expected outputs.
 */
package com.vmware.cis.tagging;

import com.vmware.cis.tagging.impl.TaggingStore;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.DynamicID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Fills the stand-in store: categories c1 (tags t1 prod, t2 test) and c2 (tag t3 prod);
 * t1 on host-1 and vm-1, t2 on vm-1, t3 on vm-2.
 */
public final class TaggingFixture {
    /**
     * The three object ids used for attachments; tests compare their _getDataValue forms with
     * service outputs.
     */
    public static final DynamicID HOST_1 = new DynamicID("HostSystem", "host-1");
    public static final DynamicID VM_1 = new DynamicID("VirtualMachine", "vm-1");
    public static final DynamicID VM_2 = new DynamicID("VirtualMachine", "vm-2");

    private TaggingFixture() {
    }

    public static void fill() {
        // Clearing first keeps attachments from an earlier test from piling up; the tests expect
        // results in the order added here, c1 before c2 and t1, t2, t3.
        TaggingStore.clear();
        TaggingStore.addCategory(new CategoryModel.Builder("c1", "env", "environment", CategoryModel.Cardinality.SINGLE,
                Collections.<String>emptySet(), Collections.<String>emptySet()).build());
        TaggingStore.addCategory(new CategoryModel.Builder("c2", "owner", "owning team", CategoryModel.Cardinality.MULTIPLE,
                Collections.<String>emptySet(), Collections.<String>emptySet()).build());
        TaggingStore.addTag(new TagModel.Builder("t1", "c1", "prod", "production", Collections.<String>emptySet()).build());
        TaggingStore.addTag(new TagModel.Builder("t2", "c1", "test", "testing", Collections.<String>emptySet()).build());
        TaggingStore.addTag(new TagModel.Builder("t3", "c2", "prod", "product team", Collections.<String>emptySet()).build());
        // Four attachments; vm-1 is the only object with two tags, and t1 the only tag on two
        // objects.
        TaggingStore.attach("t1", HOST_1);
        TaggingStore.attach("t1", VM_1);
        TaggingStore.attach("t2", VM_1);
        TaggingStore.attach("t3", VM_2);
    }

    /** Calls the operation and returns the result it was completed with. */
    public static MethodResult call(ApiProvider provider, String service, String operation, StructValue input) {
        // The result is read as soon as invoke returns, so this gives null unless the provider
        // completes the handle before invoke returns.
        final AtomicReference<MethodResult> result = new AtomicReference<MethodResult>();
        provider.invoke(service, operation, input, new AsyncHandle<MethodResult>() {
            @Override
            public void setResult(MethodResult r) {
                result.set(r);
            }
        });
        return result.get();
    }

    /** The result that the call hands to its callback; an error is thrown. */
    public static <T> T viaCallback(Consumer<AsyncCallback<T>> call) {
        // If the callback runs during accept, an error is rethrown out of viaCallback and a result
        // is returned; if neither has come by the time accept returns, null is returned.
        final AtomicReference<T> result = new AtomicReference<T>();
        call.accept(new AsyncCallback<T>() {
            public void onResult(T value) {
                result.set(value);
            }

            public void onError(RuntimeException error) {
                throw error;
            }
        });
        return result.get();
    }

    /**
     * Items are added in argument order; no arguments give an empty list.
     */
    public static ListValue list(DataValue... items) {
        ListValue list = new ListValue();
        for (DataValue item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * Each string is wrapped in a StringValue, in argument order, so strings("t1", "t2") equals a
     * service output of those two ids.
     */
    public static ListValue strings(String... items) {
        ListValue list = new ListValue();
        for (String item : items) {
            list.add(new StringValue(item));
        }
        return list;
    }

    /** The string field of each struct in the list. */
    public static List<String> field(DataValue structs, String field) {
        // Order follows the list; a value that is not a list of structs, or a field that is not a
        // string, fails with a ClassCastException.
        List<String> values = new ArrayList<String>();
        for (DataValue struct : ((ListValue) structs).getList()) {
            values.add(((StringValue) ((StructValue) struct).getField(field)).getValue());
        }
        return values;
    }
}
