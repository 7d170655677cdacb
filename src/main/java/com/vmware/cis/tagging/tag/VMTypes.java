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

/**
 * The ``VMTypes`` module defines the following classes.
 * <ul>
 * <li>{@link Summary} </li>
 * </ul>
 */
public interface VMTypes  {

    /**
     * Must stay equal to the IdType resource type of the tag field in VMDefinitions.summary.
     */
    public static final String RESOURCE_TYPE = "com.vmware.cis.tagging.Tag:VirtualMachine";

    /**
     * Tag and tag category information for a virtual machine.
     */
    public final static class Summary
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Tag identifier.
         */
        private String tag;
        /**
         * Name of the tag.
         */
        private String name;
        /**
         * Description of the tag.
         */
        private String description;
        /**
         * Tag category identifier.
         */
        private String category;
        /**
         * Holds fields that are not among the four static ones; the static fields live in the Java
         * members and are merged in only by _getDataValue.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Default Constructor.
         */
        public Summary() {
            // Starts with no dynamic fields but already carries the canonical type name.
            __dynamicStructureFields = createEmptyStructValue();
        }

        /**
         * Constructor.
         *
         * @param _dynamicStructureFields dynamic structure fields value. The
         * value cannot be {@code null}.
         */
        protected Summary(StructValue _dynamicStructureFields) {
            // Rejects null because every dynamic-field method dereferences this value.
            Validate.notNull(_dynamicStructureFields);
            this.__dynamicStructureFields = _dynamicStructureFields;
        }

        /**
         * Returns the value of field {@link VMTypes.Summary#tag}.
         *
         * @return Value of field tag.
         */
        public String getTag() {
            return tag;
        }

        /**
         * Sets the value of field {@link VMTypes.Summary#tag}.
         *
         * @param tag New value of field tag.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Returns the value of field {@link VMTypes.Summary#name}.
         *
         * @return Value of field name.
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of field {@link VMTypes.Summary#name}.
         *
         * @param name New value of field name.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the value of field {@link VMTypes.Summary#description}.
         *
         * @return Value of field description.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Sets the value of field {@link VMTypes.Summary#description}.
         *
         * @param description New value of field description.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the value of field {@link VMTypes.Summary#category}.
         *
         * @return Value of field category.
         */
        public String getCategory() {
            return category;
        }

        /**
         * Sets the value of field {@link VMTypes.Summary#category}.
         *
         * @param category New value of field category.
         */
        public void setCategory(String category) {
            this.category = category;
        }

        public StructType _getType() {
            return com.vmware.cis.tagging.tag.VMDefinitions.summary;
        }

        public StructValue _getDataValue() {
            // Copies first so writing the static fields does not alter the stored dynamic fields.
            StructValue _dataValue = __dynamicStructureFields.copy();
            // Static values overwrite any dynamic entries with the same names; _setDynamicField
            // refuses such names, so they arise only from the StructValue passed to the protected
            // constructor.
            _updateDataValue(_dataValue);
            return _dataValue;
        }

        protected void _updateDataValue(StructValue _dataValue) {
            // Each field is converted with its declared type, so tag and category become id
            // values, and name and description become strings.
            _dataValue.setField("tag", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(tag, _getType().getField("tag")));
            _dataValue.setField("name", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(name, _getType().getField("name")));
            _dataValue.setField("description", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(description, _getType().getField("description")));
            _dataValue.setField("category", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(category, _getType().getField("category")));
        }

        /**
         * Validates this structure against its type.
         */
        public void _validate() {
            // Validates the merged value, so dynamic fields are checked together with the static
            // ones.
            _getType().validate(this._getDataValue());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object obj) {
            // Equality and hashing are delegated together so objects that are equal always share a
            // hash code.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Takes the dynamic fields explicitly, since the Java members alone do not hold them.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the structure has the same type name as the
         * {@code structClass}.
         *
         * @param structClass the class corresponding to the target type.
         *
         * @return true if {@code structClass} has a vAPI type name equal to
         * the vAPI type name of the current structure.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
            // Compares against the name stored in the dynamic value, which may differ from this
            // class's own type name when built through _newInstance.
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, structClass);
        }

        /**
         * Converts the structure to the corresponding typed view.
         *
         * @param <T> the typed view class.
         * @param structClass class of the typed view.
         *
         * @return the typed view.
         */
        public <T extends Structure> T _convertTo(Class<T> structClass) {
            return BindingsUtil.convertTo(this, structClass);
        }

        /**
         * Sets a dynamic field with name {@code fieldName} to the value
         * {@code value}.
         *
         * @param fieldName name of the dynamic field to set.
         * @param value value to which the dynamic field is to be set.
         * @throws BindingsException if a static field has that name
         */
        public void _setDynamicField(String fieldName, DataValue value) {
            // Static names are rejected so a dynamic value cannot shadow a static field on output.
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            this.__dynamicStructureFields.setField(fieldName, value);
        }

        /**
         * Gets the value of a dynamic field with name {@code fieldName}.
         *
         * @param fieldName the name of the field.
         *
         * @return the value.
         * @throws BindingsException if no dynamic field has that name
         */
        public DataValue _getDynamicField(String fieldName) {
            // Only dynamic fields are searched; asking for a static name such as "tag" throws.
            if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return this.__dynamicStructureFields.getField(fieldName);
        }

        /**
         * Returns the set of known dynamic field names.
         *
         * @return the set of field names.
         */
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return com.vmware.cis.tagging.tag.VMDefinitions.summary;
        }

        /**
         * Reads the name stored in the value, not the class type name returned by
         * _getCanonicalTypeName.
         */
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Keeps the given value as is, including its name and any extra fields, and leaves the
         * static members null.
         */
        public static Summary _newInstance(StructValue value) {
            return new Summary(value);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(com.vmware.cis.tagging.tag.VMDefinitions.summary.getName());
        }

        public final static class Builder {

            private String tag;
            private String name;
            private String description;
            private String category;

            public Builder(String tag, String name, String description, String category) {
                this.tag = tag;
                this.name = name;
                this.description = description;
                this.category = category;
            }

            /**
             * Builds through the default constructor, so the result has no dynamic fields; the
             * builder performs no validation, so null arguments stay null.
             */
            public Summary build() {
                final Summary result = new Summary();
                result.setTag(this.tag);
                result.setName(this.name);
                result.setDescription(this.description);
                result.setCategory(this.category);
                return result;
            }
        }

    }
}
