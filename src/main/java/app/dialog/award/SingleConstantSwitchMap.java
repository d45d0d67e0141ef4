package app.dialog.award;

import app.core.data.model.base.config.constants.Mode;

// Maps Mode ordinals to the case labels used by switches over Mode.
public final class SingleConstantSwitchMap {
  /**
   * Only CLEVERING maps to 1; other modes stay 0 and match no case.
   */
  public static final int[] map = new int[Mode.values().length];

  static {
    map[Mode.CLEVERING.ordinal()] = 1;
  }
}
