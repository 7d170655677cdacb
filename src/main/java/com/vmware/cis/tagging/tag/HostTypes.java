/*
 * Java binding for a host tag summary with four string fields, together with a builder and the
 * conversions the vAPI runtime needs. The typed values live in plain Java fields, while any other
 * fields live in a separate StructValue. _getDataValue merges the two into one data value, and
 * validation, string output and conversion build on that value or on the dynamic store. All type
 * lookups go through HostDefinitions.summary.
 */
package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

public interface HostTypes {

    public static final String RESOURCE_TYPE = "com.vmware.cis.tagging.Tag:Host";

    final public static class Summary implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;

        public static final class Builder {
            private String tag;
            private String name;
            private String description;
            private String category;
            /**
             * All four values are required as arguments, but none of them is checked for null
             * here.
             */
            public Builder(String tag, String name, String description, String category) {
                this.tag = tag;
                this.name = name;
                this.description = description;
                this.category = category;
            }
            /**
             * Starts from an empty summary, so the built value has no dynamic fields.
             */
            public Summary build() {
                Summary value = new Summary();
                value.setTag(tag);
                value.setName(name);
                value.setDescription(description);
                value.setCategory(category);
                return value;
            }
        }

        public Summary() {
            // The dynamic store starts empty but carries the summary type name, which
            // _getCanonicalName then returns.
            this(createEmptyStructValue());
        }

        protected Summary(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null, so the later dynamic-field
            // methods never meet a null store.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getTag()
        {
            return this.tag;
        }

        public void setTag(String value)
        {
            this.tag = value;
        }

        public String getName()
        {
            return this.name;
        }

        public void setName(String value)
        {
            this.name = value;
        }

        public String getDescription()
        {
            return this.description;
        }

        public void setDescription(String value)
        {
            this.description = value;
        }

        public String getCategory()
        {
            return this.category;
        }

        public void setCategory(String value)
        {
            this.category = value;
        }

        private String tag;
        private String name;
        private String description;
        private String category;
        /**
         * Holds fields outside the four typed ones. The reference is final, but its contents
         * change through _setDynamicField.
         */
        protected final StructValue __dynamicStructureFields;

        public StructType _getType() {
            return HostDefinitions.summary;
        }

        public StructValue _getDataValue() {
            // Works on the result of copy() and then writes the typed values over it, so they take
            // precedence over any same-named entry.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue dataValue) {
            // Each value is converted with the type registered for its field name in
            // HostDefinitions.summary.
            dataValue.setField("tag", BindingsUtil.toDataValue(tag, _getType().getField("tag")));
            dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
            dataValue.setField("category", BindingsUtil.toDataValue(category, _getType().getField("category")));
        }

        public void _validate() {
            // Validates the merged value from _getDataValue against the summary type.
            _getType().validate(_getDataValue());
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
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clz);
        }

        public <T extends Structure> T _convertTo(Class<T> clz) {
            return BindingsUtil.convertTo(this, clz);
        }

        public void _setDynamicField(String name, DataValue value) {
            // Names of the four typed fields are refused, so a dynamic entry cannot duplicate one
            // of them.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            __dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // An unknown name throws BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return __dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return HostDefinitions.summary;
        }

        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Wraps structValue as the dynamic store. The four typed fields start as null and are not
         * read from it.
         */
        public static Summary _newInstance(StructValue structValue) {
            return new Summary(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(HostDefinitions.summary.getName());
        }
    }
}
