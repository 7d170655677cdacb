/*
 * Builds the static vAPI type and operation metadata for a service that lists tag summaries for
 * virtual machines. The summary struct type declares four fields and links each to the getter and
 * setter names of a Java struct class. The list operation takes an empty input struct and returns
 * a list of that summary type. The operation definition maps "list" to an HTTP GET on a fixed
 * path. Static fields initialize in declaration order, so summary is set before the output type
 * can resolve it.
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

/**
 * Type and operation definitions of the {@code com.vmware.cis.tagging.tag.VM} service.
 */
public class VMDefinitions {
    public static final StructType summary = summaryInit();
    private static StructType summaryInit() {
        StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> constraintValidators = null;
        // A LinkedHashMap keeps the fields in the order they are added: tag, name, description,
        // category.
        Map<String, Type> fieldMap = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetailsMap = new HashMap<String, StructType.FieldNameDetails>();
        fieldMap.put("tag", new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));
        // Each entry pairs a field's canonical and Java names with its accessor names, keyed by
        // the canonical name.
        fieldNameDetails = new StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("description", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        fieldMap.put("category", new IdType("com.vmware.cis.tagging.Category:VirtualMachine"));
        fieldNameDetails = new StructType.FieldNameDetails("category", "category", "getCategory", "setCategory");
        fieldNameDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // constraintValidators is still null here, so no validators are attached to this type.
        return new StructType( 
                "com.vmware.cis.tagging.tag.VM.summary", fieldMap, com.vmware.cis.tagging.tag.VMTypes.Summary.class, constraintValidators, false, null, fieldNameDetailsMap);
    }
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> constraintValidators = null;
        // list takes no parameters, so the input struct has no fields and no name details.
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        return new StructType( 
                "operation-input", fieldMap, StructValue.class, constraintValidators, false, null, null);
    }
    /**
     * The TypeReference reads summary only when resolve() is called, not when this list type is
     * built.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return summary;
        }});

    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        return new OperationDef("list", "/cis/tagging/tag/vm", "GET", null, null);
    }

    /**
     * Arrays.asList returns a fixed-size list, so a new operation has to be added here.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);
}
