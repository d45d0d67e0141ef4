/*
 * Stand-in for the marker interface IStart of the SDK package com.qq.e.base, which no registry serves:
 * it marks the start (splash) activity; the code only tests activities against it.
 */
package com.qq.e.base;

public interface IStart {
}
