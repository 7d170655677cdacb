/*
 * Serves the host category list operation for a provider that returns its summaries directly
 * instead of through a callback. Each call runs the provider on the invoking thread, converts the
 * returned list with the output type from HostDefinitions and completes the handle either with
 * that value or with an error built from a runtime exception.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.MethodDefinition;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.internal.bindings.ApiMethodSkeleton;

import org.apache.commons.lang.Validate;

public class HostSyncApiInterface extends ApiInterfaceSkeleton {
private class ListApiMethod extends ApiMethodSkeleton {
public ListApiMethod() {
super(HostSyncApiInterface.this.getIdentifier(), "list", HostDefinitions.__listInput, HostDefinitions.__listOutput, HostSyncApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
 }
 public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
// Conversion sits inside the try, so a RuntimeException thrown by the provider or by convertToVapi
// becomes an error result instead of leaving doInvoke; list declares no checked exceptions.
try {
asyncHandle.setResult(MethodResult.newResult(HostSyncApiInterface.this.getTypeConverter().convertToVapi(impl.list(invocationContext), HostDefinitions.__listOutput)));
 } catch (RuntimeException e) {
asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
}
}
}
private HostSyncProvider impl;
public HostSyncApiInterface() {
this((Class) null);
}
public HostSyncApiInterface(Class<? extends HostSyncProvider> implClass) {
this((HostSyncProvider) createImplInstance(implClass, "com.vmware.cis.tagging.category.impl.HostImpl", HostSyncProvider.class));
}
public HostSyncApiInterface(HostSyncProvider impl) {
super("com.vmware.cis.tagging.category.host");
Validate.notNull(impl);
this.impl = impl;
registerMethod(new ListApiMethod());
}
}
