/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.type;

/**
 * The id of a resource of the given type: a Java String, a StringValue.
 */
public class IdType implements Type {
    /**
     * @param resourceType the type of resource the id names; this stand-in does not check it
     */
    public IdType(String resourceType) {
    }
}
