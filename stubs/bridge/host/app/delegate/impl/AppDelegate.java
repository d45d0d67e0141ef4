package bridge.host.app.delegate.impl;

/** Stand-in for the host bridge's application delegate (not served): the host program calls into it, nothing here does. */
public class AppDelegate {
}
