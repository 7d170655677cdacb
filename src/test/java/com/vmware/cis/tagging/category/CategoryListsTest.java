/*
 * Each expected list is traced from TaggingFixture's data: only t1 of c1 is on host-1, while vm-1
 * and vm-2 carry tags of c1 and c2, so hosts give one category and virtual machines give two. Each
 * test pairs a blocking stub call with a callback call and crosses them over the sync and async
 * skeletons.
 */
package com.vmware.cis.tagging.category;

import static org.junit.Assert.assertEquals;

import com.vmware.cis.tagging.TaggingFixture;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The category lists, from the client stubs through the skeletons that load the default
 * implementations, against the data of TaggingFixture.
 */
public class CategoryListsTest {

    @Before
    public void fillStore() {
        TaggingFixture.fill();
    }

    @Test
    public void categoriesForHosts() {
        List<HostTypes.Summary> expected = Arrays.asList(new HostTypes.Summary.Builder("c1", "env", "environment").build());
        assertEquals(expected, new HostStub(new HostSyncApiInterface(), null).list());
        HostStub stub = new HostStub(new HostApiInterface(), null);
        assertEquals(expected, TaggingFixture.<List<HostTypes.Summary>>viaCallback(stub::list));
    }

    @Test
    public void categoriesForVirtualMachines() {
        List<VMTypes.Summary> expected = Arrays.asList(
                new VMTypes.Summary.Builder("c1", "env", "environment").build(),
                new VMTypes.Summary.Builder("c2", "owner", "owning team").build());
        // vm-1 carries both t1 and t2 of c1, yet c1 appears once in the expected list.
        VMStub stub = new VMStub(new VMSyncApiInterface(), null);
        assertEquals(expected, TaggingFixture.<List<VMTypes.Summary>>viaCallback(stub::list));
        assertEquals(expected, new VMStub(new VMApiInterface(), null).list());
    }

    @Test(expected = IllegalArgumentException.class)
    public void skeletonRefusesANullProvider() {
        new HostSyncApiInterface((HostSyncProvider) null);
    }
}
