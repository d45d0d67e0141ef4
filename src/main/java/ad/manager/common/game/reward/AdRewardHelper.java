package ad.manager.common.game.reward;

/** Whether the reward video now open has earned its reward. */
public final class AdRewardHelper {
    private static boolean rewarded;

    private AdRewardHelper() {
    }

    public static void setRewarded(boolean value) {
        rewarded = value;
    }

    /** A new reward video opened: it has earned nothing yet. */
    public static void notifyRewardOpened() {
        rewarded = false;
    }

    public static boolean isRewarded() {
        return rewarded;
    }
}
