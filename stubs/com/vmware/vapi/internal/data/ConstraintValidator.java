/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.data;

/**
 * A check across the fields of a struct; the definitions here give none, so it declares nothing.
 */
public interface ConstraintValidator {
}
