/*
 * Wraps a context's display metrics so DimenUnit values can be turned into pixels, either as
 * floats or rounded to whole pixels.
 */
package uiutils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue

import kotlin.math.roundToInt

import units.DimenUnit

/**
 * Converts dimensions to pixels with the metrics of the context's display.
 */
class Dimens(context: Context) {
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    /**
     * Captured once when the object is built, so a later configuration change leaves these two
     * values as they were.
     */
    val density: Float = displayMetrics.density

    val fontScale: Float = context.resources.configuration.fontScale

    fun toPixels(dimenUnit: DimenUnit): Float {
        // applyDimension scales by the unit: dp by density, px unchanged. For example, 12dp at
        // density 3 gives 36f.
        return TypedValue.applyDimension(dimenUnit.unit, dimenUnit.value, displayMetrics)
    }

    /**
     * Rounded to the nearest pixel, so 20dp is 40 px at density 2.
     */
    fun toPixelsInt(dimenUnit: DimenUnit): Int {
        return toPixels(dimenUnit).roundToInt()
    }

}
