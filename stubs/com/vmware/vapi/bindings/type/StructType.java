/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A named struct: its fields with their types, and the Java class that binds it. A binding class
 * other than StructValue is built through its static _newInstance and the setters that the
 * field name details name. The validators, the extended-fields flag and the parent type that the
 * definitions pass are not used by this stand-in.
 */
public class StructType implements Type {
    private final String name;
    private final Map<String, Type> fields;
    private final Class<?> bindingClass;
    private final Map<String, FieldNameDetails> fieldNameDetails;

    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
            List<ConstraintValidator> validators, boolean extendedFields, StructType parent,
            Map<String, FieldNameDetails> fieldNameDetails) {
        this.name = name;
        this.fields = fields;
        this.bindingClass = bindingClass;
        this.fieldNameDetails = fieldNameDetails;
    }

    public String getName() {
        return name;
    }

    public Type getField(String field) {
        return fields.get(field);
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }

    public Class<?> getBindingClass() {
        return bindingClass;
    }

    public FieldNameDetails getFieldNameDetails(String field) {
        return fieldNameDetails.get(field);
    }

    /**
     * Checks that every field that is not optional is present and that each value is of the kind
     * its type wants, structs within it included.
     *
     * @throws BindingsException naming the first field that fails
     */
    public void validate(StructValue value) {
        for (Map.Entry<String, Type> field : fields.entrySet()) {
            check(field.getKey(), field.getValue(), value.getField(field.getKey()));
        }
    }

    private static void check(String field, Type type, DataValue value) {
        if (type instanceof TypeReference) {
            check(field, ((TypeReference<?>) type).resolve(), value);
        } else if (type instanceof OptionalType) {
            OptionalValue optional = value == null ? new OptionalValue() : expect(field, OptionalValue.class, value);
            if (optional.isSet()) {
                check(field, ((OptionalType) type).getElementType(), optional.getValue());
            }
        } else if (value == null) {
            throw new BindingsException("Field " + field + " is missing");
        } else if (type instanceof ListType || type instanceof SetType) {
            Type element = type instanceof ListType ? ((ListType) type).getElementType() : ((SetType) type).getElementType();
            for (DataValue item : expect(field, ListValue.class, value).getList()) {
                check(field, element, item);
            }
        } else if (type instanceof StructType) {
            ((StructType) type).validate(expect(field, StructValue.class, value));
        } else if (type instanceof SecretType) {
            expect(field, SecretValue.class, value);
        } else if (type instanceof VoidType) {
            expect(field, VoidValue.class, value);
        } else {
            expect(field, StringValue.class, value);
        }
    }

    private static <T extends DataValue> T expect(String field, Class<T> kind, DataValue value) {
        if (!kind.isInstance(value)) {
            throw new BindingsException("Field " + field + " holds a " + value.getClass().getSimpleName()
                    + " where a " + kind.getSimpleName() + " belongs");
        }
        return kind.cast(value);
    }

    /**
     * Ties a field's name on the wire to its name in Java and to its accessors.
     */
    public static class FieldNameDetails {
        private final String canonicalName;
        private final String setterName;

        public FieldNameDetails(String canonicalName, String mixedCaseName, String getterName, String setterName) {
            this.canonicalName = canonicalName;
            this.setterName = setterName;
        }

        public String getCanonicalName() {
            return canonicalName;
        }

        public String getSetterName() {
            return setterName;
        }
    }
}
