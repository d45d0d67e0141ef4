// Stand-in for the video SDK's network-hook handler in the app's other processes (the SDK is not
// served): with no main-process service to hand on to, it works as the main process's handler does.
package app.video.sdk.core.main.handler;

public class RemoteAdHandler extends LocalAdHandler {
}
