/*
 * Defines the client-side data structures for creating and updating a tag. CreateSpec and
 * UpdateSpec each keep their typed values in plain Java fields and keep extra server-sent fields
 * in a separate StructValue. _getDataValue merges the two by taking copy() of that StructValue and
 * writing the typed fields over it under their wire names. The StructType from TagDefinitions
 * drives field lookup, conversion, validation and the canonical type name. The Builder classes
 * fill a new instance through the setters. Instances are mutable and have no synchronization, so a
 * shared instance needs outside locking.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;

import org.apache.commons.lang.Validate;

/**
 * Serves only as a namespace for the nested spec classes and declares no methods of its own.
 */
public interface TagTypes {
       /**
     * Definition of the specification used to create a new tag.
     *
     */
    final static public class CreateSpec implements Serializable, StaticStructure {

      /**
       * Java serialization compares this value when it reads a stream back, so changing it makes
       * instances serialized with the old value unreadable.
       */
      static final private long serialVersionUID = 1L;
    
    private String name;
  
    private String description;
  
    /**
     * Held in camelCase here but written out under the wire name category_id by _updateDataValue.
     */
    private String categoryId;
  
    /**
     * Unlike the other three fields, this is not a Builder constructor argument, so it stays null
     * unless setTagId is called.
     */
    private String tagId;
  
      /**
       * Structure field containing additional (dynamic) fields which are received from the server,
       * but are not defined as part of the structure.
       */
    final protected StructValue __dynamicStructureFields;

      /**
       * Create an empty {@link CreateSpec} instance.
       */
    public CreateSpec() {
      // Starts from an empty StructValue named after the createSpec type, so a new instance
      // carries no dynamic fields and its canonical name equals _getCanonicalTypeName().
      this(createEmptyStructValue());
    }

      protected CreateSpec(StructValue __dynamicStructureFields) {
        // A null holder is rejected here with commons-lang's IllegalArgumentException, because
        // nearly every other method dereferences it.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
      }

      /**
       * Creates an empty {@link StructValue}.
       *
       * @return Structure value modelling the current {@link CreateSpec}.
       */
      private static StructValue createEmptyStructValue() {
        // Only the type name is set here; the typed fields are written only into the result of
        // copy() in _getDataValue, never into this holder.
        return new StructValue(TagDefinitions.createSpec.getName());
      }

  
      /**
       * @return Name of the tag.
       */
    public String getName() {
      return this.name;
    }
  
    /**
     * @param name Name of the tag.
     * @see CreateSpec#getName()
     */
    public void setName(String name) {
      this.name = name;
    }
  
      /**
       * @return Description of the tag.
       */
    public String getDescription() {
      return this.description;
    }
  
    /**
     * @param description Description of the tag.
     * @see CreateSpec#getDescription()
     */
    public void setDescription(String description) {
      this.description = description;
    }
  
      /**
       * @return Identifier of the category to which the tag will belong.
       */
    public String getCategoryId() {
      return this.categoryId;
    }
  
    /**
     * @param categoryId Identifier of the category to which the tag will belong.
     * @see CreateSpec#getCategoryId()
     */
    public void setCategoryId(String categoryId) {
      this.categoryId = categoryId;
    }
  
      /**
       * @return The ID of the tag to be created.
       */
    public String getTagId() {
      return this.tagId;
    }
  
