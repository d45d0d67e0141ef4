/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: a widget that
 * the host shows as a fragment.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
