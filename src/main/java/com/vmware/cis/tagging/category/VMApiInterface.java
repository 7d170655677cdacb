/*
 * Exposes the VM category list operation to a vAPI server by handing each call to an asynchronous
 * VMProvider. The constructors settle on a provider, store it and register a single list method
 * whose input and output types come from VMDefinitions. The provider answers through an
 * AsyncContextImpl, which uses the shared output type to convert its list of summaries and
 * complete the caller's handle.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;
import com.vmware.vapi.internal.bindings.server.impl.AsyncContextImpl;

import org.apache.commons.lang.Validate;

public class VMApiInterface extends ApiInterfaceSkeleton {
private class ListApiMethod extends ApiMethodSkeleton {
public ListApiMethod() {
super(VMApiInterface.this.getIdentifier(), "list", VMDefinitions.__listInput, VMDefinitions.__listOutput, VMApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
 }
 /**
  * The input struct goes unused because the list input type has no fields.
  */
 public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
 impl.list(new AsyncContextImpl(VMApiInterface.this.getTypeConverter(), VMDefinitions.__listOutput, invocationContext, asyncHandle, this));
}
}
private VMProvider impl;
public VMApiInterface() {
this((Class) null);
}
public VMApiInterface(Class<? extends VMProvider> implClass) {
this((VMProvider) createImplInstance(implClass, "com.vmware.cis.tagging.category.impl.VMImpl", VMProvider.class));
}
public VMApiInterface(VMProvider impl) {
super("com.vmware.cis.tagging.category.VM");
Validate.notNull(impl);
this.impl = impl;
registerMethod(new ListApiMethod());
}
}
