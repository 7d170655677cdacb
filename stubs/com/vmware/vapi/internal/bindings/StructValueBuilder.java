/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.data.StructValue;

/**
 * Builds the input of an operation. The operations that the stubs here call take no parameters,
 * so the input holds no fields and the converter is not needed.
 */
public class StructValueBuilder {
    private final StructValue struct;

    public StructValueBuilder(StructType type, TypeConverter converter) {
        this.struct = new StructValue(type.getName());
    }

    public StructValue getStructValue() {
        return struct;
    }
}
