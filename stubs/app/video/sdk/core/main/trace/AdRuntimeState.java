// Stand-in for the video SDK's network-hook runtime state (the SDK is not served): the runtime value of
// the last dependency registered.
package app.video.sdk.core.main.trace;

public final class AdRuntimeState {
    public static volatile String value;
}
