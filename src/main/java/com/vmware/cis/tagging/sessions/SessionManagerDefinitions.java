package com.vmware.cis.tagging.sessions;

import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type metadata for the session manager service, shared by the stub and the server skeletons.
 */
public class SessionManagerDefinitions {
public final static StructType __loginInput = __loginInputInit();
private static StructType __loginInputInit() {
List<ConstraintValidator> validators = null;
// login takes no parameters, so its input struct has no fields.
Map<String,Type> fields = new HashMap<String,Type>();
return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
}
/**
 * The session id is a secret, carried as char[].
 */
public final static Type __loginOutput = new SecretType();
public final static StructType __logoutInput = __logoutInputInit();
private static StructType __logoutInputInit() {
List<ConstraintValidator> validators = null;
Map<String,Type> fields = new HashMap<String,Type>();
return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
}
public final static Type __logoutOutput = new VoidType();
public final static StructType __keepAliveInput = __keepAliveInputInit();
private static StructType __keepAliveInputInit() {
List<ConstraintValidator> validators = null;
Map<String,Type> fields = new HashMap<String,Type>();
return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
}
public final static Type __keepAliveOutput = new VoidType();
}
