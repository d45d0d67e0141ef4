/*
 * Final class with no members; it cannot be subclassed.
 */
package app.sdk.constants;

public final class SdkConstants {
}
