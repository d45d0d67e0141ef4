/*
 * Gives ActionType.Search switch case 1 and Open case 2; any constant not listed keeps 0.
 */
package app.binding.switchmap;

import app.ui.banner.session.ActionType;

public final class ActionSwitchMap {
	
	public static final int[] $SwitchMap$app$ui$banner$session$ActionType = new int[ActionType.values().length];
	
	static {
		$SwitchMap$app$ui$banner$session$ActionType[ActionType.Search.ordinal()] = 1;
		$SwitchMap$app$ui$banner$session$ActionType[ActionType.Open.ordinal()] = 2;
	}
}
