/*
 * Draws a progress bar as a translucent rectangle filled from the left edge, with its width scaled
 * by percent, a fraction from 0 to 1. Setting percent triggers a redraw, so callers only assign
 * the value.
 */
package fr.selleren.atv.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.dcsapp.iptv.R

import uiutils.ViewUtils

import themes.ThemeUtils

import kotlin.random.Random

class MyProgressView(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs,
    0
) {
    private val paint: Paint

    /**
     * A null or 0 value draws nothing beyond the base view. For example, 0.4 with right = 500
     * fills x from 0 to 200.
     */
    var percent: Float? = 0.0f
        set(value) {
            field = value
            invalidate()
        }
    
    init {
        setWillNotDraw(false)
        paint = Paint()
        // The fill is the theme's colorOnSurfaceVariant at 25% alpha.
        paint.color = ViewUtils.withAlpha(ThemeUtils.getThemeColor(this, R.attr.colorOnSurfaceVariant), 0.25f)
        if (isInEditMode) {
            // Sample value for the layout editor preview
            percent = Random(0).nextInt(0, 101) / 100.0f
            invalidate()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The mutable property is read once into a local so the null check can smart-cast and the
        // value stays the same during this draw.
        val currentPercent = percent
        if (currentPercent != null) {
            if (currentPercent == 0.0f) {
                return
            }
            canvas.drawRect(0.0f, 0.0f, right * currentPercent, bottom.toFloat(), paint)
        }
    }

}
