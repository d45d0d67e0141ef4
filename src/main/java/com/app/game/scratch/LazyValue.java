package com.app.game.scratch;

/** The scratch module's layout ids under the names that its bindings use. */
public final class LazyValue {
    public static final int game_scratch_fragment_mirorio = R.layout.game_scratch_fragment_mirorio;
    public static final int scratch_layout_mirorio = R.layout.scratch_layout_mirorio;

    private LazyValue() {}
}
