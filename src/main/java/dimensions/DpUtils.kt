/*
 * Builds DimenUnit values in density-independent pixels from whole numbers.
 */
package dimensions

import android.util.TypedValue

import units.DimenUnit

object DpUtils {

    fun dp(value: Int): DimenUnit {
        return DimenUnit(value.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
    }

}
