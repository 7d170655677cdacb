/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.bindings.client;

/**
 * Receives the outcome of a call made with a callback: exactly one of the two methods is called.
 */
public interface AsyncCallback<T> {
    void onResult(T result);

    void onError(RuntimeException error);
}
