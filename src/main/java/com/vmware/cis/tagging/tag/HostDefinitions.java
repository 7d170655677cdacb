/*
 * Builds the runtime type descriptions for the host tag service: the summary struct, the empty
 * input and list-of-summaries output of list, and the REST binding of that operation. All are
 * static finals computed in declaration order when the class loads. The skeletons and
 * HostTypes.Summary read them to convert between Java objects and data values.
 */
package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HostDefinitions {

    public static final StructType summary = summaryInit();

    private static StructType summaryInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        // The LinkedHashMap keeps the declared order tag, name, description, category. The second
        // map ties each canonical field name to its Java getter and setter names.
        Map<String, Type> summaryFields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> summaryFieldsToDetails = new HashMap<String, StructType.FieldNameDetails>();

        // The id type of the tag field names the same resource type as HostTypes.RESOURCE_TYPE.
        summaryFields.put("tag",new IdType("com.vmware.cis.tagging.Tag:Host"));
        details = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
        summaryFieldsToDetails.put(details.getCanonicalName(), details);
        
        summaryFields.put("name",new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        summaryFieldsToDetails.put(details.getCanonicalName(), details);
        
        summaryFields.put("description",new StringType());
        details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        summaryFieldsToDetails.put(details.getCanonicalName(), details);
        
        summaryFields.put("category",new IdType("com.vmware.cis.tagging.Category:Host"));
        details = new StructType.FieldNameDetails("category", "category", "getCategory", "setCategory");
        summaryFieldsToDetails.put(details.getCanonicalName(), details);
        
        // Binds the struct to HostTypes.Summary, with no field validators.
        return new StructType("com.vmware.cis.tagging.tag.host.summary",
            summaryFields,
            HostTypes.Summary.class,
            // fieldValidators
            validators,
            // extendedFields
	    false,
	    // parentStructType   
	    null,
	    summaryFieldsToDetails);
    }

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        // The map has no fields because list takes no parameters, which is why the skeletons never
        // read their input struct.
        Map<String, Type> listInputFields = new HashMap<String, Type>();

        return new StructType("operation-input",
        		listInputFields,
            StructValue.class,
            // fieldValidators
            validators,
            // extendedFields
	    false,
	    // parentStructType   
	    null,
	    null);
    }

    /**
     * The element type is resolved through a TypeReference, so summary is read when resolve() is
     * called rather than when this field is initialised.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        public StructType resolve() {
            return HostDefinitions.summary;
        }
    });

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {

        return new OperationDef(
            "list",
	  		"/cis/tagging/tag/host",
	  		"GET",
            null,
            null);
    }

    /**
     * Static fields initialise in textual order, so __listDef must stay above this list or it
     * would be captured as null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
