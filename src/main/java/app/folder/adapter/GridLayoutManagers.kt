package app.folder.adapter

import androidx.recyclerview.widget.GridLayoutManager

/** The grid's column count (GridLayoutManager's spanCount). */
fun GridLayoutManager.OO000O(): Int = spanCount
