/*
 * Reads one colour attribute through a view's themed context.
 */
package themes

import android.view.View

import androidx.annotation.AttrRes

object ThemeUtils {

    /**
     * The colour that the view's theme gives the attribute, or 0 when the theme gives none.
     */
    fun getThemeColor(view: View, @AttrRes attr: Int): Int {
        view.context.obtainStyledAttributes(intArrayOf(attr)).apply {
            val color = getColor(0, 0)
            // The typed array is pooled and must not be used after recycle, so the colour is read
            // out first.
            recycle()
            return color
        }
    }

}
