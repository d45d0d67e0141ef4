/*
 * Setters store the outline, colour and corner radius, and build makes a new GradientDrawable from
 * the last values set; if nothing is set, it gives a transparent rectangle with square corners.
 */
package com.widget.shape.drawable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Builds a filled shape drawable: its outline, colour (a colour string) and corner radius. */
class ShapeDrawableBuilder {
    private var shape = ShapeType.RECTANGLE
    private var color = Color.TRANSPARENT
    private var cornerRadius = 0f

    fun setShape(shape: ShapeType) {
        this.shape = shape
    }

    fun setColor(color: String) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, and the
        // earlier colour stays.
        this.color = Color.parseColor(color)
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    fun build(): Drawable = GradientDrawable().apply {
        shape = this@ShapeDrawableBuilder.shape.gradientShape
        setColor(this@ShapeDrawableBuilder.color)
        cornerRadius = this@ShapeDrawableBuilder.cornerRadius
    }
}
