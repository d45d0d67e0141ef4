/*
 * Stand-in for the marker interface IOutApp of the SDK package com.qq.e.base, which no registry serves:
 * it marks an activity shown outside the app; the code only tests activities against it.
 */
package com.qq.e.base;

public interface IOutApp {
}
