/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings;

/**
 * A structure class whose fields are described by a static struct type.
 */
public interface StaticStructure extends Structure {
}
