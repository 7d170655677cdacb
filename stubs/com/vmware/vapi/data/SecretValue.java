/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.data;

import java.util.Arrays;

/**
 * A secret held as characters, such as a session id; it is never printed.
 */
public class SecretValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final char[] value;

    public SecretValue(char[] value) {
        this.value = value;
    }

    public char[] getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SecretValue && Arrays.equals(value, ((SecretValue) obj).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        return "<secret>";
    }
}
