package com.widget.shape.drawable

import android.graphics.drawable.GradientDrawable

/** A built shape's outline, as GradientDrawable draws it. */
enum class ShapeType(val gradientShape: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE)
}
