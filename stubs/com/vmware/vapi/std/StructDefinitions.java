/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.std;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The struct types of the standard structures.
 */
public class StructDefinitions {
    public static final StructType dynamicID = dynamicIDInit();

    private static StructType dynamicIDInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> details = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("type", new StringType());
        details.put("type", new StructType.FieldNameDetails("type", "type", "getType", "setType"));
        fields.put("id", new StringType());
        details.put("id", new StructType.FieldNameDetails("id", "id", "getId", "setId"));
        return new StructType("com.vmware.vapi.std.dynamic_id", fields, DynamicID.class, null, false, null, details);
    }
}
