/*
 * Client-side proxy that lists VM tag summaries through the inherited Stub call machinery,
 * following the same pattern as the host stub. A remote call is named by the interface id given to
 * the superclass and the method name "list". The overloads without configuration pass null and
 * defer to the two-argument versions, which build the argument struct from VMDefinitions and
 * choose between blocking and callback invocation. Results are lists of VMTypes.Summary, returned
 * directly or delivered to an AsyncCallback.
 */
package com.vmware.cis.tagging.tag;

public class VMStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.cis.tagging.tag.VM {


    /**
     * Construct a stub.
     * @param provider Provider instance
     * @param converter type converter, may be null
     * @param config stub configuration
     */
    public VMStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // This interface identifier becomes this.ifaceId, which every MethodIdentifier in this
        // class is built from.
        super(provider,converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.tag.VM"), config);    }

    /**
    * Construct a stub without a type converter.
     * @param provider Provider instance
     * @param config stub configuration
    */
    public VMStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with no type converter.
        this(provider,null, config);
    }

    @Override
    public java.util.List<com.vmware.cis.tagging.tag.VMTypes.Summary> list() {
        // Casting null to InvocationConfig picks this overload over list(AsyncCallback), which a
        // bare null would also match.
        return this.list((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * List tag summary information for present VM entries in the system.
     *
     * @return The summary information of present VM entries.
     */
    @Override
    public java.util.List<com.vmware.cis.tagging.tag.VMTypes.Summary> list(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The argument struct stays empty because list has no inputs; the builder is still passed
        // so the call carries the __listInput shape.
        com.vmware.vapi.internal.bindings.StructValueBuilder _argsBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.tag.VMDefinitions.__listInput, this.converter);

        
        
        
        // The untyped result is decoded using __listOutput and cast unchecked to the VM summary
        // list.
        return (java.util.List<com.vmware.cis.tagging.tag.VMTypes.Summary>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"),
            _argsBuilder,
            com.vmware.cis.tagging.tag.VMDefinitions.__listInput,
            com.vmware.cis.tagging.tag.VMDefinitions.__listOutput,
            null,
            invocationConfig);
    }

    /**
    * List tag summary information for present VM entries in the system.
     *
     * @param callback The {@link com.vmware.vapi.bindings.client.AsyncCallback} instance used to handle
     *                 the result of the operation.
     */
    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.tag.VMTypes.Summary>> callback) {
        // Passes a null configuration and reuses the two-argument callback form.
        this.list(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
    * List tag summary information for present VM entries in the system.
     *
     * @param callback The {@link com.vmware.vapi.bindings.client.AsyncCallback} instance used to handle
     *                 the result of the operation.
     */
    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.tag.VMTypes.Summary>> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argsBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.tag.VMDefinitions.__listInput, this.converter);
        // Non-blocking: this method returns at once and callback later receives the VM summary
        // list or the error.
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"),
            _argsBuilder,
            com.vmware.cis.tagging.tag.VMDefinitions.__listInput,
            com.vmware.cis.tagging.tag.VMDefinitions.__listOutput,
            null,
            invocationConfig,
            callback);
    }
}
