/*
 * Builds a focusable circular card holding a single centred 20 dp icon. The card takes focus and
 * blocks its child from taking it. The icon copies the card's state, so both colour lists switch
 * together when the card is focused or selected. The icon comes from android:src in XML or later
 * from setIconResource. Dimension conversions go through a Dimens read from the context.
 */
package fr.selleren.atv.ui.views

import dimensions.DpUtils

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.dcsapp.iptv.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

import uiutils.Dimens
import uiutils.ViewUtils

import themes.ThemeUtils

import units.DimenUnit
import units.DimensProvider

class RoundIconButton(context: Context, attrs: AttributeSet?) : MaterialCardView(
    context,
    attrs,
    0
), DimensProvider {
    /**
     * Read once in init. density, fontScale and toPixels all delegate to it.
     */
    private val dimens: Dimens

    val density: Float
        get() = dimens.density

    val fontScale: Float
        get() = dimens.fontScale

    init {
        dimens = ViewUtils.dimens(context)
        isFocusable = true
        isFocusableInTouchMode = true
        cardElevation = 0.0f
        maxCardElevation = 0.0f
        // Keeps focus on the card itself, so key and click handling stay on the button rather than
        // on the icon.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // Same corner treatment on all four corners, each sized at half of the view (round shape)
        shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(0.5f))
            .build()
        val view = AppCompatImageView(context)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // Without this, the icon would never see the focused or selected state and its tint would
        // not follow the card.
        view.isDuplicateParentStateEnabled = true
        view.layoutParams = FrameLayout.LayoutParams(
            dimens.toPixelsInt(DpUtils.dp(20)),
            dimens.toPixelsInt(DpUtils.dp(20))
        ).apply {
            gravity = Gravity.CENTER
        }
        // State lists take the first matching entry. A focused icon gets colorOnSurfaceInverse. A
        // selected but unfocused icon also gets it, because the selected entry comes before the
        // not-focused one. Any other unfocused icon gets colorOnBackground.
        view.imageTintList = ViewUtils.createColorStateList(
            Pair(intArrayOf(android.R.attr.state_focused), ThemeUtils.getThemeColor(view, R.attr.colorOnSurfaceInverse)),
            Pair(intArrayOf(android.R.attr.state_selected), ThemeUtils.getThemeColor(view, R.attr.colorOnSurfaceInverse)),
            Pair(intArrayOf(-android.R.attr.state_focused), ThemeUtils.getThemeColor(view, R.attr.colorOnBackground))
        )
        // The styleable's android:src gives the icon; the array must be recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.RoundIconButton).apply {
            view.setImageDrawable(getDrawable(R.styleable.RoundIconButton_android_src))
            recycle()
        }
        addView(view)
        // Loads the shared card animator, which reacts to the same state changes as the colours.
        this.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.default_card_animator)
        // An unfocused, unselected card has a transparent background, so only the icon shows.
        backgroundTintList = ViewUtils.createColorStateList(
            Pair(intArrayOf(android.R.attr.state_focused), ThemeUtils.getThemeColor(this, R.attr.colorSurfaceInverse)),
            Pair(intArrayOf(android.R.attr.state_selected), ThemeUtils.getThemeColor(this, R.attr.colorSurfaceInverse)),
            Pair(intArrayOf(-android.R.attr.state_focused), Color.TRANSPARENT)
        )
    }

    /**
     * Implements DimensProvider by delegating to the Dimens captured in init.
     */
    override fun toPixels(dimenUnit: DimenUnit): Float {
        return dimens.toPixels(dimenUnit)
    }

    /**
     * Relies on the icon being child 0, as added in init. Adding another child before it would
     * make this cast fail or target the wrong view.
     */
    fun setIconResource(@DrawableRes resId: Int) {
        (getChildAt(0) as ImageView).setImageResource(resId)
    }

}
