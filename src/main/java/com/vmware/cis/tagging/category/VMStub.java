/*
 * Acts as a client proxy for the remote interface that lists the virtual machines attached to a
 * tag category. Each overload reduces to one of two workers. The blocking list(InvocationConfig)
 * returns a List<VMTypes.Summary> decoded against VMDefinitions.__listOutput. The
 * list(AsyncCallback, InvocationConfig) variant delivers the same result to a callback. The
 * shorter overloads pass a null InvocationConfig. Neither worker sends arguments; the inherited
 * invokeMethod and invokeMethodAsync perform the call.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.List;

/**
 * Stub implementation of the {@link VM} interface, which retrieves the
 * virtual machines that have been attached to a tag category.
 */

public class VMStub extends Stub implements VM {

    /**
     * Construct a new {@link VMStub} based on the {@link ApiProvider}
     * implementation and an {@link InterfaceIdentifier} representing the
     * {@code VM} interface.
     *
     * @param provider The {@code ApiProvider} implementation.
     * @param typeConverter A type converter {@link TypeConverter} to be used
     *     during adaptation of method invocation parameters.
     * @param stubConfig The stub configuration
     */
    public VMStub(
        ApiProvider provider,
        TypeConverter typeConverter,
        StubConfigurationBase stubConfig) {
        // The identifier string is joined with each method name into a MethodIdentifier, so it
        // determines which remote interface every call reaches.
        super(
            provider,
            typeConverter,
            new InterfaceIdentifier(
                "com.vmware.cis.tagging.category.VM"),
            stubConfig);
    }

    /**
     * Construct a new {@link VMStub} based on the {@link ApiProvider}
     * implementation and an {@link InterfaceIdentifier} representing the
     * {@code VM} interface.
     *
     * @param provider The {@code ApiProvider} implementation.
     * @param stubConfig The stub configuration
     */
    public VMStub(
        ApiProvider provider,
        StubConfigurationBase stubConfig) {
        // Delegates with a null TypeConverter and leaves its handling to Stub.
        this(provider, null, stubConfig);
    }

    /**
     * Get the list of virtual machines that have been attached to this tag
     * category.
     *
     * @return List of {@link VMTypes.Summary} instances, one for each virtual
     *     machine that has been attached to this tag category.
     */
    @Override
    public List<VMTypes.Summary> list(

    ) {
        // Equivalent to the config overload called with null.
        return list((InvocationConfig)null);
    }

    /**
     * Get the list of virtual machines that have been attached to this tag
     * category.
     *
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     * @return List of {@link VMTypes.Summary} instances, one for each virtual
     *     machine that has been attached to this tag category.
     */
    @Override
    public List<VMTypes.Summary> list(InvocationConfig invocationConfig
    ) {
        // No parameters are added because list takes none. The builder only carries the input type
        // and converter for invokeMethod.
        StructValueBuilder builder = new StructValueBuilder(
            VMDefinitions.__listInput, converter);

        // Unchecked cast: the list's element types depend on decoding against __listOutput, so a
        // mismatch appears only when elements are used.
        @SuppressWarnings("unchecked")
        java.util.List<VMTypes.Summary> result = (java.util.List<VMTypes.Summary>) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                ifaceId, "list"), builder, VMDefinitions.__listInput, VMDefinitions.__listOutput,
                null, invocationConfig);
        return result;

    }

    /**
     * Get the list of virtual machines that have been attached to this tag
     * category.
     *
     * @param callback callback
     */
    @Override
    public void list(
        final AsyncCallback<List<VMTypes.Summary>> callback) {
        // Equivalent to the callback overload with a null config.
        list(callback, (InvocationConfig)null);
    }

    /**
     * Get the list of virtual machines that have been attached to this tag
     * category.
     *
     * @param callback callback
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     */
    @Override
    public void list(
        final AsyncCallback<List<VMTypes.Summary>> callback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(
            VMDefinitions.__listInput, converter);

        // Returns immediately without a value; success or failure reaches the caller only through
        // the callback.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
            builder, VMDefinitions.__listInput, VMDefinitions.__listOutput, null,
            invocationConfig, callback);
    }

}
