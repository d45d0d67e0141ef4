package app.changebg.ui2;

import app.common.ui.list.adapter.model.item.ViewType;

public final class ViewTypeSwitchMap {

    // Case index for each ViewType, looked up by ordinal.
    public static final int[] sSwitchMap = new int[ViewType.values().length];

    static {
        // Any ViewType not listed here keeps the array default of 0 and so matches no case.
        sSwitchMap[ViewType.LANGUAGE.ordinal()] = 1;
        sSwitchMap[ViewType.CLASSIFY.ordinal()] = 2;
        sSwitchMap[ViewType.PICTURE.ordinal()] = 3;
        sSwitchMap[ViewType.AD.ordinal()] = 4;

    }

}
