/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.server;

/**
 * Given to an asynchronous provider; the provider completes it once, with a result or an error.
 */
public interface AsyncContext<T> {
    void setResult(T result);

    void setError(RuntimeException error);
}
