/*
 * Supplies a tracker that adds nothing to BaseTracker, inheriting all its behavior.
 */
package ad.noop;

import app.module.components.base.common.BaseTracker;

public class NoOpTracker extends BaseTracker {
}
