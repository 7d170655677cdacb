/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.data;

/**
 * A value that may be absent.
 */
public class OptionalValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final DataValue value;

    /**
     * An absent value.
     */
    public OptionalValue() {
        this(null);
    }

    public OptionalValue(DataValue value) {
        this.value = value;
    }

    public boolean isSet() {
        return value != null;
    }

    public DataValue getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OptionalValue)) {
            return false;
        }
        DataValue other = ((OptionalValue) obj).value;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return isSet() ? value.toString() : "<unset>";
    }
}
