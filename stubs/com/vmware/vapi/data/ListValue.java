/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.data;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of values: also the form of sets.
 */
public class ListValue implements DataValue {
    private static final long serialVersionUID = 1L;
    private final List<DataValue> list = new ArrayList<DataValue>();

    public void add(DataValue value) {
        list.add(value);
    }

    public List<DataValue> getList() {
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ListValue && list.equals(((ListValue) obj).list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
