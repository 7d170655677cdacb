/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.core;

/**
 * Holds the ways an operation may run as a task.
 */
public final class MethodDefinition {
    private MethodDefinition() {
    }

    public enum TaskSupport {
        NONE
    }
}
