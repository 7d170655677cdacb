/*
 * Stand-in for the tagging server's own service code, which the bindings do not hold: the batch
 * service, answered from TaggingStore. BatchApiInterface and BatchSyncApiInterface load it by name.
 */
package com.vmware.cis.tagging.impl;

import com.vmware.cis.tagging.BatchProvider;
import com.vmware.cis.tagging.BatchSyncProvider;
import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.TagModel;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.std.DynamicID;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Both provider forms of the batch service. The async methods complete their context with the
 * result of the sync method of the same name, or with its error. Unknown ids are left out.
 */
public class BatchImpl implements BatchProvider, BatchSyncProvider {
    /** The stand-in reads nothing from the context; the async forms have none to pass. */
    private static final InvocationContext NO_CONTEXT = null;

    // ---- blocking form ----

    @Override
    public List<CategoryModel> getCategories(List<String> categoryIds, InvocationContext ctx) {
        List<CategoryModel> result = new ArrayList<CategoryModel>();
        for (String id : categoryIds) {
            CategoryModel category = TaggingStore.category(id);
            if (category != null) {
                result.add(category);
            }
        }
        return result;
    }

    @Override
    public List<CategoryModel> getAllCategories(InvocationContext ctx) {
        return TaggingStore.categories();
    }

    @Override
    public List<TagModel> getTags(List<String> tagIds, InvocationContext ctx) {
        List<TagModel> result = new ArrayList<TagModel>();
        for (String id : tagIds) {
            TagModel tag = TaggingStore.tag(id);
            if (tag != null) {
                result.add(tag);
            }
        }
        return result;
    }

    @Override
    public List<TagModel> getAllTags(InvocationContext ctx) {
        return TaggingStore.tags();
    }

    @Override
    public List<String> listTagsForCategories(List<String> categoryIds, InvocationContext ctx) {
        List<String> result = new ArrayList<String>();
        for (String categoryId : categoryIds) {
            for (TagModel tag : TaggingStore.tags()) {
                if (tag.getCategoryId().equals(categoryId) && !result.contains(tag.getId())) {
                    result.add(tag.getId());
                }
            }
        }
        return result;
    }

    /** The name must match exactly. */
    @Override
    public List<String> findTagsByName(String tagName, InvocationContext ctx) {
        List<String> result = new ArrayList<String>();
        for (TagModel tag : TaggingStore.tags()) {
            if (tag.getName().equals(tagName)) {
                result.add(tag.getId());
            }
        }
        return result;
    }

    @Override
    public List<DynamicID> listAttachedObjects(List<String> tagIds, InvocationContext ctx) {
        Set<DynamicID> result = new LinkedHashSet<DynamicID>();
        for (String tagId : tagIds) {
            result.addAll(TaggingStore.objectsOf(tagId));
        }
        return new ArrayList<DynamicID>(result);
    }

    @Override
    public List<TagToObjects> listAttachedObjectsOnTags(List<String> tagIds, InvocationContext ctx) {
        List<TagToObjects> result = new ArrayList<TagToObjects>();
        for (String tagId : tagIds) {
            if (TaggingStore.tag(tagId) != null) {
                result.add(new TagToObjects.Builder(tagId, TaggingStore.objectsOf(tagId)).build());
            }
        }
        return result;
    }

    /** One entry for every tag, with an empty list for a tag that is not attached. */
    @Override
    public List<TagToObjects> listAllAttachedObjectsOnTags(InvocationContext ctx) {
        List<String> tagIds = new ArrayList<String>();
        for (TagModel tag : TaggingStore.tags()) {
            tagIds.add(tag.getId());
        }
        return listAttachedObjectsOnTags(tagIds, ctx);
    }

    @Override
    public List<String> listAttachedTags(List<DynamicID> objectIds, InvocationContext ctx) {
        Set<String> result = new LinkedHashSet<String>();
        for (DynamicID object : objectIds) {
            result.addAll(TaggingStore.tagIdsOn(object));
        }
        return new ArrayList<String>(result);
    }

    /** One entry for each object asked, with an empty list for an object that has no tag. */
    @Override
    public List<ObjectToTags> listAttachedTagsOnObjects(List<DynamicID> objectIds, InvocationContext ctx) {
        List<ObjectToTags> result = new ArrayList<ObjectToTags>();
        for (DynamicID object : objectIds) {
            result.add(new ObjectToTags.Builder(object, TaggingStore.tagIdsOn(object)).build());
        }
        return result;
    }

    // ---- async form: each one calls its blocking twin ----

    @Override
    public void getCategories(List<String> categoryIds, AsyncContext<List<CategoryModel>> ctx) {
        TaggingStore.complete(ctx, () -> getCategories(categoryIds, NO_CONTEXT));
    }

    @Override
    public void getAllCategories(AsyncContext<List<CategoryModel>> ctx) {
        TaggingStore.complete(ctx, () -> getAllCategories(NO_CONTEXT));
    }

    @Override
    public void getTags(List<String> tagIds, AsyncContext<List<TagModel>> ctx) {
        TaggingStore.complete(ctx, () -> getTags(tagIds, NO_CONTEXT));
    }

    @Override
    public void getAllTags(AsyncContext<List<TagModel>> ctx) {
        TaggingStore.complete(ctx, () -> getAllTags(NO_CONTEXT));
    }

    @Override
    public void listTagsForCategories(List<String> categoryIds, AsyncContext<List<String>> ctx) {
        TaggingStore.complete(ctx, () -> listTagsForCategories(categoryIds, NO_CONTEXT));
    }

    @Override
    public void findTagsByName(String tagName, AsyncContext<List<String>> ctx) {
        TaggingStore.complete(ctx, () -> findTagsByName(tagName, NO_CONTEXT));
    }

    @Override
    public void listAttachedObjects(List<String> tagIds, AsyncContext<List<DynamicID>> ctx) {
        TaggingStore.complete(ctx, () -> listAttachedObjects(tagIds, NO_CONTEXT));
    }

    @Override
    public void listAttachedObjectsOnTags(List<String> tagIds, AsyncContext<List<TagToObjects>> ctx) {
        TaggingStore.complete(ctx, () -> listAttachedObjectsOnTags(tagIds, NO_CONTEXT));
    }

    @Override
    public void listAllAttachedObjectsOnTags(AsyncContext<List<TagToObjects>> ctx) {
        TaggingStore.complete(ctx, () -> listAllAttachedObjectsOnTags(NO_CONTEXT));
    }

    @Override
    public void listAttachedTags(List<DynamicID> objectIds, AsyncContext<List<String>> ctx) {
        TaggingStore.complete(ctx, () -> listAttachedTags(objectIds, NO_CONTEXT));
    }

    @Override
    public void listAttachedTagsOnObjects(List<DynamicID> objectIds, AsyncContext<List<ObjectToTags>> ctx) {
        TaggingStore.complete(ctx, () -> listAttachedTagsOnObjects(objectIds, NO_CONTEXT));
    }
}
