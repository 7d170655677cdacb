/*
 * Serves the VM category list operation for a provider that returns its summaries directly instead
 * of through a callback. Each call runs the provider on the invoking thread, converts the returned
 * list with the output type from VMDefinitions and completes the handle either with that value or
 * with an error built from a runtime exception.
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

public class VMSyncApiInterface extends ApiInterfaceSkeleton {
private class ListApiMethod extends ApiMethodSkeleton {
public ListApiMethod() {
super(VMSyncApiInterface.this.getIdentifier(), "list", VMDefinitions.__listInput, VMDefinitions.__listOutput, VMSyncApiInterface.this.getTypeConverter(), null, MethodDefinition.TaskSupport.NONE);
 }
 public void doInvoke(InvocationContext invocationContext, StructValue inStruct, AsyncHandle<MethodResult> asyncHandle) {
// Conversion sits inside the try, so a RuntimeException thrown by the provider or by convertToVapi
// becomes an error result instead of leaving doInvoke; list declares no checked exceptions.
try {
asyncHandle.setResult(MethodResult.newResult(VMSyncApiInterface.this.getTypeConverter().convertToVapi(impl.list(invocationContext), VMDefinitions.__listOutput)));
 } catch (RuntimeException e) {
asyncHandle.setResult(MethodResult.newErrorResult(toErrorValue(e)));
}
}
}
private VMSyncProvider impl;
public VMSyncApiInterface() {
this((Class) null);
}
public VMSyncApiInterface(Class<? extends VMSyncProvider> implClass) {
this((VMSyncProvider) createImplInstance(implClass, "com.vmware.cis.tagging.category.impl.VMImpl", VMSyncProvider.class));
}
public VMSyncApiInterface(VMSyncProvider impl) {
super("com.vmware.cis.tagging.category.VM");
Validate.notNull(impl);
this.impl = impl;
registerMethod(new ListApiMethod());
}
}
