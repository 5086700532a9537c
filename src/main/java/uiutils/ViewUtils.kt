/*
 * Small helpers for dimensions, alpha and state-dependent colours used when building views in
 * code.
 */
package uiutils

import android.content.Context
import android.content.res.ColorStateList

import androidx.core.graphics.ColorUtils

import kotlin.math.roundToInt

object ViewUtils {

    fun dimens(context: Context): Dimens {
        return Dimens(context)
    }

    /**
     * The colour with its alpha set to the fraction (0 to 1) of full opacity.
     */
    fun withAlpha(color: Int, fraction: Float): Int {
        // For example, fraction 0.25 gives 63.75, which rounds to alpha 64. A fraction outside 0
        // to 1 gives an alpha outside 0 to 255, which setAlphaComponent rejects with an exception.
        return ColorUtils.setAlphaComponent(color, (fraction * 255).roundToInt())
    }

    /**
     * Each pair is a state set and its colour; the first set that matches the view's state wins,
     * in the order given.
     */
    fun createColorStateList(vararg states: Pair<IntArray, Int>): ColorStateList {
        // Both arrays come from the same pairs in the same order, so state set i keeps colour i.
        // An empty set matches every state, so it belongs last.
        return ColorStateList(
            states.map { it.first }.toTypedArray(),
            states.map { it.second }.toIntArray()
        )
    }

}
