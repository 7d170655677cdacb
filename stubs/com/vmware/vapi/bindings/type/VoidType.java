/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.type;

/**
 * No value: the result of an operation that returns nothing.
 */
public class VoidType implements Type {
}
