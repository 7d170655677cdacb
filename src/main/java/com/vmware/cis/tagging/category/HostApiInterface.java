/*
 * Exposes the host category list operation to a vAPI server by handing each call to an
 * asynchronous HostProvider. The constructors settle on a provider, store it and register a single
 * list method whose input and output types come from HostDefinitions. The provider answers through
 * an AsyncContextImpl, which uses the shared output type to convert its list of summaries and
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

public class HostApiInterface extends ApiInterfaceSkeleton {
private class ListApiMethod extends ApiMethodSkeleton {
public ListApiMethod() {
super(HostApiInterface.this.getIdentifier(), "list", HostDefinitions.__listInput, HostDefinitions.__listOutput, HostApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
 }
 /**
  * The input struct goes unused because the list input type has no fields.
  */
 public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
 impl.list(new AsyncContextImpl(HostApiInterface.this.getTypeConverter(), HostDefinitions.__listOutput, invocationContext, asyncHandle, this));
}
}
private HostProvider impl;
public HostApiInterface() {
this((Class) null);
}
public HostApiInterface(Class<? extends HostProvider> implClass) {
this((HostProvider) createImplInstance(implClass, "com.vmware.cis.tagging.category.impl.HostImpl", HostProvider.class));
}
public HostApiInterface(HostProvider impl) {
super("com.vmware.cis.tagging.category.host");
Validate.notNull(impl);
this.impl = impl;
registerMethod(new ListApiMethod());
}
}
