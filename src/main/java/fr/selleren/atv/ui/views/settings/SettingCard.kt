/*
 * Provides a flat settings card with 8 dp corners, whose background follows the
 * setting_item_background colour state list. It gives children added through the two-argument
 * addView margins of 16 dp at the sides and 8 dp at the top and bottom.
 */
package fr.selleren.atv.ui.views.settings

import dimensions.DpUtils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dcsapp.iptv.R
import com.google.android.material.card.MaterialCardView

import uiutils.Dimens
import uiutils.ViewUtils

import units.DimenUnit
import units.DimensProvider

class SettingCard(context: Context, attrs: AttributeSet?) : MaterialCardView(
    context,
    attrs,
    0
), DimensProvider {
    private val dimens: Dimens

    init {
        dimens = ViewUtils.dimens(context)
        cardElevation = 0.0f
        setCardBackgroundColor(ContextCompat.getColorStateList(context, R.color.setting_item_background))
        radius = dimens.toPixels(DpUtils.dp(8))
    }

    /**
     * Only this overload is intercepted; layout inflation uses it for XML children. addView(view)
     * and addView(view, index, params) bypass it. Margins are written into the caller's params
     * object, replacing any set in XML. Params that are not MarginLayoutParams pass through
     * unchanged.
     */
    override fun addView(view: View?, layoutParams: ViewGroup.LayoutParams?) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.apply {
                marginStart = toPixelsInt(DpUtils.dp(16))
                marginEnd = toPixelsInt(DpUtils.dp(16))
                topMargin = toPixelsInt(DpUtils.dp(8))
                bottomMargin = toPixelsInt(DpUtils.dp(8))
            }
        }
        super.addView(view, layoutParams)
    }

    /**
     * Pixel conversions here and in toPixels delegate to the Dimens read in init.
     */
    fun toPixelsInt(dimenUnit: DimenUnit): Int {
        return dimens.toPixelsInt(dimenUnit)
    }

    fun getDensity(): Float {
        return dimens.density
    }

    fun getFontScale(): Float {
        return dimens.fontScale
    }

    override fun toPixels(dimenUnit: DimenUnit): Float {
        return dimens.toPixels(dimenUnit)
    }

}
