/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

/**
 * What the structure classes do through their data values: convert, compare, hash, print.
 */
public final class BindingsUtil {
    private static final TypeConverter CONVERTER = new TypeConverter();

    private BindingsUtil() {
    }

    public static DataValue toDataValue(Object value, Type type) {
        return CONVERTER.convertToVapi(value, type);
    }

    /**
     * @return whether obj is of the same class and has an equal data value
     */
    public static boolean areEqual(Structure struct, Object obj) {
        return obj != null && obj.getClass() == struct.getClass()
                && struct._getDataValue().equals(((Structure) obj)._getDataValue());
    }

    public static int computeHashCode(Structure struct) {
        return struct._getDataValue().hashCode();
    }

    /**
     * The text of the data value, which holds the dynamic fields too.
     */
    public static String convertToString(Structure struct, StructValue dynamicFields) {
        return struct._getDataValue().toString();
    }

    /**
     * @return whether the value carries the type name of the structure class
     */
    public static boolean hasTypeNameOf(StructValue value, Class<? extends Structure> structClass) {
        return value.getName().equals(classType(structClass).getName());
    }

    /**
     * @return the structure converted to the given class through its data value; fields that the
     *         class does not hold become its dynamic fields
     */
    public static <T extends Structure> T convertTo(Structure struct, Class<T> structClass) {
        return structClass.cast(CONVERTER.convertToJava(struct._getDataValue(), classType(structClass)));
    }

    private static StructType classType(Class<?> structClass) {
        try {
            return (StructType) structClass.getMethod("_getClassType").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new BindingsException(structClass.getName() + " has no struct type: " + e);
        }
    }
}
