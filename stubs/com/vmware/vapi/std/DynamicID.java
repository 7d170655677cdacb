/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.std;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;

/**
 * A reference to an object of the inventory: its type, such as HostSystem, and its id. Equal
 * references have equal types and ids.
 */
public final class DynamicID implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String type;
    private String id;

    public DynamicID() {
    }

    public DynamicID(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public StructValue _getDataValue() {
        StructValue value = new StructValue(StructDefinitions.dynamicID.getName());
        value.setField("type", BindingsUtil.toDataValue(type, StructDefinitions.dynamicID.getField("type")));
        value.setField("id", BindingsUtil.toDataValue(id, StructDefinitions.dynamicID.getField("id")));
        return value;
    }

    /**
     * The fields are set afterwards through the setters; other fields are not kept.
     */
    public static DynamicID _newInstance(StructValue value) {
        return new DynamicID();
    }

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return type + ":" + id;
    }
}
