package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.DynamicID;

import java.util.List;

/**
 * Implementation contract behind BatchSyncApiInterface. Each method backs one registered wire
 * operation. Any RuntimeException thrown here is returned to the caller as an error result, not
 * propagated.
 */
public interface BatchSyncProvider
    extends Service,
            BatchTypes
{
    /**
     * Returns list of CategoryModel's by ids filter.
     *
     * @param categoryIds The ids for which category model will be looked for.
     */
    public List<CategoryModel> getCategories(List<String> categoryIds,
                                             InvocationContext invocationContext);

    /**
     * Returns list containing all available category models.
     *
     */
    public List<CategoryModel> getAllCategories(InvocationContext invocationContext);

    /**
     * Retrieves the information model that represents the tags corresponding
     * to {@code tagIds}
     *
     * @param tagIds The ids for which tag model will be looked for.
     */
    public List<TagModel> getTags(List<String> tagIds,
                                  InvocationContext invocationContext);

    /**
     * Returns list of all available tag models.
     *
     */
    public List<TagModel> getAllTags(InvocationContext invocationContext);

    /**
     * List the tags of the requested categories.
     *
     * @param categoryIds List of id of the CategoryModel.
     */
    public List<String> listTagsForCategories(List<String> categoryIds,
                                              InvocationContext invocationContext);

    /**
     * Returns tag ids for tags matching tagName. The shown code does not say whether the match is
     * exact.
     */
    public List<String> findTagsByName(String tagName,
                                       InvocationContext invocationContext);

    /**
     * List all of the objects that are tagged with the requested tags.
     *
     * @param tagIds List of identifiers of the tags.
     */
    public List<DynamicID> listAttachedObjects(List<String> tagIds,
                                               InvocationContext invocationContext);

    /**
     * List all of the objects that are tagged with the requested tags.
     */
    public List<TagToObjects> listAttachedObjectsOnTags(List<String> tagIds,
                                                        InvocationContext invocationContext);

    /**
     * List all of the objects that are tagged, grouped by tag.
     *
     */
    public List<TagToObjects> listAllAttachedObjectsOnTags(InvocationContext invocationContext);

    /**
     * List all of the tags that are attached to the requested objects.
     *
     * @param objectIds List of identifiers of the objects.
     */
    public List<String> listAttachedTags(List<DynamicID> objectIds,
                                         InvocationContext invocationContext);

    /**
     * Per-object counterpart of listAttachedTags. It returns ObjectToTags entries instead of one
     * flat list of tag ids.
     */
    public List<ObjectToTags> listAttachedTagsOnObjects(List<DynamicID> objectIds,
                                                        InvocationContext invocationContext);
}
