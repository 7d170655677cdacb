/*
 * Empty marker type that both session manager provider interfaces extend.
 */
package com.vmware.cis.tagging.sessions;

public interface SessionManagerTypes {
}
