/*
 * Builds the binding type descriptors for the two tag request structures, TagTypes.CreateSpec
 * and TagTypes.UpdateSpec. Wire and accessor names must match TagTypes.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both descriptors are built once when the class loads and shared by all callers.
 */
public class TagDefinitions {
    /**
     * Describes the create request: name, description and category_id are required, tag_id is
     * optional.
     */
    public static final StructType createSpec = createSpecInit();

    private static StructType createSpecInit() {
        // A LinkedHashMap keeps the create spec fields in the order name, description,
        // category_id, tag_id. nameDetailsMap is only looked up by name, so it needs no order.
        Map<String, Type>fields = new LinkedHashMap<String, Type>(); 
        Map<String, FieldNameDetails>nameDetailsMap = new HashMap<String, FieldNameDetails>(); 
        {
            fields.put("name", new StringType());
            FieldNameDetails details = new FieldNameDetails("name", "name", "getName", "setName");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            fields.put("description", new StringType());
            FieldNameDetails details = new FieldNameDetails("description", "description", "getDescription", "setDescription");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            // Uses the Category resource type, as TagModel's category_id does, so a category id
            // from either place fits.
            fields.put("category_id", new IdType("com.vmware.cis.tagging.Category"));
            FieldNameDetails details = new FieldNameDetails("category_id", "categoryId", "getCategoryId", "setCategoryId");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            // OptionalType wraps the IdType, so tag_id may be left out, but when it is given it
            // must be an id of resource type Tag.
            fields.put("tag_id", new OptionalType(new IdType("com.vmware.cis.tagging.Tag")));
            FieldNameDetails details = new FieldNameDetails("tag_id", "tagId", "getTagId", "setTagId");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        // null stands where StructDefinitions passes its validators variable, which is itself
        // null, so neither request type has constraint validators.
        return new StructType("com.vmware.cis.tagging.tag.create_spec", fields, com.vmware.cis.tagging.TagTypes.CreateSpec.class, null, false, null, nameDetailsMap);
    }

    /**
     * Every field of the update request is optional, so a caller may send only what changes.
     */
    public static final StructType updateSpec = updateSpecInit();

    private static StructType updateSpecInit() {
        Map<String, Type>fields = new LinkedHashMap<String, Type>(); 
        Map<String, FieldNameDetails>nameDetailsMap = new HashMap<String, FieldNameDetails>(); 
        {
            // Unlike in the create spec, name is optional here. The update spec has no category_id
            // or tag_id field, so it cannot move a tag to another category.
            fields.put("name", new OptionalType(new StringType()));
            FieldNameDetails details = new FieldNameDetails("name", "name", "getName", "setName");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            fields.put("description", new OptionalType(new StringType()));
            FieldNameDetails details = new FieldNameDetails("description", "description", "getDescription", "setDescription");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        // The type name ends in update_spec, which tells it apart from the create spec built
        // above.
        return new StructType("com.vmware.cis.tagging.tag.update_spec", fields, com.vmware.cis.tagging.TagTypes.UpdateSpec.class, null, false, null, nameDetailsMap);
    }
}
