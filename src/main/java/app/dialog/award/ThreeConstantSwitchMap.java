package app.dialog.award;

import app.core.data.model.base.config.constants.Mode;

// Maps Mode ordinals to the case labels used by switches over Mode.
public final class ThreeConstantSwitchMap {
  public static final int[] map = new int[Mode.values().length];

  static {
    // Labels are case positions 1 to 3; other modes keep 0, matching no case.
    map[Mode.CLEVERING.ordinal()] = 1;
    map[Mode.CHALLENGE_RANDOM.ordinal()] = 2;
    map[Mode.CLEVERING_MULTI_LEVEL.ordinal()] = 3;
  }
}
