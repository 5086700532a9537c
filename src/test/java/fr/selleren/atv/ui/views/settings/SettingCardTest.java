/*
 * Robolectric tests at xhdpi for SettingCard. Its background follows the setting_item_background
 * state list and differs when focused, and its corner radius is 16 px. Children added with
 * margin-bearing params get fixed margins, while plain params keep their size and get zero
 * margins. Each test starts from a fresh card built without attributes.
 */
package fr.selleren.atv.ui.views.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.R.attr;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import com.dcsapp.iptv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SettingCardTest {

    private Activity activity;
    private SettingCard card;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        card = new SettingCard(activity, null);
    }

    @Test
    public void backgroundFollowsFocusAndCornersAreRounded() {
        // The expected list comes from the same resource, so the test checks that the card uses
        // it, not particular colours.
        ColorStateList expected = activity.getColorStateList(R.color.setting_item_background);
        ColorStateList background = card.getCardBackgroundColor();
        int focused = background.getColorForState(new int[]{attr.state_focused}, 0);
        int normal = background.getColorForState(new int[]{}, 0);

        // The fallbacks differ (1 here, 0 for the card), so a state missing from both lists cannot
        // pass by matching fallbacks.
        assertEquals(expected.getColorForState(new int[]{attr.state_focused}, 1), focused);
        assertEquals(expected.getDefaultColor(), normal);
        // Fails if the focused and normal colours are the same, which would make the two checks
        // above prove nothing.
        assertNotEquals(focused, normal);
        // 16 px at density 2 is 8dp.
        assertEquals(16f, card.getRadius(), 0);
    }

    @Test
    public void childWithMarginsGetsFixedMargins() {
        View child = new View(activity);

        // 10 and 20 are the width and height. The margins become 32 px at start and end and 16 px
        // at top and bottom, which is 16dp and 8dp at density 2.
        card.addView(child, new ViewGroup.MarginLayoutParams(10, 20));

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        assertEquals(32, params.getMarginStart());
        assertEquals(32, params.getMarginEnd());
        assertEquals(16, params.topMargin);
        assertEquals(16, params.bottomMargin);
    }

    @Test
    public void childWithPlainParamsKeepsThem() {
        View child = new View(activity);

        card.addView(child, new ViewGroup.LayoutParams(10, 20));

        // The cast succeeds, so addView turns plain params into MarginLayoutParams while keeping
        // width and height and adding no margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        assertEquals(10, params.width);
        assertEquals(20, params.height);
        assertEquals(0, params.getMarginStart());
        assertEquals(0, params.topMargin);
    }
}
