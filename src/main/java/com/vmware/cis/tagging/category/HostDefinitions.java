/*
 * Holds the vAPI type metadata for listing host categories as static constants: the summary
 * structure, an empty input structure, a list-of-summary output type and the REST binding of the
 * operation. Both host API interfaces pass the input and output types to their list method, and
 * HostTypes.Summary reports summary as its type.
 */
package com.vmware.cis.tagging.category;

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
public final static StructType summary = summaryInit();
private static StructType summaryInit() {
StructType.FieldNameDetails details = null;
List<ConstraintValidator> validators = null;
// The LinkedHashMap keeps the fields in the order category, name, description, while
// fieldNameDetails maps each canonical name to the Java property and its getter and setter on
// HostTypes.Summary.
Map<String,Type> fields = new LinkedHashMap<String,Type>();
Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
// The identifier type uses the same resource type string as HostTypes.RESOURCE_TYPE.
fields.put("category", new IdType("com.vmware.cis.tagging.Category:Host"));
details = new StructType.FieldNameDetails("category", "category", "getCategory", "setCategory");
fieldNameDetails.put(details.getCanonicalName(), details);
fields.put("name", new StringType());
details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
fieldNameDetails.put(details.getCanonicalName(), details);
fields.put("description", new StringType());
details = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
fieldNameDetails.put(details.getCanonicalName(), details);
return new StructType("com.vmware.cis.tagging.category.host.summary", fields, HostTypes.Summary.class, validators, false,null, fieldNameDetails);
}
public final static StructType __listInput = __listInputInit();
private static StructType __listInputInit() {
List<ConstraintValidator> validators = null;
// An empty field map means list takes no arguments.
Map<String,Type> fields = new HashMap<String,Type>();
return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
}
public final static Type __listOutput = new ListType(new TypeReference<StructType>() {
@Override
public StructType resolve() {
// Resolved only when the list type asks for its element type, so summary is read after it has been
// set.
return summary;
}
});
public final static OperationDef __listDef = __listDefInit();
private static OperationDef __listDefInit() {
return new OperationDef("list", "/cis/tagging/category/host", "GET", null, null);
}
public final static List<OperationDef> __operationDefs = Arrays.asList(
new OperationDef[] {
__listDef
 });
}
