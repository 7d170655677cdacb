/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.internal.bindings;

/**
 * How an operation maps onto an HTTP request. This stand-in serves no HTTP, so it keeps nothing.
 */
public class OperationDef {
    public OperationDef(String name, String path, String httpMethod, Object requestMapping, Object responseMapping) {
    }
}
