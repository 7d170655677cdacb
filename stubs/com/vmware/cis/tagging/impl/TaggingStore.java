/*
 * Stand-in for the tagging server's own service code, which the bindings do not hold: one small
 * in-memory store of categories, tags and attachments, shared by the stand-in service classes and
 * filled by the example and the tests.
 */
package com.vmware.cis.tagging.impl;

import com.vmware.cis.tagging.CategoryModel;
import com.vmware.cis.tagging.TagModel;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.DynamicID;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Categories and tags by id, and the objects each tag is attached to, all kept in insertion order.
 * Every accessor returns a copy, so callers never see later changes.
 */
public final class TaggingStore {
    private static final Map<String, CategoryModel> categories = new LinkedHashMap<String, CategoryModel>();
    private static final Map<String, TagModel> tags = new LinkedHashMap<String, TagModel>();
    private static final Map<String, Set<DynamicID>> attachments = new LinkedHashMap<String, Set<DynamicID>>();

    private TaggingStore() {
    }

    /** Adds a category, or replaces the one with the same id. */
    public static synchronized void addCategory(CategoryModel category) {
        categories.put(category.getId(), category);
    }

    /** Adds a tag, or replaces the one with the same id. */
    public static synchronized void addTag(TagModel tag) {
        tags.put(tag.getId(), tag);
    }

    /** Attaches a known tag to an object; attaching twice has no further effect. */
    public static synchronized void attach(String tagId, DynamicID object) {
        if (!tags.containsKey(tagId)) {
            throw new IllegalArgumentException("No tag with id " + tagId);
        }
        Set<DynamicID> objects = attachments.get(tagId);
        if (objects == null) {
            objects = new LinkedHashSet<DynamicID>();
            attachments.put(tagId, objects);
        }
        objects.add(object);
    }

    /** Forgets all categories, tags and attachments. */
    public static synchronized void clear() {
        categories.clear();
        tags.clear();
        attachments.clear();
    }

    public static synchronized List<CategoryModel> categories() {
        return new ArrayList<CategoryModel>(categories.values());
    }

    /** @return the category with this id, or null */
    public static synchronized CategoryModel category(String id) {
        return categories.get(id);
    }

    public static synchronized List<TagModel> tags() {
        return new ArrayList<TagModel>(tags.values());
    }

    /** @return the tag with this id, or null */
    public static synchronized TagModel tag(String id) {
        return tags.get(id);
    }

    /** @return the objects the tag is attached to, empty when none or the tag is unknown */
    public static synchronized List<DynamicID> objectsOf(String tagId) {
        Set<DynamicID> objects = attachments.get(tagId);
        return objects == null ? new ArrayList<DynamicID>() : new ArrayList<DynamicID>(objects);
    }

    /** @return the ids of the tags attached to the object, in tag order */
    public static synchronized List<String> tagIdsOn(DynamicID object) {
        List<String> result = new ArrayList<String>();
        for (String tagId : tags.keySet()) {
            if (objectsOf(tagId).contains(object)) {
                result.add(tagId);
            }
        }
        return result;
    }

    /** @return the tags attached to at least one object of the given type, in tag order */
    public static synchronized List<TagModel> tagsOnType(String objectType) {
        List<TagModel> result = new ArrayList<TagModel>();
        for (TagModel tag : tags.values()) {
            for (DynamicID object : objectsOf(tag.getId())) {
                if (objectType.equals(object.getType())) {
                    result.add(tag);
                    break;
                }
            }
        }
        return result;
    }

    /** @return the categories with a tag attached to an object of the given type, in category order */
    public static synchronized List<CategoryModel> categoriesOnType(String objectType) {
        Set<String> used = new LinkedHashSet<String>();
        for (TagModel tag : tagsOnType(objectType)) {
            used.add(tag.getCategoryId());
        }
        List<CategoryModel> result = new ArrayList<CategoryModel>();
        for (CategoryModel category : categories.values()) {
            if (used.contains(category.getId())) {
                result.add(category);
            }
        }
        return result;
    }

    /**
     * Completes the context with the call's result, or with the RuntimeException the call throws.
     * Lets each async provider method be one line calling its sync twin.
     */
    public static <T> void complete(AsyncContext<T> ctx, Supplier<T> call) {
        T result;
        try {
            result = call.get();
        } catch (RuntimeException e) {
            ctx.setError(e);
            return;
        }
        // Outside the try, so the context is never completed twice.
        ctx.setResult(result);
    }
}
