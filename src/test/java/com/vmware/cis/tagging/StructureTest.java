/*
 * Checks the generated struct bindings without any service call: CategoryModel conversion to and
 * from its StructValue through TypeConverter, equality and hashing, validation of required fields,
 * dynamic fields, the open Cardinality type, conversion between Summary classes of the same shape,
 * and how TagTypes.CreateSpec writes an optional field. Each test builds its own objects, so none
 * of them touches the shared store.
 */
package com.vmware.cis.tagging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.cis.tagging.category.HostTypes;
import com.vmware.cis.tagging.category.VMTypes;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;

public class StructureTest {

    /**
     * Builds category c1 "env" with the cardinality looked up by name, so a name that is no
     * constant, such as FEW, gives an unknown value instead of an exception; the associable types
     * keep the insertion order HostSystem, VirtualMachine.
     */
    private static CategoryModel category(String cardinality) {
        return new CategoryModel.Builder("c1", "env", "environment", CategoryModel.Cardinality.valueOf(cardinality),
                new LinkedHashSet<String>(Arrays.asList("HostSystem", "VirtualMachine")),
                Collections.<String>emptySet()).build();
    }

    @Test
    public void categoryModelRoundTripsThroughItsStructValue() {
        CategoryModel model = category("FEW");
        TypeConverter converter = new TypeConverter();
        // The struct carries the dotted wire name, the cardinality is written as its name string,
        // and the two associable types become a two-element list.
        StructValue value = (StructValue) converter.convertToVapi(model, StructDefinitions.categoryModel);

        assertEquals("com.vmware.cis.tagging.category_model", value.getName());
        assertEquals(new StringValue("FEW"), value.getField("cardinality"));
        assertEquals(2, ((ListValue) value.getField("associable_types")).getList().size());

        // Converting back must give an equal model with the same hash, even though FEW is an
        // unknown cardinality, and the result must pass _validate without throwing.
        CategoryModel back = (CategoryModel) converter.convertToJava(value, StructDefinitions.categoryModel);
        assertEquals(model, back);
        assertEquals(model.hashCode(), back.hashCode());
        assertEquals("FEW", back.getCardinality().name());
        assertEquals(model.getAssociableTypes(), back.getAssociableTypes());
        back._validate();
    }

    @Test
    public void equalSetsInAnotherOrderGiveEqualModels() {
        CategoryModel reordered = category("SINGLE");
        // The same two types in the opposite order; equality and hash treat associable types as a
        // set, not a sequence.
        reordered.setAssociableTypes(new LinkedHashSet<String>(Arrays.asList("VirtualMachine", "HostSystem")));

        assertEquals(category("SINGLE"), reordered);
        assertEquals(category("SINGLE").hashCode(), reordered.hashCode());
    }

    @Test
    public void validateNamesTheMissingRequiredField() {
        CategoryModel model = category("SINGLE");
        // name is a required field, so clearing it makes _validate throw with a message that names
        // the field.
        model.setName(null);
        try {
            model._validate();
            fail();
        } catch (BindingsException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("name"));
        }
    }

    @Test
    public void dynamicFieldsAreKeptApartFromStaticOnes() {
        CategoryModel model = category("SINGLE");
        CategoryModel plain = category("SINGLE");
        // A dynamic field shows up in the data value and in toString, and makes the model unequal
        // to one built the same way without it.
        model._setDynamicField("owner", new StringValue("ops"));

        assertEquals(Collections.singleton("owner"), model._getDynamicFieldNames());
        assertEquals(new StringValue("ops"), model._getDataValue().getField("owner"));
        assertTrue(model.toString().contains("owner=ops"));
        assertNotEquals(plain, model);
        try {
            // A dynamic field may not take the name of a static field such as name.
            model._setDynamicField("name", new StringValue("x"));
            fail();
        } catch (BindingsException expected) {
        }
        try {
            // Reading a dynamic field that was never set throws rather than giving null.
            plain._getDynamicField("owner");
            fail();
        } catch (BindingsException expected) {
        }
    }

    @Test
    public void cardinalityKeepsUnknownNames() {
        // A known name gives the same constant instance; an unknown name gives a value that equals
        // another made from the same name and reports isUnknown.
        assertSame(CategoryModel.Cardinality.SINGLE, CategoryModel.Cardinality.valueOf("SINGLE"));
        CategoryModel.Cardinality few = CategoryModel.Cardinality.valueOf("FEW");
        assertEquals("FEW", few.name());
        assertTrue(few.isUnknown());
        assertEquals(few, CategoryModel.Cardinality.valueOf("FEW"));
        assertFalse(CategoryModel.Cardinality.MULTIPLE.isUnknown());
    }

    @Test
    public void summaryConvertsToAnotherOfTheSameShape() {
        HostTypes.Summary host = new HostTypes.Summary.Builder("c1", "env", "environment").build();
        // _convertTo copies the field values into the other Summary class, while the type name
        // checks show that host still carries its own type.
        VMTypes.Summary vm = host._convertTo(VMTypes.Summary.class);

        assertEquals("c1", vm.getCategory());
        assertEquals("env", vm.getName());
        assertEquals("environment", vm.getDescription());
        assertTrue(host._hasTypeNameOf(HostTypes.Summary.class));
        assertFalse(host._hasTypeNameOf(VMTypes.Summary.class));
    }

    @Test
    public void createSpecWritesItsFieldsUnderWireNames() {
        TagTypes.CreateSpec spec = new TagTypes.CreateSpec.Builder("prod", "production", "c1").build();
        StructValue value = spec._getDataValue();

        assertEquals(new StringValue("c1"), value.getField("category_id"));
        // An unset optional field is written as an empty OptionalValue rather than left out; after
        // setTagId the same field wraps the string.
        assertEquals(new OptionalValue(), value.getField("tag_id"));
        spec._validate();
        spec.setTagId("t9");
        assertEquals(new OptionalValue(new StringValue("t9")), spec._getDataValue().getField("tag_id"));
    }
}
