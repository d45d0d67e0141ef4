/*
 * Stand-in for the marker interface IInApp of the SDK package com.qq.e.base, which no registry serves:
 * it marks an activity whose stay time is measured; the code only tests activities against it.
 */
package com.qq.e.base;

public interface IInApp {
}
