/*
 * Acts as a client proxy for the remote interface that lists the hosts attached to a tag category.
 * Every overload funnels into one of two worker methods. The blocking list(InvocationConfig)
 * returns the decoded List<HostTypes.Summary>. The list(AsyncCallback, InvocationConfig) variant
 * hands the outcome to a callback instead. The no-config overloads pass a null config. Both
 * workers build an argument-free input from HostDefinitions.__listInput and leave the actual call
 * to the inherited invokeMethod or invokeMethodAsync.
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
 * Stub implementation of the {@link Host} interface, which retrieves the
 * hosts that have been attached to a tag category.
 */

public class HostStub extends Stub implements Host {

    /**
     * Construct a new {@link HostStub} based on the {@link ApiProvider}
     * implementation and an {@link InterfaceIdentifier} representing the
     * {@code Host} interface.
     *
     * @param provider The {@code ApiProvider} implementation.
     * @param typeConverter A type converter {@link TypeConverter} to be used
     *     during adaptation of method invocation parameters.
     * @param stubConfig The stub configuration
     */
    public HostStub(
        ApiProvider provider,
        TypeConverter typeConverter,
        StubConfigurationBase stubConfig) {
        // This interface identifier is combined with each method name into a MethodIdentifier, so
        // changing the string redirects every call this stub makes.
        super(
            provider,
            typeConverter,
            new InterfaceIdentifier(
                "com.vmware.cis.tagging.category.host"),
            stubConfig);
    }

    /**
     * Construct a new {@link HostStub} based on the {@link ApiProvider}
     * implementation and an {@link InterfaceIdentifier} representing the
     * {@code Host} interface.
     *
     * @param provider The {@code ApiProvider} implementation.
     * @param stubConfig The stub configuration
     */
    public HostStub(
        ApiProvider provider,
        StubConfigurationBase stubConfig) {
        // Passes a null TypeConverter to the three-argument constructor; Stub decides what a null
        // converter means.
        this(provider, null, stubConfig);
    }

    /**
     * Get the list of hosts that have been attached to this tag category.
     *
     * @return List of {@link HostTypes.Summary} instances, one for each host
     *     that has been attached to this tag category.
     */
    @Override
    public List<HostTypes.Summary> list(

    ) {
        // Equivalent to calling the config overload with null, so no per-call settings are applied
        // here.
        return list((InvocationConfig)null);
    }

    /**
     * Get the list of hosts that have been attached to this tag category.
     *
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     * @return List of {@link HostTypes.Summary} instances, one for each host
     *     that has been attached to this tag category.
     */
    @Override
    public List<HostTypes.Summary> list(InvocationConfig invocationConfig
    ) {
        // The list operation takes no parameters, so nothing is added to the builder, but it still
        // carries the input type that invokeMethod needs.
        StructValueBuilder builder = new StructValueBuilder(
            HostDefinitions.__listInput, converter);

        // The cast is unchecked; element types come from decoding against __listOutput, so a
        // mismatch shows only when the elements are read.
        @SuppressWarnings("unchecked")
        java.util.List<HostTypes.Summary> result = (java.util.List<HostTypes.Summary>) invokeMethod(
            new com.vmware.vapi.core.MethodIdentifier(
                ifaceId, "list"), builder, HostDefinitions.__listInput, HostDefinitions.__listOutput,
                null, invocationConfig);
        return result;

    }

    /**
     * Get the list of hosts that have been attached to this tag category.
     *
     * @param callback callback
     */
    @Override
    public void list(
        final AsyncCallback<List<HostTypes.Summary>> callback) {
        // Equivalent to calling the callback overload with a null config.
        list(callback, (InvocationConfig)null);
    }

    /**
     * Get the list of hosts that have been attached to this tag category.
     *
     * @param callback callback
     * @param invocationConfig The {@link InvocationConfig} to be applied during method invocation
     */
    @Override
    public void list(
        final AsyncCallback<List<HostTypes.Summary>> callback, InvocationConfig invocationConfig) {
        StructValueBuilder builder = new StructValueBuilder(
            HostDefinitions.__listInput, converter);

        // Returns at once without a value; the list or the error is delivered through the
        // callback.
        invokeMethodAsync(
            new com.vmware.vapi.core.MethodIdentifier(ifaceId, "list"),
            builder, HostDefinitions.__listInput, HostDefinitions.__listOutput, null,
            invocationConfig, callback);
    }

}
