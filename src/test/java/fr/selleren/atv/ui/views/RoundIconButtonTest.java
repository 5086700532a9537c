/*
 * Robolectric tests at xhdpi for RoundIconButton, built with an android:src of a black colour
 * resource. The button is a focusable card that keeps focus from its children, fully rounded,
 * holding one centred 40 px icon. Its icon and background tints invert when focused or selected,
 * focus on the button reaches the icon's drawable state, and setIconResource swaps the drawable.
 * themeColor resolves attributes against the activity theme, so expected colours come from the
 * theme the button uses.
 */
package fr.selleren.atv.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.R.attr;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dcsapp.iptv.R;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class RoundIconButtonTest {

    /**
     * Passed straight to getColorForState. DEFAULT, being empty, skips every entry that requires a
     * state and lands on the catch-all colour.
     */
    private static final int[] FOCUSED = {attr.state_focused};
    private static final int[] SELECTED = {attr.state_selected};
    private static final int[] DEFAULT = {};

    private Activity activity;
    private RoundIconButton button;
    private ImageView icon;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new RoundIconButton(activity,
                Robolectric.buildAttributeSet().addAttribute(attr.src, "@android:color/black").build());
        // The icon is taken as the first child; the first test also checks that it is the only
        // one.
        icon = (ImageView) button.getChildAt(0);
    }

    private int themeColor(int attribute) {
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(attribute, value, true));
        // With the third argument true, references are followed, so data holds the final colour
        // value.
        return value.data;
    }

    @Test
    public void isRoundFocusableCardWithCentredIcon() {
        assertTrue(button.isFocusable());
        // FOCUS_BLOCK_DESCENDANTS keeps focus on the button itself, so the icon can show focus
        // only through its parent's state.
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, button.getDescendantFocusability());
        ShapeAppearanceModel shape = button.getShapeAppearanceModel();
        // 48x48 px is 24dp square at xhdpi. A 24 px corner is half the side, which makes the shape
        // a circle at this size.
        RectF bounds = new RectF(0, 0, 48, 48);
        assertEquals(24, shape.getTopLeftCornerSize().getCornerSize(bounds), 0);
        assertEquals(24, shape.getTopRightCornerSize().getCornerSize(bounds), 0);
        assertEquals(24, shape.getBottomRightCornerSize().getCornerSize(bounds), 0);
        assertEquals(24, shape.getBottomLeftCornerSize().getCornerSize(bounds), 0);

        assertEquals(1, button.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // 40 px at density 2 is 20dp.
        assertEquals(40, params.width);
        assertEquals(40, params.height);
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals(Color.BLACK, ((ColorDrawable) icon.getDrawable()).getColor());
    }

    @Test
    public void focusedOrSelectedButtonIsInverted() {
        ColorStateList iconTint = icon.getImageTintList();
        // The fallback 1 comes back only when no entry matches, so a missing state entry fails the
        // comparison.
        assertEquals(themeColor(R.attr.colorOnSurfaceInverse), iconTint.getColorForState(FOCUSED, 1));
        assertEquals(themeColor(R.attr.colorOnSurfaceInverse), iconTint.getColorForState(SELECTED, 1));
        assertEquals(themeColor(R.attr.colorOnBackground), iconTint.getColorForState(DEFAULT, 1));

        ColorStateList background = button.getBackgroundTintList();
        assertEquals(themeColor(R.attr.colorSurfaceInverse), background.getColorForState(FOCUSED, 1));
        assertEquals(themeColor(R.attr.colorSurfaceInverse), background.getColorForState(SELECTED, 1));
        // With neither state, the icon uses colorOnBackground and the background is fully
        // transparent.
        assertEquals(Color.TRANSPARENT, background.getColorForState(DEFAULT, 1));
    }

    @Test
    public void focusReachesIconThroughParentState() {
        activity.setContentView(button);

        assertTrue(button.requestFocus());

        assertTrue(button.hasFocus());
        // The icon never holds focus itself. Its drawable state carries state_focused only by
        // copying the parent's state, and that copying is what this test checks.
        int[] state = icon.getDrawableState();
        assertEquals(themeColor(R.attr.colorOnSurfaceInverse), icon.getImageTintList().getColorForState(state, 1));
    }

    @Test
    public void setIconResourceChangesIcon() {
        // android.R.color.white is a colour resource, so the new drawable is again a ColorDrawable
        // whose colour shows the change.
        button.setIconResource(android.R.color.white);

        assertEquals(Color.WHITE, ((ColorDrawable) icon.getDrawable()).getColor());
    }
}
