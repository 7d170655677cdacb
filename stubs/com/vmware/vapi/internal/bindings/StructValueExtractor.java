/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * Reads the fields of an operation's input as Java values.
 */
public class StructValueExtractor {
    private final StructValue struct;
    private final StructType type;
    private final TypeConverter converter;

    public StructValueExtractor(StructValue struct, StructType type, TypeConverter converter) {
        this.struct = struct;
        this.type = type;
        this.converter = converter;
    }

    /**
     * @throws com.vmware.vapi.client.exception.BindingsException naming the field when it is
     *         missing and not optional, or of the wrong kind
     */
    public Object valueForField(String field) {
        return converter.fieldToJava(struct, type, field);
    }
}
