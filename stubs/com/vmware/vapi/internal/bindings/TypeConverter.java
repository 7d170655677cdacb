/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;

/**
 * Converts Java values to data values and back, as their type says.
 */
public class TypeConverter {

    /**
     * @return the data value of the Java value; null for null, unless the type is optional or void
     */
    public DataValue convertToVapi(Object value, Type type) {
        if (type instanceof TypeReference) {
            return convertToVapi(value, ((TypeReference<?>) type).resolve());
        }
        if (type instanceof VoidType) {
            return VoidValue.getInstance();
        }
        if (type instanceof OptionalType) {
            return value == null ? new OptionalValue() : new OptionalValue(convertToVapi(value, ((OptionalType) type).getElementType()));
        }
        if (value == null) {
            return null;
        }
        if (type instanceof StringType || type instanceof IdType) {
            return new StringValue((String) value);
        }
        if (type instanceof EnumType) {
            return new StringValue(((ApiEnumeration<?>) value).name());
        }
        if (type instanceof SecretType) {
            return new SecretValue((char[]) value);
        }
        if (type instanceof ListType || type instanceof SetType) {
            ListValue list = new ListValue();
            for (Object item : (Collection<?>) value) {
                list.add(convertToVapi(item, elementType(type)));
            }
            if (type instanceof SetType) {
                // A set has no order: its values go in the order of their text, so equal sets give equal values.
                Collections.sort(list.getList(), Comparator.comparing(DataValue::toString));
            }
            return list;
        }
        if (value instanceof StructValue) {
            return (StructValue) value;
        }
        return ((Structure) value)._getDataValue();
    }

    /**
     * @return the Java value of the data value: a List for a list, a Set for a set, an instance of
     *         the binding class for a struct
     * @throws BindingsException when a value that is not optional is missing, or is of the wrong kind
     */
    public Object convertToJava(DataValue value, Type type) {
        if (type instanceof TypeReference) {
            return convertToJava(value, ((TypeReference<?>) type).resolve());
        }
        if (type instanceof VoidType) {
            return null;
        }
        if (type instanceof OptionalType) {
            OptionalValue optional = value == null ? new OptionalValue() : expect(OptionalValue.class, value);
            return optional.isSet() ? convertToJava(optional.getValue(), ((OptionalType) type).getElementType()) : null;
        }
        if (value == null) {
            throw new BindingsException("A required value is missing");
        }
        if (type instanceof StringType || type instanceof IdType) {
            return expect(StringValue.class, value).getValue();
        }
        if (type instanceof SecretType) {
            return expect(SecretValue.class, value).getValue();
        }
        if (type instanceof EnumType) {
            return invoke(((EnumType) type).getEnumClass(), "valueOf", null, expect(StringValue.class, value).getValue());
        }
        if (type instanceof ListType || type instanceof SetType) {
            Collection<Object> items = type instanceof SetType ? new LinkedHashSet<Object>() : new ArrayList<Object>();
            for (DataValue item : expect(ListValue.class, value).getList()) {
                items.add(convertToJava(item, elementType(type)));
            }
            return items;
        }
        return toStructure(expect(StructValue.class, value), (StructType) type);
    }

    /**
     * Converts one field of a struct, naming the field when it fails.
     */
    Object fieldToJava(StructValue struct, StructType type, String field) {
        try {
            return convertToJava(struct.getField(field), type.getField(field));
        } catch (BindingsException e) {
            throw new BindingsException("Field " + field + " of " + struct.getName() + ": " + e.getMessage());
        }
    }

    /**
     * Builds the binding class through _newInstance, given the fields that are not static, then
     * sets each static field through its setter. A binding class of StructValue keeps the value.
     */
    private Object toStructure(StructValue value, StructType type) {
        Class<?> bindingClass = type.getBindingClass();
        if (bindingClass == StructValue.class) {
            return value;
        }
        StructValue dynamicFields = new StructValue(value.getName());
        for (String field : value.getFieldNames()) {
            if (!type.getFieldNames().contains(field)) {
                dynamicFields.setField(field, value.getField(field));
            }
        }
        Object result = invoke(bindingClass, "_newInstance", null, dynamicFields);
        for (String field : type.getFieldNames()) {
            invoke(bindingClass, type.getFieldNameDetails(field).getSetterName(), result, fieldToJava(value, type, field));
        }
        return result;
    }

    private static Type elementType(Type type) {
        return type instanceof ListType ? ((ListType) type).getElementType() : ((SetType) type).getElementType();
    }

    /**
     * Calls the public one-argument method of that name on the target, or statically for null.
     */
    private static Object invoke(Class<?> cls, String name, Object target, Object argument) {
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                try {
                    return method.invoke(target, argument);
                } catch (ReflectiveOperationException e) {
                    throw new BindingsException("Cannot call " + cls.getName() + "." + name + ": " + e);
                }
            }
        }
        throw new BindingsException(cls.getName() + " has no method " + name);
    }

    private static <T extends DataValue> T expect(Class<T> kind, DataValue value) {
        if (!kind.isInstance(value)) {
            throw new BindingsException("Expected a " + kind.getSimpleName() + " but got a " + value.getClass().getSimpleName());
        }
        return kind.cast(value);
    }
}
