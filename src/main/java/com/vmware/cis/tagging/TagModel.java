/*
 * Holds one tag as plain Java fields alongside a StructValue of extra dynamic fields, and
 * converts between the two for the runtime, against StructDefinitions.tagModel. Builder
 * fills a new instance from all five values at once.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.util.Set;

import org.apache.commons.lang.Validate;

public final class TagModel implements java.io.Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String id;
    private String categoryId;
    private String name;
    private String description;
    private Set<String> usedBy;
    /**
     * Holds fields outside the static type; never null.
     */
    protected final StructValue __dynamicStructureFields;

    public TagModel() {
        this(createEmptyStructValue());
    }

    protected TagModel(StructValue structValue) {
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Set<String> getUsedBy() {
        return usedBy;
    }

    public void setUsedBy(Set<String> usedBy) {
        this.usedBy = usedBy;
    }

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing the
     *         binding type of the current structure or one of its sub-classes.
     */
    public StructType _getType() {
        return StructDefinitions.tagModel;
    }

    /**
     * @return The {@link com.vmware.vapi.data.StructValue} representing the current
     *         structure.
     */
    public StructValue _getDataValue() {
        // The static fields are written only into the copy.
        StructValue dataValue =  __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        dataValue.setField("category_id", BindingsUtil.toDataValue(categoryId, _getType().getField("category_id")));
        dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
        dataValue.setField("used_by", BindingsUtil.toDataValue(usedBy, _getType().getField("used_by")));
    }
    /**
     * Validates the data value of this structure against its binding type.
     */
    public void _validate() {
        _getType().validate(this._getDataValue());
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

    public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structClass);
    }

    public <T extends Structure> T _convertTo(Class<T> structClass) {
        return BindingsUtil.convertTo(this, structClass);
    }

    public void _setDynamicField(String name, DataValue value) {
        // Static field names are rejected.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.tagModel;
    }

    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates an instance of the current class backed by the given value.
     * @param structValue the data value of the new instance
     * @return the new instance
     */
    public static TagModel _newInstance(StructValue structValue) {
        return new TagModel(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.tagModel.getName());
    }
    /**
     * Builder class for {@link com.vmware.cis.tagging.TagModel}.
     */
    public static final class Builder {
        private String id;
        private String categoryId;
        private String name;
        private String description;
        private Set<String> usedBy;

        public Builder(String id, String categoryId, String name, String description, Set<String> usedBy) {
            this.id=id;
            this.categoryId=categoryId;
            this.name=name;
            this.description=description;
            this.usedBy=usedBy;
        }

        /**
         * Builder method for {@link com.vmware.cis.tagging.TagModel}.
         * @return The TagModel
         */
        public TagModel build() {
            TagModel instance = new TagModel();
            instance.setId(this.id);
            instance.setCategoryId(this.categoryId);
            instance.setName(this.name);
            instance.setDescription(this.description);
            instance.setUsedBy(this.usedBy);
            return instance;
        }
    }
}
