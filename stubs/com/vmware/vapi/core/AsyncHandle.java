/*
 * Stand-in for the bindings runtime that this library is written against, which the project
 * does not hold: written from the calls that the project's files make, and only those.
 */
package com.vmware.vapi.core;

/**
 * Receives the result of a call, possibly on another thread.
 */
public abstract class AsyncHandle<T> {
    public abstract void setResult(T result);
}
