/*
 * Fills, once when the class loads, five int tables indexed by enum ordinal, so a switch can turn
 * a MultiLevel or Mode constant into a small case number.
 */
package app.dialog.award;

import app.core.data.model.base.config.constants.Mode;
import app.ui.common.dialog.level.MultiLevel;

// Case label tables for several switches over MultiLevel and one over Mode.
public final class MultiEnumSwitchMap {
  /**
   * Sized by values().length so every ordinal is a valid index; any constant left unassigned keeps
   * 0, which matches no case label.
   */
  public static final int[] levelMap = new int[MultiLevel.values().length];
  public static final int[] levelMapSecond;
  public static final int[] levelMapThird;
  public static final int[] levelMapFourth;
  public static final int[] modeMap;

  static {
    MultiLevel normal = MultiLevel.NORMAL;
    levelMap[normal.ordinal()] = 1;
    MultiLevel random = MultiLevel.RANDOM;
    levelMap[random.ordinal()] = 2;
    levelMapSecond = new int[MultiLevel.values().length];
    levelMapSecond[normal.ordinal()] = 1;
    levelMapSecond[random.ordinal()] = 2;
    levelMapThird = new int[MultiLevel.values().length];
    levelMapThird[normal.ordinal()] = 1;
    levelMapThird[random.ordinal()] = 2;
    levelMapFourth = new int[MultiLevel.values().length];
    // Only NORMAL is set here, so RANDOM reads 0.
    levelMapFourth[normal.ordinal()] = 1;
    // For example, CHALLENGE yields 2, while TIMER yields 0.
    modeMap = new int[Mode.values().length];
    modeMap[Mode.CLEVERING.ordinal()] = 1;
    modeMap[Mode.CHALLENGE.ordinal()] = 2;
    modeMap[Mode.CHALLENGE_RANDOM.ordinal()] = 3;
    modeMap[Mode.CLEVERING_MULTI_LEVEL.ordinal()] = 4;
  }
}
