/*
 * Defines the two binding structures that batch tagging results are built from: TagToObjects pairs
 * one tag id with a list of DynamicIDs, and ObjectToTags pairs one DynamicID with a list of tag
 * ids. Each class keeps its two static fields as plain Java fields and keeps any extra fields in a
 * StructValue. _getDataValue copies that StructValue and writes the static fields into the copy,
 * and _validate checks the result. Both classes take their StructType from BatchDefinitions. Their
 * Builders set both fields in one step.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.std.DynamicID;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Binding types for the batch tagging service.
 */
public interface BatchTypes {
/**
 * One tag and the objects it is attached to. Fields outside the static schema are kept as dynamic
 * fields.
 */
public static final class TagToObjects implements Serializable, StaticStructure {
private final static long serialVersionUID = 1L;
/**
 * Written to the wire as tag_id by _updateDataValue. It stays null until a setter or the Builder
 * fills it.
 */
private String tagId;
private List<DynamicID> objectIds;
/**
 * Holds dynamic fields only; the static fields are written in when the data value is built.
 */
protected final StructValue __dynamicStructureFields;
public TagToObjects() {
// Starts with an empty StructValue named after BatchDefinitions.tagToObjects, so _getCanonicalName
// returns that type name unless _newInstance supplied a different value.
this(createEmptyStructValue());
}
protected TagToObjects(StructValue __dynamicStructureFields) {
// Every underscore method reads the dynamic store, so a null store is refused at construction time
// rather than failing later.
Validate.notNull(__dynamicStructureFields);
this.__dynamicStructureFields = __dynamicStructureFields;
}
public String getTagId() {
return this.tagId;
}
public void setTagId(String tagId) {
this.tagId = tagId;
}
public List<DynamicID> getObjectIds() {
// Returns the list that is held here, so changes made through it show up in the next
// _getDataValue.
return this.objectIds;
}
public void setObjectIds(List<DynamicID> objectIds) {
this.objectIds = objectIds;
}
public StructType _getType() {
return BatchDefinitions.tagToObjects;
}
public StructValue _getDataValue() {
// Working on a copy keeps tag_id and object_ids out of the dynamic store. If they were written in
// directly, _getDynamicFieldNames would list them as dynamic fields.
StructValue dataValue = __dynamicStructureFields.copy();
_updateDataValue(dataValue);
return dataValue;
}
protected void _updateDataValue(StructValue structValue) {
// Each value is converted using the binding type declared for that field, so these wire names must
// match the field names in BatchDefinitions.tagToObjects.
structValue.setField("tag_id", BindingsUtil.toDataValue(this.tagId, _getType().getField("tag_id")));
structValue.setField("object_ids", BindingsUtil.toDataValue(this.objectIds, _getType().getField("object_ids")));
}
public void _validate() {
// Validation runs on the freshly built data value, so it checks whatever the setters hold at the
// moment of the call.
_getType().validate(_getDataValue());
}
public boolean equals(Object obj) {
return BindingsUtil.areEqual(this, obj);
}
public int hashCode() {
return BindingsUtil.computeHashCode(this);
}
public String toString() {
// The dynamic store is passed along with this, so its extra fields appear in the printed form.
return BindingsUtil.convertToString(this,  __dynamicStructureFields);
}
public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
// The check reads the name of the dynamic store, which is the name given at construction or by
// _newInstance.
return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
}
public <T extends Structure> T _convertTo(Class<T> clazz) {
return BindingsUtil.convertTo(this, clazz);
}
public void _setDynamicField(String fieldName, DataValue fieldValue) {
// Static field names are refused.
if (_getType().getFieldNames().contains(fieldName)) {
throw new BindingsException("The structure contains static field with name " + fieldName);
}
__dynamicStructureFields.setField(fieldName, fieldValue);
}
public DataValue _getDynamicField(String fieldName) {
// A name that was never set throws instead of returning null.
if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
}
return __dynamicStructureFields.getField(fieldName);
}
public Set<String> _getDynamicFieldNames() {
return __dynamicStructureFields.getFieldNames();
}
public static StructType _getClassType() {
return BatchDefinitions.tagToObjects;
}
public String _getCanonicalName() {
return __dynamicStructureFields.getName();
}
public static String _getCanonicalTypeName () {
return _getClassType().getName();
}
/**
 * The given struct value is used as this instance's dynamic field store.
 */
