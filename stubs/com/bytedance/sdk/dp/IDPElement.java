/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: an element (a
 * card) that the SDK's factory hands to the host once its content has loaded.
 */
package com.bytedance.sdk.dp;

public interface IDPElement {
}
