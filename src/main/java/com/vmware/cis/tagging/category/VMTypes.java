/*
 * Binds one VM category summary to Java: three static string properties plus a StructValue
 * carrying any extra fields outside the static type. Conversion to vAPI data copies that struct
 * and writes the static values over it. Validation, equality, hashing and the string form build on
 * BindingsUtil and VMDefinitions.summary. Builder assembles a summary whose extra-field struct is
 * empty.
 */
package com.vmware.cis.tagging.category;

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

public interface VMTypes {
public final static String RESOURCE_TYPE = "com.vmware.cis.tagging.Category:VirtualMachine";
public static final class Summary implements Serializable, StaticStructure {
private final static long serialVersionUID = 1L;
private String category;
private String name;
private String description;
protected final StructValue __dynamicStructureFields;
public Summary() {
this(createEmptyStructValue());
}
/**
 * Null is rejected with an IllegalArgumentException. The struct is stored as given and the static
 * properties are not read from it, so they start null.
 */
protected Summary(StructValue __dynamicStructureFields) {
Validate.notNull(__dynamicStructureFields);
this.__dynamicStructureFields = __dynamicStructureFields;
}
public String getCategory() {
return this.category;
}
public void setCategory(String category) {
this.category = category;
}
public String getName() {
return this.name;
}
public void setName(String name) {
this.name = name;
}
public String getDescription() {
return this.description;
}
public void setDescription(String description) {
this.description = description;
}
public StructType _getType() {
return VMDefinitions.summary;
}
public StructValue _getDataValue() {
// Copying first leaves __dynamicStructureFields untouched, and writing afterwards lets the static
// values win over same-named entries. For example, for an instance from _newInstance whose struct
// holds description "x", setDescription("y") makes the result carry "y", and without any setter
// call the result still does not carry "x".
StructValue dataValue = __dynamicStructureFields.copy();
_updateDataValue(dataValue);
return dataValue;
}
protected void _updateDataValue(StructValue structValue) {
structValue.setField("category", BindingsUtil.toDataValue(this.category, _getType().getField("category")));
structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
structValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description")));
}
public void _validate() {
// Validation checks a freshly built data value, so it sees the current static properties together
// with the extra fields.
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
// Refusing static names keeps extra entries apart from category, name and description, which
// _getDataValue would overwrite anyway.
if (_getType().getFieldNames().contains(fieldName)) {
throw new BindingsException("The structure contains static field with name " + fieldName);
}
__dynamicStructureFields.setField(fieldName, fieldValue);
}
public DataValue _getDynamicField(String fieldName) {
// Only entries present in the extra-field struct are returned; an absent name throws instead of
// yielding null.
if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
}
return __dynamicStructureFields.getField(fieldName);
}
public Set<String> _getDynamicFieldNames() {
return __dynamicStructureFields.getFieldNames();
}
public static StructType _getClassType() {
return VMDefinitions.summary;
}
public String _getCanonicalName() {
// Reads the name of the extra-field struct: the summary type name for no-arg instances, but
// whatever name a struct passed to _newInstance carries.
return __dynamicStructureFields.getName();
}
public static String _getCanonicalTypeName () {
return _getClassType().getName();
}
public static Summary _newInstance(StructValue structValue) {
return new Summary(structValue);
}
private static StructValue createEmptyStructValue() {
StructValue structValue = new StructValue(VMDefinitions.summary.getName());
return structValue;
}
public static final class Builder {
private String category;
private String name;
private String description;
public Builder(String category, String name, String description) {
this.category = category;
this.name = name;
this.description = description;
}
public Summary build() {
Summary res = new Summary();
res.setCategory(this.category);
res.setName(this.name);
res.setDescription(this.description);
return res;
}
}
}
}
