/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the open enumerations: a value is its name, and two values of the same class with the
 * same name are equal, whether the name is a known constant or not.
 */
public abstract class ApiEnumeration<T extends ApiEnumeration<T>> implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;

    protected ApiEnumeration(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    /**
     * @return the given values keyed by their names
     */
    protected static <T extends ApiEnumeration<T>> Map<String, T> buildNameMap(T[] values) {
        Map<String, T> map = new HashMap<String, T>();
        for (T value : values) {
            map.put(value.name(), value);
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((ApiEnumeration<?>) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
