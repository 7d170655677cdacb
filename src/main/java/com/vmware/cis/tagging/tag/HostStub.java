/*
 * Client-side proxy that lists host tag summaries through the inherited Stub call machinery. Every
 * call is addressed by the interface id fixed in the constructor plus the method name "list". The
 * overloads without an InvocationConfig pass null and delegate to the two-argument forms, so only
 * those two build the request. The blocking form returns a list of HostTypes.Summary, while the
 * callback form hands the same result to the caller's AsyncCallback.
 */
package com.vmware.cis.tagging.tag;

public class HostStub extends com.vmware.vapi.internal.bindings.Stub implements com.vmware.cis.tagging.tag.Host {


    /**
     * Construct a stub.
     * @param provider Provider instance
     * @param converter type converter, may be null
     * @param config stub configuration
     */
    public HostStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.internal.bindings.TypeConverter converter, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // The interface identifier set here is read back as this.ifaceId when each
        // MethodIdentifier below is built, so it decides which service every list call reaches.
        super(provider,converter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.cis.tagging.tag.host"), config);    }

    /**
    * Construct a stub without a type converter.
     * @param provider Provider instance
     * @param config stub configuration
    */
    public HostStub(com.vmware.vapi.core.ApiProvider provider, com.vmware.vapi.bindings.StubConfigurationBase config) {
        // Delegates with a null converter, which the main constructor's javadoc allows.
        this(provider,null, config);
    }

    @Override
    public java.util.List<com.vmware.cis.tagging.tag.HostTypes.Summary> list() {
        // The cast is required because a bare null would match both list(InvocationConfig) and
        // list(AsyncCallback) and fail to compile.
        return this.list((com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
     * List tag summary information for present host entries in the system.
     *
     * @return The summary information of present host entries.
     */
    @Override
    public java.util.List<com.vmware.cis.tagging.tag.HostTypes.Summary> list(com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        // The builder is shaped by the input definition but no fields are set on it, because list
        // takes no parameters.
        com.vmware.vapi.internal.bindings.StructValueBuilder _argsBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.tag.HostDefinitions.__listInput, this.converter);

        
        
        
        // invokeMethod returns an untyped value decoded with __listOutput, hence the unchecked
        // cast to the summary list; invocationConfig may be null when reached from list().
        return (java.util.List<com.vmware.cis.tagging.tag.HostTypes.Summary>) this.invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"),
            _argsBuilder,
            com.vmware.cis.tagging.tag.HostDefinitions.__listInput,
            com.vmware.cis.tagging.tag.HostDefinitions.__listOutput,
            null,
            invocationConfig);
    }

    /**
    * List tag summary information for present host entries in the system.
     *
     * @param callback The {@link com.vmware.vapi.bindings.client.AsyncCallback} instance used to handle
     *                 the result of the operation.
     */
    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.tag.HostTypes.Summary>> callback) {
        // Forwards with a null invocation configuration so that all callback calls share one
        // request-building path.
        this.list(callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    /**
    * List tag summary information for present host entries in the system.
     *
     * @param callback The {@link com.vmware.vapi.bindings.client.AsyncCallback} instance used to handle
     *                 the result of the operation.
     */
    @Override
    public void list(com.vmware.vapi.bindings.client.AsyncCallback<java.util.List<com.vmware.cis.tagging.tag.HostTypes.Summary>> callback, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig) {
        com.vmware.vapi.internal.bindings.StructValueBuilder _argsBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(com.vmware.cis.tagging.tag.HostDefinitions.__listInput, this.converter);
        // Returns without waiting; the summary list or the failure reaches the caller only through
        // callback.
        this.invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(this.ifaceId, "list"),
            _argsBuilder,
            com.vmware.cis.tagging.tag.HostDefinitions.__listInput,
            com.vmware.cis.tagging.tag.HostDefinitions.__listOutput,
            null,
            invocationConfig,
            callback);
    }
}
