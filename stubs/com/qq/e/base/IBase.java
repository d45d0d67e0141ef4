/*
 * Stand-in for the marker interface IBase of the SDK package com.qq.e.base, which no registry serves:
 * it marks an activity of the app (the SDK's lifecycle hooks follow it); the code only tests activities against it.
 */
package com.qq.e.base;

public interface IBase {
}
