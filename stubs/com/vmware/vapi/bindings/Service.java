/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings;

/**
 * Marker of the interfaces that a service's provider implements.
 */
public interface Service {
}
