package app.launch.main.feature.scene.page.view;

import app.base.common.core.data.model.state.LoadState;

public final class SwitchMapHolder {

    // Maps LoadState ordinals to the case numbers of a switch over LoadState.
    public static final int[] LOAD_STATE_SWITCH_MAP = new int[LoadState.values().length];

    static {
        // Ordinals not set here, such as LOADING and IDLE, stay 0 and match no case.
        LOAD_STATE_SWITCH_MAP[LoadState.SUCCESS.ordinal()] = 1;
        LOAD_STATE_SWITCH_MAP[LoadState.FAILURE.ordinal()] = 2;
    }
}
