/*
 * Expected values are traced from TaggingFixture's data: only t1 is on host-1, while vm-1 carries
 * t1 and t2 and vm-2 carries t3, so virtual machines give all three tags in the order t1, t2, t3,
 * each with its category id. As in the category test, blocking and callback stub calls are crossed
 * over the sync and async skeletons.
 */
package com.vmware.cis.tagging.tag;

import static org.junit.Assert.assertEquals;

import com.vmware.cis.tagging.TaggingFixture;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The tag lists, from the client stubs through the skeletons that load the default
 * implementations, against the data of TaggingFixture.
 */
public class TagListsTest {

    @Before
    public void fillStore() {
        TaggingFixture.fill();
    }

    @Test
    public void tagsForHosts() {
        // The builder arguments are the tag id, name, description and category id.
        List<HostTypes.Summary> expected = Arrays.asList(new HostTypes.Summary.Builder("t1", "prod", "production", "c1").build());
        assertEquals(expected, new HostStub(new HostSyncApiInterface(), null).list());
        HostStub stub = new HostStub(new HostApiInterface(), null);
        assertEquals(expected, TaggingFixture.<List<HostTypes.Summary>>viaCallback(stub::list));
    }

    @Test
    public void tagsForVirtualMachines() {
        List<VMTypes.Summary> expected = Arrays.asList(
                new VMTypes.Summary.Builder("t1", "prod", "production", "c1").build(),
                new VMTypes.Summary.Builder("t2", "test", "testing", "c1").build(),
                new VMTypes.Summary.Builder("t3", "prod", "product team", "c2").build());
        VMStub stub = new VMStub(new VMSyncApiInterface(), null);
        assertEquals(expected, TaggingFixture.<List<VMTypes.Summary>>viaCallback(stub::list));
        assertEquals(expected, new VMStub(new VMApiInterface(), null).list());
    }
}
