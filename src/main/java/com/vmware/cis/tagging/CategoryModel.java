/*
 * Holds one tagging category as plain Java fields alongside a StructValue of extra dynamic fields,
 * and converts between the two for the vAPI runtime. _getDataValue copies the dynamic StructValue
 * and overlays the six static fields under their wire names; _validate checks that result against
 * StructDefinitions.categoryModel. The nested Cardinality is an open enumeration that keeps names
 * it does not know instead of failing. Builder fills a new instance from all six values at once.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

public final class CategoryModel implements java.io.Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String description;
    private CategoryModel.Cardinality cardinality;
    private Set<String> associableTypes;
    private Set<String> usedBy;
    /**
     * Holds fields outside the static type; it is never null because the constructor rejects null,
     * and _getDataValue copies it rather than writing into it.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * SINGLE and MULTIPLE are shared constants; any other name received is kept in its own
     * instance whose getEnumValue reports _UNKNOWN.
     */
    public final static class Cardinality extends com.vmware.vapi.bindings.ApiEnumeration<Cardinality> {
        public enum Values {
             
            SINGLE, 
            MULTIPLE, 
            
            _UNKNOWN
        };
        public final static Cardinality SINGLE = new Cardinality("SINGLE");
        public final static Cardinality MULTIPLE = new Cardinality("MULTIPLE");
        private static final long serialVersionUID = 1L;
        /**
         * Only the known constants are listed here and in nameToValueMap; unknown instances are
         * never added, so every valueOf call with an unknown name creates a new object.
         */
        private static final Cardinality[] allValues = { SINGLE, MULTIPLE };
        private static final Map<String, Cardinality> nameToValueMap = buildNameMap(allValues);

        /**
         * The no-argument constructor gives the value the name _UNKNOWN.
         */
        private Cardinality() {
            super(Values._UNKNOWN.name());
        }
        private Cardinality(String value) {
            super(value);
        }
        /**
         * @return An array of all the known enumeration constants.
         */
        public static Cardinality[] values() {
            // Returns a clone so callers cannot replace entries of the shared array.
            return allValues.clone();
        }
        public static Cardinality valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // Example: valueOf("SINGLE") returns the SINGLE constant itself, while valueOf("FEW")
            // returns a new Cardinality named FEW whose isUnknown() is true; a null name throws
            // NullPointerException instead of being treated as unknown.
            Cardinality result = nameToValueMap.get(name);
            if (result != null) {
                return result;
            }
            // Unknown values are preserved as untyped enum values
            return new Cardinality(name);
        }
        /**
         * @return True if the enumeration is unknown
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * @return The enumeration constant corresponding to the name of the current
         * enumeration value.
         */
        public Values getEnumValue() {
            // A name with no Values constant makes Values.valueOf throw IllegalArgumentException,
            // which is turned into _UNKNOWN, so a value named FEW and one named _UNKNOWN both
            // report _UNKNOWN.
            try {
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /*This method is used during deserialization. Preserves object identity for known enumeration values.*/
        private Object readResolve() {
            // Going through valueOf makes a deserialized SINGLE or MULTIPLE the same object as the
            // constant, so identity comparisons keep working; unknown names come back as new
            // instances.
            return Cardinality.valueOf(name());
        }
    }
    public CategoryModel() {
        // Starts with an empty StructValue named after StructDefinitions.categoryModel, so
        // _getCanonicalName returns that type name.
        this(createEmptyStructValue());
    }

    protected CategoryModel(StructValue structValue) {
        // Validate.notNull throws IllegalArgumentException on null, so every instance has a
        // dynamic-field store.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public CategoryModel.Cardinality getCardinality() {
        return cardinality;
    }

    public void setCardinality(CategoryModel.Cardinality cardinality) {
        this.cardinality = cardinality;
    }

    public Set<String> getAssociableTypes() {
        return associableTypes;
    }

    /**
     * The set is stored by reference, not copied, so later changes to the caller's set show
     * through this object.
     */
    public void setAssociableTypes(Set<String> associableTypes) {
        this.associableTypes = associableTypes;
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
        return StructDefinitions.categoryModel;
    }

    /**
     * @return The {@link com.vmware.vapi.data.StructValue} representing the current
     *         structure.
     */
    public StructValue _getDataValue() {
        // Copying first keeps the stored dynamic fields unchanged; the static fields are written
        // only into the returned copy, so they never appear among _getDynamicFieldNames.
        StructValue dataValue =  __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue dataValue) {
        // Each value is converted with its field type from _getType() and stored under its wire
        // name, e.g. associableTypes as associable_types and usedBy as used_by; these writes
        // overwrite any dynamic field of the same name in the copy.
        dataValue.setField("id", BindingsUtil.toDataValue(id, _getType().getField("id")));
        dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        dataValue.setField("description", BindingsUtil.toDataValue(description, _getType().getField("description")));
        dataValue.setField("cardinality", BindingsUtil.toDataValue(cardinality, _getType().getField("cardinality")));
        dataValue.setField("associable_types", BindingsUtil.toDataValue(associableTypes, _getType().getField("associable_types")));
        dataValue.setField("used_by", BindingsUtil.toDataValue(usedBy, _getType().getField("used_by")));
    }
    /**
     * Validates the data value of this structure against its binding type.
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it reflects the current field values.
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
        // The dynamic fields are passed along too, so extra fields show up in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> structClass) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, structClass);
    }

    public <T extends Structure> T _convertTo(Class<T> structClass) {
        return BindingsUtil.convertTo(this, structClass);
    }

    public void _setDynamicField(String name, DataValue value) {
        // Static field names are rejected because _updateDataValue would otherwise silently
        // overwrite such a dynamic value in every data value.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        // An absent name throws BindingsException rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.categoryModel;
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
    public static CategoryModel _newInstance(StructValue structValue) {
        // The instance takes the given StructValue as its dynamic store without copying, with all
        // static fields null, and its canonical name is whatever name that value carries.
        return new CategoryModel(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.categoryModel.getName());
    }
    /**
     * Builder class for {@link com.vmware.cis.tagging.CategoryModel}.
     */
    public static final class Builder {
        private String id;
        private String name;
        private String description;
        private CategoryModel.Cardinality cardinality;
        private Set<String> associableTypes;
        private Set<String> usedBy;

        /**
         * All six values are taken up front with no defaults and no null checks.
         */
        public Builder(String id, String name, String description, CategoryModel.Cardinality cardinality, Set<String> associableTypes, Set<String> usedBy) {
            this.id=id;
            this.name=name;
            this.description=description;
            this.cardinality=cardinality;
            this.associableTypes=associableTypes;
            this.usedBy=usedBy;
        }

        /**
         * Builder method for {@link com.vmware.cis.tagging.CategoryModel}.
         * @return The CategoryModel 
         */
        public CategoryModel build() {
            // Each call creates a new instance, but the sets are passed by reference, so instances
            // built from one builder share the same set objects.
            CategoryModel instance = new CategoryModel();
            instance.setId(this.id);
            instance.setName(this.name);
            instance.setDescription(this.description);
            instance.setCardinality(this.cardinality);
            instance.setAssociableTypes(this.associableTypes);
            instance.setUsedBy(this.usedBy);
            return instance;
        }
    }
}
