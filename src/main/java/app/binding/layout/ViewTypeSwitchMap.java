/*
 * Gives each ViewType a switch case number (BANNER 1, RECYCLE 2, ICON 3, TAG 4). Any constant not
 * listed keeps 0 and matches no case.
 */
package app.binding.layout;

public final class ViewTypeSwitchMap {
	
	public static final int[] $SwitchMap$app$binding$layout$ViewType = new int[ViewType.values().length];
	
	static {
		$SwitchMap$app$binding$layout$ViewType[ViewType.BANNER.ordinal()] = 1;
		$SwitchMap$app$binding$layout$ViewType[ViewType.RECYCLE.ordinal()] = 2;
		$SwitchMap$app$binding$layout$ViewType[ViewType.ICON.ordinal()] = 3;
		$SwitchMap$app$binding$layout$ViewType[ViewType.TAG.ordinal()] = 4;
	}
}
