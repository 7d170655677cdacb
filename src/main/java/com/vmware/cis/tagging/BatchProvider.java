package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Server-side contract for the batch tagging operations. No method returns a value; each result is
 * delivered through its AsyncContext handle. The parameters and result types must match the
 * operation-input and output definitions in BatchDefinitions. ID-typed fields appear here as
 * String, and DynamicID struct references appear as com.vmware.vapi.std.DynamicID.
 */
public interface BatchProvider extends com.vmware.vapi.bindings.Service, BatchTypes {

    /**
     * Retrieve information about a set of categories.
     *
     * @param categoryIds IDs of the categories to retrieve.
     * @param asyncContext async context to be used to set method responses
     */
    public void getCategories(java.util.List<String> categoryIds, AsyncContext<java.util.List<com.vmware.cis.tagging.CategoryModel>> asyncContext);

    /**
     * Get information about all categories.
     * @param asyncContext async context to be used to set method responses
     */
    public void getAllCategories(AsyncContext<java.util.List<com.vmware.cis.tagging.CategoryModel>> asyncContext);

    /**
     * Retrieve information about a set of tags.
     *
     * @param tagIds IDs of tags to retrieve.
     * @param asyncContext async context to be used to set method responses
     */
    public void getTags(java.util.List<String> tagIds, AsyncContext<java.util.List<com.vmware.cis.tagging.TagModel>> asyncContext);

    /**
     * Get information about all tags.
     * @param asyncContext async context to be used to set method responses
     */
    public void getAllTags(AsyncContext<java.util.List<com.vmware.cis.tagging.TagModel>> asyncContext);

    /**
     * Get the IDs of the tags in the given categories.
     *
     * @param categoryIds identifiers of the categories whose tags are required.
     * @param asyncContext async context to be used to set method responses
     */
    public void listTagsForCategories(java.util.List<String> categoryIds, AsyncContext<java.util.List<String>> asyncContext);

    /**
     * Find the tags with a given name.
     *
     * @param tagName Tag name.
     * @param asyncContext async context to be used to set method responses
     */
    public void findTagsByName(String tagName, AsyncContext<java.util.List<String>> asyncContext);

    /**
     * Get a list of the objects to which the specified tags have been attached.
     *
     * @param tagIds identifiers of the tags.
     * @param asyncContext async context to be used to set method responses
     */
    public void listAttachedObjects(java.util.List<String> tagIds, AsyncContext<java.util.List<com.vmware.vapi.std.DynamicID>> asyncContext);

    /**
     * Get information about all
     * {@link com.vmware.cis.tagging.BatchTypes.TagToObjects} details for the request tag ids
     * input
     *
     * @param tagIds identifiers of the tags.
     * @param asyncContext async context to be used to set method responses
     */
    public void listAttachedObjectsOnTags(java.util.List<String> tagIds, AsyncContext<java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects>> asyncContext);

    /**
     * Get a list of all
     * {@link com.vmware.cis.tagging.BatchTypes.TagToObjects} details for all the tags
     *
     * @param asyncContext async context to be used to set method responses
     */
    public void listAllAttachedObjectsOnTags(AsyncContext<java.util.List<com.vmware.cis.tagging.BatchTypes.TagToObjects>> asyncContext);

    /**
     * Get a list of the tags attached to the objects.
     *
     * @param objectIds identifier of the objects for which the attach tags are required.
     * @param asyncContext async context to be used to set method responses
     */
    public void listAttachedTags(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, AsyncContext<java.util.List<String>> asyncContext);

    /**
     * Get a list of
     * {@link com.vmware.cis.tagging.BatchTypes.ObjectToTags} details for the input
     * object ids.
     *
     * @param objectIds identifier of the objects for which the attach tags are required.
     * @param asyncContext async context to be used to set method responses
     */
    public void listAttachedTagsOnObjects(java.util.List<com.vmware.vapi.std.DynamicID> objectIds, AsyncContext<java.util.List<com.vmware.cis.tagging.BatchTypes.ObjectToTags>> asyncContext);

}