    /**
     * @param tagId The ID of the tag to be created.
     * @see CreateSpec#getTagId()
     */
    public void setTagId(String tagId) {
      this.tagId = tagId;
    }
  
    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
      // _getType and _getClassType return the same definition, and every field lookup and
      // validation below goes through it.
      return TagDefinitions.createSpec;
    }

    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
      // Works on copy() of the holder and then writes the typed fields into that result, so the
      // typed values take precedence over any same-named entry in it.
      StructValue dataValue = __dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
    }

    /**
     * Update an existing {@link StructValue} based on the data in current
     * {@link CreateSpec} instance.
     *
     * @param dataValue Input {@link StructValue} which should be updated.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Each value is converted with the field type looked up by its wire name. The strings
        // name, description, category_id and tag_id must match the definition in TagDefinitions,
        // so renaming a Java field must leave them unchanged.
        dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
        dataValue.setField("category_id", BindingsUtil.toDataValue(this.categoryId, _getType().getField("category_id")));
        dataValue.setField("tag_id", BindingsUtil.toDataValue(this.tagId, _getType().getField("tag_id")));
    }

    /**
     * Validates the data in {@link CreateSpec} instance.
     */
    public void _validate() {
      // Validates the merged value, so dynamic fields are checked together with the typed ones,
      // and the full _getDataValue conversion runs on every call.
      _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
      // Equality and hashing both delegate to BindingsUtil, so any change to one should be made to
      // the other.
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
     * Return the String representation of {@link CreateSpec} instance.
     */
    @Override
    public String toString() {
      return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the class with which the structure was created has
     * the same type name with the input class.
     *
     * @param clazz Class<Structure> to compare type name with
     * @return True if the type names of the classes match, false otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
      // Uses the name stored in the dynamic holder rather than _getType(). The two differ when
      // _newInstance was given a StructValue carrying another name.
      return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Attempt to convert the structure to another type of structure, based on
     * the type name in the input class.
     *
     * @param clazz Class<Structure> to try to convert to
     * @return Instance of the class which the structure was converted to
     */
    public <T extends Structure> T _convertTo(java.lang.Class<T> clazz) {
      return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets the dynamic field with the provided name to the input value.
     *
     * @param name The name of the dynamic field
     * @param dynamicField The new value of the field
     * @throws BindingsException if the name provided corresponds to a static field.
     * @see Structure#_getDynamicFieldNames()
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue dynamicField) {
      // Names of typed fields such as name or category_id are refused, since a value stored under
      // such a name would be overwritten by the typed field in every _getDataValue result.
      if (_getType().getFieldNames().contains(name)) {
        throw new BindingsException(
            "The structure contains static field with name " + name);
      }
      // Writes straight into this instance's holder, so the field appears in every later
      // _getDataValue, toString and _getDynamicFieldNames result.
      this.__dynamicStructureFields.setField(name, dynamicField);
    }

    /**
     * Retrieves the dynamic field with the specified name.
     *
     * @param name of the field to retrieve
     * @throws BindingsException if the structure contains no dynamic field
     *          with the provided name.
     * @see Structure#_getDynamicFieldNames()
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
      // A missing name throws rather than returning null, so callers that are unsure should check
      // _getDynamicFieldNames first.
      if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
        throw new BindingsException(
            "The structure doesn't contain dynamic field with name " + name);
      }
      return this.__dynamicStructureFields.getField(name);
    }

    /**
     * Returns the names of the dynamic fields in the structure.
     *
     * @return Set of string containing the dynamic field names in the structure.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
      // Contains only names added through _setDynamicField or already present in the StructValue
      // given to _newInstance, because this class never writes typed fields into the holder.
      return this.__dynamicStructureFields.getFieldNames();
    }
  
    /**
     * Return the {@link StructType} associated with {@link CreateSpec} instances.
     *
     * @return StructType instance corresponding to this class.
     */
    public static StructType _getClassType() {
      return TagDefinitions.createSpec;
    }
  
    /**
     * Return the canonical name of the {@link CreateSpec} instance.
     *
     * @return Canonical name of the underlying {@link StructValue}.
     */
    public String _getCanonicalName() {
      // Read from the held StructValue. For the public constructor this equals
      // _getCanonicalTypeName(); for _newInstance it is whatever name the given value carries.
      return this.__dynamicStructureFields.getName();
    }
  
    /**
     * Return the canonical name of the {@link StructType} corresponding to {@link CreateSpec} class.
     *
     * @return Canonical name of the corresponding {@link StructType} instance.
     */
    public static String _getCanonicalTypeName() {
      return _getClassType().getName();
    }
  
    /**
     * Construct a new {@link CreateSpec} instance from data value.
     *
     * @param structObject Instance of {@link StructValue} corresponding to this class.
     */
    public static CreateSpec _newInstance(final StructValue structObject) {
      // Keeps structObject as the dynamic holder and does not read its entries into the typed
      // fields, so every getter returns null until a setter is called. A null structObject fails
      // the constructor's check.
      return new CreateSpec(structObject);
    }

    /**
     * Builder class for {@link CreateSpec} instances.
     */
    static public final class Builder {
      
        private String name;
        private String description;
        private String categoryId;
        private String tagId;

      /**
       * Initializes a builder with required arguments.
       *
       * @param name Name of the tag.
       * @param description Description of the tag.
       * @param categoryId Identifier of the category to which the tag will belong.
       */
      public Builder(
          String name,
          String description,
          String categoryId
      ) {
        // Stored as given with no null checks; the three values are required only in the sense
        // that the constructor demands them.
        this.name = name;
        this.description = description;
        this.categoryId = categoryId;
      }

      /**
       * @param tagId The ID of the tag to be created.
       */
      public Builder setTagId(String tagId) {
        this.tagId = tagId;
        return this;
      }

      /**
       * Builder method to build the {@link CreateSpec} instance.
       *
       * @return The {@link CreateSpec} data class instance
       */
      public CreateSpec build() {
        // Each call creates a new instance, so one builder can produce several independent specs,
        // and a later setTagId does not affect specs already built.
        CreateSpec dataClassInstance = new CreateSpec();
          dataClassInstance.setName(this.name);
          dataClassInstance.setDescription(this.description);
          dataClassInstance.setCategoryId(this.categoryId);
          dataClassInstance.setTagId(this.tagId);
        return dataClassInstance;
      }
    }
    }

    /**
     * Definition of the specification used to update a tag.
     *
     */
    final static public class UpdateSpec implements Serializable, StaticStructure {

      static final private long serialVersionUID = 1L;
    
    /**
     * Both fields are optional in this type's Builder, and even a null value is passed through
     * toDataValue and set in _getDataValue.
     */
    private String name;
  
    private String description;
  
      /**
       * Structure field containing additional (dynamic) fields which are received from the server,
       * but are not defined as part of the structure.
       */
    final protected StructValue __dynamicStructureFields;

      /**
       * Create an empty {@link UpdateSpec} instance.
       */
    public UpdateSpec() {
      // Starts from an empty StructValue named after the updateSpec type, not createSpec, so the
      // canonical name identifies this spec.
      this(createEmptyStructValue());
    }

      protected UpdateSpec(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
      }

      /**
       * Creates an empty {@link StructValue}.
       *
       * @return Structure value modelling the current {@link UpdateSpec}.
       */
      private static StructValue createEmptyStructValue() {
        return new StructValue(TagDefinitions.updateSpec.getName());
      }

  
      /**
       * @return Name of the tag.
       */
    public String getName() {
      return this.name;
    }
  
    /**
     * @param name Name of the tag.
     * @see UpdateSpec#getName()
     */
    public void setName(String name) {
      this.name = name;
    }
  
      /**
       * @return New description of the tag.
       */
    public String getDescription() {
      return this.description;
    }
  
    /**
     * @param description New description of the tag.
     * @see UpdateSpec#getDescription()
     */
    public void setDescription(String description) {
      this.description = description;
    }
  
    /**
     * {@inheritDoc}
     */
    public StructType _getType() {
      return TagDefinitions.updateSpec;
    }

    /**
     * {@inheritDoc}
     */
    public StructValue _getDataValue() {
      // Same merge as CreateSpec: take copy() of the dynamic holder, then write name and
      // description over it.
      StructValue dataValue = __dynamicStructureFields.copy();
      _updateDataValue(dataValue);
      return dataValue;
    }

    /**
     * Update an existing {@link StructValue} based on the data in current
     * {@link UpdateSpec} instance.
     *
     * @param dataValue Input {@link StructValue} which should be updated.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // Only name and description are typed here, so any other wire name can exist only as a
        // dynamic field.
        dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
    }

    /**
     * Validates the data in {@link UpdateSpec} instance.
     */
    public void _validate() {
      _getType().validate(_getDataValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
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
     * Return the String representation of {@link UpdateSpec} instance.
     */
    @Override
    public String toString() {
      return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the class with which the structure was created has
     * the same type name with the input class.
     *
     * @param clazz Class<Structure> to compare type name with
     * @return True if the type names of the classes match, false otherwise
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
      return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Attempt to convert the structure to another type of structure, based on
     * the type name in the input class.
     *
     * @param clazz Class<Structure> to try to convert to
     * @return Instance of the class which the structure was converted to
     */
    public <T extends Structure> T _convertTo(java.lang.Class<T> clazz) {
      return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets the dynamic field with the provided name to the input value.
     *
     * @param name The name of the dynamic field
     * @param dynamicField The new value of the field
     * @throws BindingsException if the name provided corresponds to a static field.
     * @see Structure#_getDynamicFieldNames()
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue dynamicField) {
      // The typed names checked here are those of updateSpec alone, so names that are typed only
      // in CreateSpec, such as category_id, pass this check.
      if (_getType().getFieldNames().contains(name)) {
        throw new BindingsException(
            "The structure contains static field with name " + name);
      }
      this.__dynamicStructureFields.setField(name, dynamicField);
    }

    /**
     * Retrieves the dynamic field with the specified name.
     *
     * @param name of the field to retrieve
     * @throws BindingsException if the structure contains no dynamic field
     *          with the provided name.
     * @see Structure#_getDynamicFieldNames()
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
      // Throws for an absent name rather than returning null, in the same way as CreateSpec.
      if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
        throw new BindingsException(
            "The structure doesn't contain dynamic field with name " + name);
      }
      return this.__dynamicStructureFields.getField(name);
    }

    /**
     * Returns the names of the dynamic fields in the structure.
     *
     * @return Set of string containing the dynamic field names in the structure.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
      return this.__dynamicStructureFields.getFieldNames();
    }
  
    /**
     * Return the {@link StructType} associated with {@link UpdateSpec} instances.
     *
     * @return StructType instance corresponding to this class.
     */
    public static StructType _getClassType() {
      return TagDefinitions.updateSpec;
    }
  
    /**
     * Return the canonical name of the {@link UpdateSpec} instance.
     *
     * @return Canonical name of the underlying {@link StructValue}.
     */
    public String _getCanonicalName() {
      return this.__dynamicStructureFields.getName();
    }
  
    /**
     * Return the canonical name of the {@link StructType} corresponding to {@link UpdateSpec} class.
     *
     * @return Canonical name of the corresponding {@link StructType} instance.
     */
    public static String _getCanonicalTypeName() {
      return _getClassType().getName();
    }
  
    /**
     * Construct a new {@link UpdateSpec} instance from data value.
     *
     * @param structObject Instance of {@link StructValue} corresponding to this class.
     */
    public static UpdateSpec _newInstance(final StructValue structObject) {
      // Wraps the value without filling name or description from it, so both getters start out
      // null.
      return new UpdateSpec(structObject);
    }

    /**
     * Builder class for {@link UpdateSpec} instances.
     */
    static public final class Builder {
      
        private String name;
        private String description;

      /**
       * Sets the value for field {@link #name}.
       *
       * @param name Name of the tag.
       */
      public Builder setName(String name) {
        // Each setter returns the builder for chaining, and any field that is never set stays null
        // in the built spec.
        this.name = name;
        return this;
      }

      /**
       * Sets the value for field {@link #description}.
       *
       * @param description New description of the tag.
       */
      public Builder setDescription(String description) {
        this.description = description;
        return this;
      }

      /**
       * Builder method to build the {@link UpdateSpec} instance.
       *
       * @return The {@link UpdateSpec} data class instance
       */
      public UpdateSpec build() {
        // There are no required arguments, so build() on a new builder yields a spec with both
        // fields null.
        UpdateSpec dataClassInstance = new UpdateSpec();
          dataClassInstance.setName(this.name);
          dataClassInstance.setDescription(this.description);
        return dataClassInstance;
      }
    }
    }

}
