/*
 * Builds the static vAPI type descriptors for the batch tagging service. Two named structs,
 * tagToObjects and objectToTags, pair one tag with its object IDs and one object with its tag IDs.
 * Each BatchProvider operation then gets an "operation-input" struct, whose keys are its
 * parameters in underscore form, and an output type matching the list passed to its AsyncContext.
 * Static fields are set in declaration order, and struct references are wrapped in TypeReference
 * so the target field is read only when resolve() is called, not while these fields are built.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BatchDefinitions {
    /**
     * Built once during class initialisation; the outputs of listAttachedObjectsOnTags and
     * listAllAttachedObjectsOnTags refer back to this field.
     */
    public final static StructType tagToObjects = tagToObjectsInit();
    
    /**
     * Adds two fields in a fixed order and records each field's canonical name, Java property
     * name, getter and setter, so the "tag_id" and "object_ids" keys map onto
     * BatchTypes.TagToObjects.
     */
    private static StructType tagToObjectsInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Unlike the LinkedHashMap above, which keeps tag_id ahead of object_ids, this map is a
        // HashMap keyed by canonical name and keeps no order.
        Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
        // The ID type carries the resource type "com.vmware.cis.tagging.Tag", so this field holds
        // a tag identifier rather than an arbitrary string.
        fields.put("tag_id", new IdType("com.vmware.cis.tagging.Tag"));
        // Arguments go in the order canonical name, Java name, getter, setter; the same variable
        // is reused for the next field once this entry is stored.
        details = new StructType.FieldNameDetails(
                "tag_id",
                "tagId",
                "getTagId",
                "setTagId"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);
        
        // A list whose element type is resolved lazily to the standard dynamicID struct, the same
        // type listAttachedObjects returns as DynamicID.
        fields.put("object_ids", new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        }));
        details = new StructType.FieldNameDetails(
                "object_ids",
                "objectIds",
                "getObjectIds",
                "setObjectIds"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);
        

        // Binds the struct to BatchTypes.TagToObjects; validators is null, so no constraint
        // validators are passed in.
        return new StructType("com.vmware.cis.tagging.batch.tag_to_objects", fields, BatchTypes.TagToObjects.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Mirror of tagToObjects with the roles swapped, one object ID and a list of tag IDs; it is
     * the element type of the listAttachedTagsOnObjects output.
     */
    public final static StructType objectToTags = objectToTagsInit();
    
    private static StructType objectToTagsInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
        // Here the field itself, not a list, is the dynamicID reference, because each entry
        // describes exactly one object.
        fields.put("object_id", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        });
        details = new StructType.FieldNameDetails(
                "object_id",
                "objectId",
                "getObjectId",
                "setObjectId"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);
        
        // Tag IDs use the same typed identifier as tagToObjects, wrapped in a list.
        fields.put("tag_ids", new ListType(new IdType("com.vmware.cis.tagging.Tag")));
        details = new StructType.FieldNameDetails(
                "tag_ids",
                "tagIds",
                "getTagIds",
                "setTagIds"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);
        

        // Bound to BatchTypes.ObjectToTags; fields keep the order object_id, tag_ids.
        return new StructType("com.vmware.cis.tagging.batch.object_to_tags", fields, BatchTypes.ObjectToTags.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Input for getCategories; its single key "category_ids" carries the categoryIds parameter.
     */
    public final static StructType __getCategoriesInput = __getCategoriesInputInit();
    
    private static StructType __getCategoriesInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        // Operation inputs bind to the generic StructValue rather than a generated class, so no
        // property, getter or setter names are recorded for them.
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        fields.put("category_ids", new ListType(new IdType("com.vmware.cis.tagging.Category")));

        // Every input struct in this class shares the name "operation-input" and differs only in
        // its field map.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Output of getCategories: a list of categoryModel structs, matching the List of CategoryModel
     * delivered through its AsyncContext; StructDefinitions.categoryModel is read only on
     * resolution.
     */
    public final static Type __getCategoriesOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return StructDefinitions.categoryModel;
        }
    });

    /**
     * getAllCategories takes nothing besides its AsyncContext, so its input is built from an empty
     * field map.
     */
    public final static StructType __getAllCategoriesInput = __getAllCategoriesInputInit();
    
    private static StructType __getAllCategoriesInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;

        // The map is empty but not null, so the struct is defined with zero fields.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Same element type as the getCategories output; both return full category models, not IDs.
     */
    public final static Type __getAllCategoriesOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return StructDefinitions.categoryModel;
        }
    });

    /**
     * Input for getTags, keyed "tag_ids" for the tagIds parameter.
     */
    public final static StructType __getTagsInput = __getTagsInputInit();
    
    private static StructType __getTagsInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        fields.put("tag_ids", new ListType(new IdType("com.vmware.cis.tagging.Tag")));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Output of getTags: a list of tagModel structs, looked up on resolution.
     */
    public final static Type __getTagsOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return StructDefinitions.tagModel;
        }
    });

    /**
     * Parameterless, like the getAllCategories input.
     */
    public final static StructType __getAllTagsInput = __getAllTagsInputInit();
    
    private static StructType __getAllTagsInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    public final static Type __getAllTagsOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return StructDefinitions.tagModel;
        }
    });

    /**
     * Input for listTagsForCategories; shares the "category_ids" key with the getCategories input.
     */
    public final static StructType __listTagsForCategoriesInput = __listTagsForCategoriesInputInit();
    
    private static StructType __listTagsForCategoriesInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        fields.put("category_ids", new ListType(new IdType("com.vmware.cis.tagging.Category")));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Returns tag identifiers only, not tag models, matching the List of String in BatchProvider.
     */
    public final static Type __listTagsForCategoriesOutput = new ListType(new IdType("com.vmware.cis.tagging.Tag"));

    public final static StructType __findTagsByNameInput = __findTagsByNameInputInit();
    
    private static StructType __findTagsByNameInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        // A plain string rather than an ID type, because this lookup goes by tag name, not by
        // identifier.
        fields.put("tag_name", new StringType());

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Same shape as the listTagsForCategories output: tag IDs only.
     */
    public final static Type __findTagsByNameOutput = new ListType(new IdType("com.vmware.cis.tagging.Tag"));

    /**
     * Input for listAttachedObjects; identical to the input of listAttachedObjectsOnTags, only the
     * outputs differ.
     */
    public final static StructType __listAttachedObjectsInput = __listAttachedObjectsInputInit();
    
    private static StructType __listAttachedObjectsInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        fields.put("tag_ids", new ListType(new IdType("com.vmware.cis.tagging.Tag")));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * A flat list of dynamicID structs, so the objects are not grouped by the tag they came from.
     */
    public final static Type __listAttachedObjectsOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.vapi.std.StructDefinitions.dynamicID;
        }
    });

    /**
     * Takes the same "tag_ids" list as listAttachedObjects.
     */
    public final static StructType __listAttachedObjectsOnTagsInput = __listAttachedObjectsOnTagsInputInit();
    
    private static StructType __listAttachedObjectsOnTagsInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        fields.put("tag_ids", new ListType(new IdType("com.vmware.cis.tagging.Tag")));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Grouped form: a list of tagToObjects entries, each pairing a tag_id with its object_ids; the
     * field is read when resolved.
     */
    public final static Type __listAttachedObjectsOnTagsOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return tagToObjects;
        }
    });

    /**
     * Parameterless; the output covers every tag rather than a requested set.
     */
    public final static StructType __listAllAttachedObjectsOnTagsInput = __listAllAttachedObjectsOnTagsInputInit();
    
    private static StructType __listAllAttachedObjectsOnTagsInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Same element type as the listAttachedObjectsOnTags output.
     */
    public final static Type __listAllAttachedObjectsOnTagsOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return tagToObjects;
        }
    });

    /**
     * Input for listAttachedTags: a list of dynamicID object references under "object_ids".
     */
    public final static StructType __listAttachedTagsInput = __listAttachedTagsInputInit();
    
    private static StructType __listAttachedTagsInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        // Element type resolved lazily to dynamicID, as in tagToObjects.
        fields.put("object_ids", new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        }));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * A flat list of tag IDs, not grouped per object.
     */
    public final static Type __listAttachedTagsOutput = new ListType(new IdType("com.vmware.cis.tagging.Tag"));

    /**
     * Same "object_ids" input as listAttachedTags.
     */
    public final static StructType __listAttachedTagsOnObjectsInput = __listAttachedTagsOnObjectsInputInit();
    
    private static StructType __listAttachedTagsOnObjectsInputInit() {
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new HashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = null;
        fields.put("object_ids", new ListType(new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.vapi.std.StructDefinitions.dynamicID;
            }
        }));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, fieldNameDetails);
    }    

    /**
     * Grouped form: a list of objectToTags entries, one object with its tag IDs each, referenced
     * lazily like the tagToObjects outputs.
     */
    public final static Type __listAttachedTagsOnObjectsOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return objectToTags;
        }
    });

}
