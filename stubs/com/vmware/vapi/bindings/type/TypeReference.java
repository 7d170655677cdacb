/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.type;

/**
 * Stands for the type that resolve() gives, which is read only when a value is converted, so
 * definitions may refer to types that are initialized later.
 */
public abstract class TypeReference<T extends Type> implements Type {
    public abstract T resolve();
}
