/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.type;

/**
 * A secret, such as a session id: a Java char[], a SecretValue.
 */
public class SecretType implements Type {
}
