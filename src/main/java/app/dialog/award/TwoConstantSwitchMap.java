package app.dialog.award;

import app.core.data.model.base.config.constants.Mode;

// Maps Mode ordinals to the case labels used by switches over Mode.
public final class TwoConstantSwitchMap {
  public static final int[] map = new int[Mode.values().length];

  static {
    // Labels 1 and 2 are case positions, not Mode ordinals.
    map[Mode.CLEVERING.ordinal()] = 1;
    map[Mode.MULTI_LEVEL.ordinal()] = 2;
  }
}
