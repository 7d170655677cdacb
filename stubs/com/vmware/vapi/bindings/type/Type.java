/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.type;

/**
 * The type of a value, which tells how it converts between Java and data values.
 */
public interface Type {
}