public static TagToObjects _newInstance(StructValue structValue) {
// The value is stored as it is, not copied, so later _setDynamicField calls also write into the
// caller's StructValue.
return new TagToObjects(structValue);
}
private static StructValue createEmptyStructValue() {
StructValue structValue = new StructValue(BatchDefinitions.tagToObjects.getName());
return structValue;
}
/**
 * Sets both fields in one step; the values are not checked until _validate is called.
 */
public static final class Builder {
private String tagId;
private List<DynamicID> objectIds;
public Builder(String tagId, List<DynamicID> objectIds) {
this.tagId = tagId;
this.objectIds = objectIds;
}
public TagToObjects build() {
// Each call makes a new instance, but all of them share the same objectIds list reference.
TagToObjects res = new TagToObjects();
res.setTagId(this.tagId);
res.setObjectIds(this.objectIds);
return res;
}
}
}
/**
 * One object and the tags attached to it. Fields outside the static schema are kept as dynamic
 * fields.
 */
public static final class ObjectToTags implements Serializable, StaticStructure {
private final static long serialVersionUID = 1L;
/**
 * Written as object_id. A DynamicID becomes a struct value through the declared type of that
 * field.
 */
private DynamicID objectId;
private List<String> tagIds;
/**
 * Holds dynamic fields only; the static fields are written in when the data value is built.
 */
protected final StructValue __dynamicStructureFields;
public ObjectToTags() {
this(createEmptyStructValue());
}
protected ObjectToTags(StructValue __dynamicStructureFields) {
Validate.notNull(__dynamicStructureFields);
this.__dynamicStructureFields = __dynamicStructureFields;
}
public DynamicID getObjectId() {
return this.objectId;
}
public void setObjectId(DynamicID objectId) {
this.objectId = objectId;
}
public List<String> getTagIds() {
return this.tagIds;
}
public void setTagIds(List<String> tagIds) {
this.tagIds = tagIds;
}
public StructType _getType() {
return BatchDefinitions.objectToTags;
}
public StructValue _getDataValue() {
// The same copy-then-write step as in TagToObjects keeps object_id and tag_ids out of the dynamic
// store.
StructValue dataValue = __dynamicStructureFields.copy();
_updateDataValue(dataValue);
return dataValue;
}
protected void _updateDataValue(StructValue structValue) {
structValue.setField("object_id", BindingsUtil.toDataValue(this.objectId, _getType().getField("object_id")));
structValue.setField("tag_ids", BindingsUtil.toDataValue(this.tagIds, _getType().getField("tag_ids")));
}
public void _validate() {
_getType().validate(_getDataValue());
}
public boolean equals(Object obj) {
return BindingsUtil.areEqual(this, obj);
}
public int hashCode() {
return BindingsUtil.computeHashCode(this);
}
public String toString() {
return BindingsUtil.convertToString(this,  __dynamicStructureFields);
}
public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
}
public <T extends Structure> T _convertTo(Class<T> clazz) {
return BindingsUtil.convertTo(this, clazz);
}
public void _setDynamicField(String fieldName, DataValue fieldValue) {
// Static field names are refused.
if (_getType().getFieldNames().contains(fieldName)) {
throw new BindingsException("The structure contains static field with name " + fieldName);
}
__dynamicStructureFields.setField(fieldName, fieldValue);
}
public DataValue _getDynamicField(String fieldName) {
if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
}
return __dynamicStructureFields.getField(fieldName);
}
public Set<String> _getDynamicFieldNames() {
return __dynamicStructureFields.getFieldNames();
}
public static StructType _getClassType() {
return BatchDefinitions.objectToTags;
}
public String _getCanonicalName() {
return __dynamicStructureFields.getName();
}
public static String _getCanonicalTypeName () {
return _getClassType().getName();
}
/**
 * The given struct value is used as this instance's dynamic field store.
 */
public static ObjectToTags _newInstance(StructValue structValue) {
// The given value is not copied; it becomes this instance's dynamic store.
return new ObjectToTags(structValue);
}
private static StructValue createEmptyStructValue() {
StructValue structValue = new StructValue(BatchDefinitions.objectToTags.getName());
return structValue;
}
/**
 * Sets both fields in one step; the values are not checked until _validate is called.
 */
public static final class Builder {
private DynamicID objectId;
private List<String> tagIds;
public Builder(DynamicID objectId, List<String> tagIds) {
this.objectId = objectId;
this.tagIds = tagIds;
}
public ObjectToTags build() {
// Builds a new instance on each call; the tagIds list is shared by reference, not copied.
ObjectToTags res = new ObjectToTags();
res.setObjectId(this.objectId);
res.setTagIds(this.tagIds);
return res;
}
}
}
}
