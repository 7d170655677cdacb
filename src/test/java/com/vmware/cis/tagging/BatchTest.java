/*
 * Drives the batch service's wire-level operations through both the blocking and the callback
 * skeletons, feeding StructValue inputs and checking the outputs against the data TaggingFixture
 * loads before each test. Every operation goes through output, which builds an "operation-input"
 * struct, invokes the provider through TaggingFixture.call and requires a successful result. Two
 * more tests check that an exception thrown by a provider method comes back as an error result
 * carrying its message, and that a missing input field is thrown as a BindingsException naming
 * that field.
 */
package com.vmware.cis.tagging;

import static com.vmware.cis.tagging.TaggingFixture.HOST_1;
import static com.vmware.cis.tagging.TaggingFixture.VM_1;
import static com.vmware.cis.tagging.TaggingFixture.VM_2;
import static com.vmware.cis.tagging.TaggingFixture.call;
import static com.vmware.cis.tagging.TaggingFixture.field;
import static com.vmware.cis.tagging.TaggingFixture.list;
import static com.vmware.cis.tagging.TaggingFixture.strings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.cis.tagging.impl.BatchImpl;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class BatchTest {
    /**
     * Service id under which both skeletons are invoked; each operation name below is looked up
     * within it.
     */
    private static final String BATCH = "com.vmware.cis.tagging.batch";

    /**
     * TaggingFixture.fill clears the static store before loading it, so every test starts from the
     * same data whatever ran before.
     */
    @Before
    public void fillStore() {
        TaggingFixture.fill();
    }

    /**
     * A null field means the operation takes no parameters and the input struct stays empty, as
     * for get_all_categories; the operation name is the assertion message, so a failed call
     * reports which operation it was.
     */
    private static DataValue output(ApiProvider batch, String operation, String field, DataValue value) {
        StructValue input = new StructValue("operation-input");
        if (field != null) {
            input.setField(field, value);
        }
        MethodResult result = call(batch, BATCH, operation, input);
        assertTrue(operation, result.success());
        return result.getOutput();
    }

    /**
     * get_tags with t3, t9, t1 gives t3, t1: the unknown t9 is dropped and the asked order is
     * kept. find_tags_by_name "prod" matches t1 in c1 and t3 in c2, and c2 holds only t3.
     */
    private static void answersFromTheStore(ApiProvider batch) {
        assertEquals(Arrays.asList("t3", "t1"), field(output(batch, "get_tags", "tag_ids", strings("t3", "t9", "t1")), "id"));
        assertEquals(Arrays.asList("c1", "c2"), field(output(batch, "get_all_categories", null, null), "id"));
        assertEquals(strings("t1", "t3"), output(batch, "find_tags_by_name", "tag_name", new StringValue("prod")));
        assertEquals(strings("t3"), output(batch, "list_tags_for_categories", "category_ids", strings("c2")));
        // t1 is on host-1 and vm-1 and t2 on vm-1, so the union without the repeated vm-1 is
        // host-1, vm-1.
        assertEquals(list(HOST_1._getDataValue(), VM_1._getDataValue()), output(batch, "list_attached_objects", "tag_ids", strings("t1", "t2")));
        assertEquals(Arrays.asList("t1", "t2", "t3"), field(output(batch, "list_all_attached_objects_on_tags", null, null), "tag_id"));
        // vm-1 carries t1 and t2; host-1 adds only t1, which is already present, so the result is
        // t1, t2.
        assertEquals(strings("t1", "t2"),
                output(batch, "list_attached_tags", "object_ids", list(VM_1._getDataValue(), HOST_1._getDataValue())));

        // One struct per asked tag in the asked order: t1 maps to host-1 and vm-1, t3 to vm-2
        // alone.
        List<DataValue> perTag = ((ListValue) output(batch, "list_attached_objects_on_tags", "tag_ids", strings("t1", "t3"))).getList();
        assertEquals(new StringValue("t1"), ((StructValue) perTag.get(0)).getField("tag_id"));
        assertEquals(list(HOST_1._getDataValue(), VM_1._getDataValue()), ((StructValue) perTag.get(0)).getField("object_ids"));
        assertEquals(list(VM_2._getDataValue()), ((StructValue) perTag.get(1)).getField("object_ids"));

        // One struct per asked object in the asked order: vm-1 maps to t1, t2 and host-1 to t1
        // only.
        List<DataValue> perObject = ((ListValue) output(batch, "list_attached_tags_on_objects", "object_ids",
                list(VM_1._getDataValue(), HOST_1._getDataValue()))).getList();
        assertEquals(VM_1._getDataValue(), ((StructValue) perObject.get(0)).getField("object_id"));
        assertEquals(strings("t1", "t2"), ((StructValue) perObject.get(0)).getField("tag_ids"));
        assertEquals(strings("t1"), ((StructValue) perObject.get(1)).getField("tag_ids"));
    }

    @Test
    public void syncSkeletonAnswersFromTheDefaultImplementation() {
        // The same checks run through the blocking skeleton built with no provider argument; the
        // next test runs them through the callback skeleton.
        answersFromTheStore(new BatchSyncApiInterface());
    }

    @Test
    public void asyncSkeletonAnswersFromTheDefaultImplementation() {
        answersFromTheStore(new BatchApiInterface());
    }

    @Test
    public void providerFailureBecomesAnErrorResult() {
        // Only findTagsByName is overridden, so every other operation still answers from the
        // store.
        BatchSyncApiInterface batch = new BatchSyncApiInterface(new BatchImpl() {
            @Override
            public List<String> findTagsByName(String tagName, InvocationContext invocationContext) {
                throw new IllegalStateException("index offline");
            }
        });
        StructValue input = new StructValue("operation-input");
        input.setField("tag_name", new StringValue("prod"));
        MethodResult result = call(batch, BATCH, "find_tags_by_name", input);

        // The exception does not escape the call; it becomes a failed result whose error struct
        // carries the exception's message in its message field.
        assertFalse(result.success());
        assertEquals(new StringValue("index offline"), result.getError().getField("message"));
    }

    @Test
    public void missingInputFieldFailsTheExtraction() {
        try {
            // The empty struct lacks tag_ids, so the call throws instead of returning a result,
            // and fail() is reached only if nothing is thrown.
            call(new BatchSyncApiInterface(), BATCH, "get_tags", new StructValue("operation-input"));
            fail();
        } catch (BindingsException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("tag_ids"));
        }
    }
}
