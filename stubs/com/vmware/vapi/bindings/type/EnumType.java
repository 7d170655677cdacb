/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.bindings.ApiEnumeration;

/**
 * An enumeration: a Java ApiEnumeration of the given class, a StringValue holding its name.
 */
public class EnumType implements Type {
    private final Class<? extends ApiEnumeration<?>> enumClass;

    public EnumType(String name, Class<? extends ApiEnumeration<?>> enumClass) {
        this.enumClass = enumClass;
    }

    public Class<? extends ApiEnumeration<?>> getEnumClass() {
        return enumClass;
    }
}
