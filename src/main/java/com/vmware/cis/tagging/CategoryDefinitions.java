/*
 * Builds the vAPI binding type descriptors for the tagging category service: two request
 * structures for creating and updating a category, and one input struct plus one output type per
 * category operation. Every descriptor is a public static final field filled once during class
 * initialization, either by a private init method or by a direct constructor call. Operation
 * inputs point at the spec structures, and get points at StructDefinitions.categoryModel, through
 * TypeReference objects. These look their target up only when resolve() is called, so neither the
 * declaration order of these fields nor the initialization of StructDefinitions matters when this
 * class loads.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CategoryDefinitions {
    /**
     * Describes the create request: name, description, cardinality and associable_types are
     * required, while category_id is wrapped in OptionalType so it may be absent.
     */
    public static final StructType createSpec = createSpecInit();

    private static StructType createSpecInit() {
        // A LinkedHashMap keeps fields in insertion order, so this struct lists name, description,
        // cardinality, associable_types and category_id in that order; the operation inputs below
        // use a plain HashMap and carry no order.
        Map<String, Type>fields = new LinkedHashMap<String, Type>(); 
        // Each FieldNameDetails ties a wire field name to a Java property and its accessors, e.g.
        // associable_types to associableTypes, getAssociableTypes and setAssociableTypes; the map
        // is keyed by the canonical name the details report.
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
            // The enum field is bound to CategoryModel.Cardinality, so the create spec, the update
            // spec and the category model all share one Java enumeration.
            fields.put("cardinality", new EnumType("com.vmware.cis.tagging.category_model.cardinality", CategoryModel.Cardinality.class));
            FieldNameDetails details = new FieldNameDetails("cardinality", "cardinality", "getCardinality", "setCardinality");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            fields.put("associable_types", new SetType(new StringType()));
            FieldNameDetails details = new FieldNameDetails("associable_types", "associableTypes", "getAssociableTypes", "setAssociableTypes");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            fields.put("category_id", new OptionalType(new IdType("com.vmware.cis.tagging.Category")));
            FieldNameDetails details = new FieldNameDetails("category_id", "categoryId", "getCategoryId", "setCategoryId");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        // The struct is bound to CategoryTypes.CreateSpec as its Java class and receives the name
        // mapping built above.
        return new StructType("com.vmware.cis.tagging.category.create_spec", fields, com.vmware.cis.tagging.CategoryTypes.CreateSpec.class, null, false, null, nameDetailsMap);
    }

    /**
     * Unlike createSpec, every field of the update request is wrapped in OptionalType, so a caller
     * may send only the fields it changes; there is no category_id here because the update input
     * carries the id as its own field.
     */
    public static final StructType updateSpec = updateSpecInit();

    private static StructType updateSpecInit() {
        Map<String, Type>fields = new LinkedHashMap<String, Type>(); 
        Map<String, FieldNameDetails>nameDetailsMap = new HashMap<String, FieldNameDetails>(); 
        {
            fields.put("name", new OptionalType(new StringType()));
            FieldNameDetails details = new FieldNameDetails("name", "name", "getName", "setName");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            fields.put("description", new OptionalType(new StringType()));
            FieldNameDetails details = new FieldNameDetails("description", "description", "getDescription", "setDescription");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            fields.put("cardinality", new OptionalType(new EnumType("com.vmware.cis.tagging.category_model.cardinality", CategoryModel.Cardinality.class)));
            FieldNameDetails details = new FieldNameDetails("cardinality", "cardinality", "getCardinality", "setCardinality");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        {
            fields.put("associable_types", new OptionalType(new SetType(new StringType())));
            FieldNameDetails details = new FieldNameDetails("associable_types", "associableTypes", "getAssociableTypes", "setAssociableTypes");
            nameDetailsMap.put(details.getCanonicalName(), details);
        }
        return new StructType("com.vmware.cis.tagging.category.update_spec", fields, com.vmware.cis.tagging.CategoryTypes.UpdateSpec.class, null, false, null, nameDetailsMap);
    }

    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        // resolve() reads createSpec each time it is called rather than when this struct is built,
        // so the input stays correct even if the two field declarations were reordered.
        fields.put("create_spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override 
            public StructType resolve() {
                return createSpec;
            }
          } );
        // Operation inputs are all named operation-input and bound to StructValue rather than a
        // specific Java class, with no name mapping, so their fields are addressed only by wire
        // name.
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * Create returns only the new category's identifier, typed as an id of
     * com.vmware.cis.tagging.Category.
     */
    public static final Type __createOutput = new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category");

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        fields.put("category_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category"));
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * Get returns the full category model; reading StructDefinitions.categoryModel inside
     * resolve() means loading this class does not force StructDefinitions to be initialized first.
     */
    public static final Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
        @Override 
        public StructType resolve() {
            return StructDefinitions.categoryModel;
        }
      } ;

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        fields.put("category_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category"));
        // Update takes the category id and the spec as two separate fields; the spec again
        // resolves lazily to updateSpec.
        fields.put("update_spec", new com.vmware.vapi.bindings.type.TypeReference<StructType>() {
            @Override 
            public StructType resolve() {
                return updateSpec;
            }
          } );
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    /**
     * Update, delete, add-to-used-by, remove-from-used-by and revoke-propagating-permissions all
     * declare VoidType, so they return no value.
     */
    public static final Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        fields.put("category_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category"));
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    public static final Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        // The list input has an empty field map, so the operation takes no parameters; its output
        // is a ListType of category ids.
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    public static final Type __listOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category"));

    public static final StructType __listUsedCategoriesInput = __listUsedCategoriesInputInit();

    private static StructType __listUsedCategoriesInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        // used_by_entity is typed as a plain string rather than an IdType, so any text satisfies
        // the type.
        fields.put("used_by_entity", new StringType());
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    public static final Type __listUsedCategoriesOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category"));

    public static final StructType __addToUsedByInput = __addToUsedByInputInit();

    private static StructType __addToUsedByInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        // Adding to and removing from the used-by set take the same two fields: a category id and
        // a used_by_entity string.
        fields.put("category_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category"));
        fields.put("used_by_entity", new StringType());
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    public static final Type __addToUsedByOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final StructType __removeFromUsedByInput = __removeFromUsedByInputInit();

    private static StructType __removeFromUsedByInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        fields.put("category_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category"));
        fields.put("used_by_entity", new StringType());
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    public static final Type __removeFromUsedByOutput = new com.vmware.vapi.bindings.type.VoidType();

    public static final StructType __revokePropagatingPermissionsInput = __revokePropagatingPermissionsInputInit();

    private static StructType __revokePropagatingPermissionsInputInit() {
        Map<String, Type>fields = new HashMap<String, Type>(); 
        fields.put("category_id", new com.vmware.vapi.bindings.type.IdType("com.vmware.cis.tagging.Category"));
        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, null, false, null, null);
    }

    public static final Type __revokePropagatingPermissionsOutput = new com.vmware.vapi.bindings.type.VoidType();
}
