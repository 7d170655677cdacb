/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.server;

/**
 * Context of one call on the server side; this stand-in carries nothing in it.
 */
public class InvocationContext {
}
