/*
 * Example of the host's part, run against the stand-in of the tagging server's own service code
 * (TaggingStore and the *Impl classes in stubs/), which the bindings do not hold.
 *
 * Run: mvn -B -q compile exec:java -Dexec.mainClass=TaggingExample
 */

import com.vmware.cis.tagging.BatchApiInterface;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.TagModel;
import com.vmware.cis.tagging.impl.TaggingStore;
import com.vmware.cis.tagging.sessions.SessionManagerStub;
import com.vmware.cis.tagging.sessions.SessionManagerSyncApiInterface;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.DynamicID;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Fills the store, calls the eleven batch operations through the batch skeleton, lists the host
 * and VM categories and tags through the client stubs, and signs in and out.
 */
public class TaggingExample {
    /**
     * Service id passed to every invoke in call. All eleven batch operations share it and differ
     * only in the operation name.
     */
    private static final String BATCH = "com.vmware.cis.tagging.batch";

    /**
     * After fillStore, host-1 carries tag-prod, vm-1 carries tag-prod and tag-web, and vm-2
     * carries tag-test and tag-web.
     */
    private static final DynamicID HOST_1 = new DynamicID("HostSystem", "host-1");
    private static final DynamicID VM_1 = new DynamicID("VirtualMachine", "vm-1");
    private static final DynamicID VM_2 = new DynamicID("VirtualMachine", "vm-2");

    public static void main(String[] args) {
        // Must run before the calls below so that the batch and list operations have categories
        // and tags to return.
        fillStore();

        System.out.println("== batch service, through BatchApiInterface as an ApiProvider ==");
        ApiProvider batch = new BatchApiInterface();
        // cat-unknown is never added by fillStore, so this request mixes one unknown id with two
        // known ones.
        call(batch, "get_categories", input("category_ids", ids("cat-owner", "cat-unknown", "cat-env")));
        // input(null, null) builds an operation-input struct with no fields, for operations that
        // take no parameters.
        call(batch, "get_all_categories", input(null, null));
        call(batch, "get_tags", input("tag_ids", ids("tag-web", "tag-prod")));
        call(batch, "get_all_tags", input(null, null));
        call(batch, "list_tags_for_categories", input("category_ids", ids("cat-env")));
        // Test is the name of tag-test, the only tag with that name.
        call(batch, "find_tags_by_name", input("tag_name", new StringValue("Test")));
        call(batch, "list_attached_objects", input("tag_ids", ids("tag-prod", "tag-web")));
        // tag-prod is attached to host-1 and vm-1, and tag-test to vm-2.
        call(batch, "list_attached_objects_on_tags", input("tag_ids", ids("tag-prod", "tag-test")));
        call(batch, "list_all_attached_objects_on_tags", input(null, null));
        // objects turns each DynamicID into its struct data value before it goes into the list.
        call(batch, "list_attached_tags", input("object_ids", objects(VM_1, VM_2)));
        call(batch, "list_attached_tags_on_objects", input("object_ids", objects(HOST_1, VM_2)));

        System.out.println("== host and VM lists, through the client stubs ==");
        // Each stub wraps an API interface object. list() returns the result directly, while the
        // callback form passes it to printer.
        com.vmware.cis.tagging.category.Host categoryHost = new com.vmware.cis.tagging.category.HostStub(
                new com.vmware.cis.tagging.category.HostSyncApiInterface(), null);
        System.out.println("category host list: " + categoryHost.list());
        // This overload returns nothing; the result or the error reaches printer's onResult or
        // onError.
        categoryHost.list(printer("category host list (callback)"));

        com.vmware.cis.tagging.category.VM categoryVm = new com.vmware.cis.tagging.category.VMStub(
                new com.vmware.cis.tagging.category.VMApiInterface(), null);
        System.out.println("category VM list: " + categoryVm.list());
        categoryVm.list(printer("category VM list (callback)"));

        com.vmware.cis.tagging.tag.Host tagHost = new com.vmware.cis.tagging.tag.HostStub(
                new com.vmware.cis.tagging.tag.HostApiInterface(), null);
        System.out.println("tag host list: " + tagHost.list());
        tagHost.list(printer("tag host list (callback)"));

        com.vmware.cis.tagging.tag.VM tagVm = new com.vmware.cis.tagging.tag.VMStub(
                new com.vmware.cis.tagging.tag.VMSyncApiInterface(), null);
        System.out.println("tag VM list: " + tagVm.list());
        tagVm.list(printer("tag VM list (callback)"));

        System.out.println("== sessions, through SessionManagerStub ==");
        SessionManagerStub sessions = new SessionManagerStub(new SessionManagerSyncApiInterface(), null);
        // The session id comes back as a char array, and only its length is printed, never its
        // contents.
        char[] sessionId = sessions.login();
        System.out.println("logged in, session id of " + sessionId.length + " characters");
        // keepAlive and logout are called on the same stub after login, in that order.
        sessions.keepAlive();
        System.out.println("session kept alive");
        sessions.logout();
        System.out.println("logged out");
    }

