package app.device.session;

import app.base.common.core.data.model.state.LoadState;

public final class SwitchMapTable {

    // Maps LoadState ordinals to the case numbers of a switch over LoadState.
    public static final int[] LOAD_STATE_SWITCH_MAP = new int[LoadState.values().length];

    static {
        // Sized by values().length, so every ordinal is in range; a constant not listed here reads
        // 0.
        LOAD_STATE_SWITCH_MAP[LoadState.SUCCESS.ordinal()] = 1;
        LOAD_STATE_SWITCH_MAP[LoadState.FAILURE.ordinal()] = 2;
        LOAD_STATE_SWITCH_MAP[LoadState.LOADING.ordinal()] = 3;
        LOAD_STATE_SWITCH_MAP[LoadState.IDLE.ordinal()] = 4;
    }
}
