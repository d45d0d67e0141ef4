package sdk.core.runtime.provider.base;

/** Base of the SDK's provider probes; the probes are static helpers and add no state. */
public class ProbeBase {
}
