/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.client;

/**
 * Per-call settings of a client stub; this stand-in reads nothing from them.
 */
public class InvocationConfig {
}
