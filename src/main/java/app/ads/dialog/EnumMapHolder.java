package app.ads.dialog;

import app.core.data.model.base.config.constants.Mode;

// Maps Mode ordinals to the case labels used by switches over Mode.
public final class EnumMapHolder {
  /**
   * Sized to every ordinal; labels start at 1, so an unlisted constant stays 0 and matches no
   * case.
   */
  public static final int[] map = new int[Mode.values().length];

  static {
    map[Mode.DISABLE.ordinal()] = 1;
    map[Mode.TIMER.ordinal()] = 2;
    map[Mode.SET_TIME.ordinal()] = 3;
    map[Mode.CLEVERING.ordinal()] = 4;
    map[Mode.MULTI_LEVEL.ordinal()] = 5;
    map[Mode.CHALLENGE.ordinal()] = 6;
    map[Mode.CHALLENGE_RANDOM.ordinal()] = 7;
    map[Mode.CLEVERING_MULTI_LEVEL.ordinal()] = 8;
  }
}
