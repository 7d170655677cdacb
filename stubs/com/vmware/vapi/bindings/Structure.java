/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings;

import com.vmware.vapi.data.StructValue;

/**
 * A structure class: a Java view of a struct value.
 */
public interface Structure {
    /**
     * @return the struct value holding this structure's fields, dynamic ones included
     */
    StructValue _getDataValue();
}
