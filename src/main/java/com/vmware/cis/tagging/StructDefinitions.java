/*
 * Builds the StructType descriptors for the category and tag models, one per static field, each
 * created once when the class loads. Each init method fills a LinkedHashMap from wire field name
 * to type, which keeps declaration order. It also fills a map from canonical wire name to
 * FieldNameDetails, which ties each wire name to a Java field and its getter and setter. Both maps
 * then go into a StructType together with the model class. The two types share id, name,
 * description and used_by; the category type adds cardinality and associable_types, and the tag
 * type adds category_id.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type metadata for the category and tag models. Field and accessor names must match
 * CategoryModel and TagModel.
 */
public class StructDefinitions {
    /**
     * Built once when the class loads and shared by every reader of this field.
     */
    public final static StructType categoryModel = categoryModelInit();

    private static StructType categoryModelInit() {
        StructType.FieldNameDetails details = null;
        // Stays null, so neither type carries constraint validators.
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // A HashMap is enough here because entries are looked up by canonical name; only the
        // fields map needs to keep order.
        Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
        // IdType carries the resource type Category, the same one the tag's category_id uses, so
        // the two kinds of id match.
        fields.put("id", new IdType("com.vmware.cis.tagging.Category"));
        details = new StructType.FieldNameDetails(
                "id",
                "id",
                "getId",
                "setId"
        );
        // Keyed by the wire name. For example, associable_types maps to the Java name
        // associableTypes with getAssociableTypes and setAssociableTypes.
        fieldNameDetails.put(details.getCanonicalName(),details);

        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails(
                "name",
                "name",
                "getName",
                "setName"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        fields.put("description", new StringType());
        details = new StructType.FieldNameDetails(
                "description",
                "description",
                "getDescription",
                "setDescription"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        // Bound to the open enumeration CategoryModel.Cardinality.
        fields.put("cardinality", new EnumType("com.vmware.cis.tagging.category_model.cardinality", CategoryModel.Cardinality.class));
        details = new StructType.FieldNameDetails(
                "cardinality",
                "cardinality",
                "getCardinality",
                "setCardinality"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        // A set of type names. For example, the Environment category in TaggingExample is created
        // with HostSystem and VirtualMachine.
        fields.put("associable_types", new SetType(new StringType()));
        details = new StructType.FieldNameDetails(
                "associable_types",
                "associableTypes",
                "getAssociableTypes",
                "setAssociableTypes"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        fields.put("used_by", new SetType(new StringType()));
        details = new StructType.FieldNameDetails(
                "used_by",
                "usedBy",
                "getUsedBy",
                "setUsedBy"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        // The type name given here is the name returned for the category type, and the model class
        // ties values back to CategoryModel.
        return new StructType("com.vmware.cis.tagging.category_model", fields, CategoryModel.class, validators, false, null, fieldNameDetails);
    }

    public final static StructType tagModel = tagModelInit();

    private static StructType tagModelInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        //building fields and field name details map
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
        // The tag's own id uses resource type Tag, which differs from the Category type of
        // category_id below.
        fields.put("id", new IdType("com.vmware.cis.tagging.Tag"));
        details = new StructType.FieldNameDetails(
                "id",
                "id",
                "getId",
                "setId"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        // The category the tag belongs to.
        fields.put("category_id", new IdType("com.vmware.cis.tagging.Category"));
        details = new StructType.FieldNameDetails(
                "category_id",
                "categoryId",
                "getCategoryId",
                "setCategoryId"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails(
                "name",
                "name",
                "getName",
                "setName"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        fields.put("description", new StringType());
        details = new StructType.FieldNameDetails(
                "description",
                "description",
                "getDescription",
                "setDescription"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        // Same shape as used_by in the category type: a set of strings.
        fields.put("used_by", new SetType(new StringType()));
        details = new StructType.FieldNameDetails(
                "used_by",
                "usedBy",
                "getUsedBy",
                "setUsedBy"
        );
        fieldNameDetails.put(details.getCanonicalName(),details);

        // TagModel names every empty StructValue it starts with after this type name, and
        // _getCanonicalTypeName returns it.
        return new StructType("com.vmware.cis.tagging.tag_model", fields, TagModel.class, validators, false, null, fieldNameDetails);
    }
}