    /** Two categories, three tags, attached to one host and two virtual machines. */
    private static void fillStore() {
        TaggingStore.clear();
        // cat-env has SINGLE cardinality and applies to hosts and VMs; cat-owner has MULTIPLE and
        // applies to VMs only.
        TaggingStore.addCategory(new CategoryModel.Builder("cat-env", "Environment", "Where a machine serves",
                CategoryModel.Cardinality.SINGLE, set("HostSystem", "VirtualMachine"), set()).build());
        TaggingStore.addCategory(new CategoryModel.Builder("cat-owner", "Owner", "Team that owns a machine",
                CategoryModel.Cardinality.MULTIPLE, set("VirtualMachine"), set()).build());
        // Each tag names its category by id, so the categories above must be added first.
        TaggingStore.addTag(new TagModel.Builder("tag-prod", "cat-env", "Production", "Live workloads", set()).build());
        TaggingStore.addTag(new TagModel.Builder("tag-test", "cat-env", "Test", "Test workloads", set()).build());
        TaggingStore.addTag(new TagModel.Builder("tag-web", "cat-owner", "Web team", "Owned by the web team", set()).build());
        // Each object gets at most one tag from cat-env: host-1 and vm-1 get tag-prod, and vm-2
        // gets tag-test.
        TaggingStore.attach("tag-prod", HOST_1);
        TaggingStore.attach("tag-prod", VM_1);
        TaggingStore.attach("tag-test", VM_2);
        TaggingStore.attach("tag-web", VM_1);
        TaggingStore.attach("tag-web", VM_2);
    }

    /** Invokes one batch operation and prints its output or its error. */
    private static void call(ApiProvider provider, final String operation, StructValue input) {
        // The output is printed inside setResult, not after invoke returns, so the print happens
        // whenever the provider delivers the result.
        provider.invoke(BATCH, operation, input, new AsyncHandle<MethodResult>() {
            @Override
            public void setResult(MethodResult result) {
                // Prints the output data value on success, otherwise the error value.
                System.out.println(operation + " -> "
                        + (result.success() ? result.getOutput() : "error " + result.getError()));
            }
        });
    }

    /** An operation input with one field, or none when the field is null. */
    private static StructValue input(String field, DataValue value) {
        // When field is null, value is ignored and the struct stays empty.
        StructValue input = new StructValue("operation-input");
        if (field != null) {
            input.setField(field, value);
        }
        return input;
    }

    /**
     * For example, ids("tag-web", "tag-prod") gives a ListValue of two StringValues in argument
     * order.
     */
    private static ListValue ids(String... ids) {
        ListValue list = new ListValue();
        for (String id : ids) {
            list.add(new StringValue(id));
        }
        return list;
    }

    private static ListValue objects(DynamicID... objects) {
        ListValue list = new ListValue();
        for (DynamicID object : objects) {
            list.add(object._getDataValue());
        }
        return list;
    }

    private static HashSet<String> set(String... items) {
        // Called with no arguments it gives an empty set, which fillStore passes for every used_by
        // argument.
        return new HashSet<String>(Arrays.asList(items));
    }

    /**
     * Generic, so one helper serves the list callbacks of all four stubs.
     */
    private static <T> AsyncCallback<T> printer(final String label) {
        return new AsyncCallback<T>() {
            @Override
            public void onResult(T result) {
                System.out.println(label + ": " + result);
            }

            @Override
            public void onError(RuntimeException error) {
                // Errors arrive as a RuntimeException and are printed, not rethrown, so main
                // carries on with the next call.
                System.out.println(label + ": error " + error);
            }
        };
    }
}
