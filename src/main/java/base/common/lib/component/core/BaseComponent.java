package base.common.lib.component.core;

/** Base of the SDK's provider pingers; the pingers are static helpers and add no state. */
public class BaseComponent {
}
