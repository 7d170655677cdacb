/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.data;

import java.io.Serializable;

/**
 * A value as it travels between client and server. Values compare by content.
 */
public interface DataValue extends Serializable {
}
