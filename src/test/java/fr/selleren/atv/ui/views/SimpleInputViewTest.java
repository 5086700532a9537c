/*
 * Checks that SimpleInputView inflates its layout into itself, so its only child is the binding's
 * TextView.
 */
package fr.selleren.atv.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleInputViewTest {

    @Test
    public void inflatesItsLayoutIntoItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SimpleInputView view = new SimpleInputView(activity, null);

        assertEquals(1, view.getChildCount());
        // assertSame shows the binding refers to the very child that was added, not another
        // instance.
        assertSame(view.getBinding().getTextView(), view.getChildAt(0));
    }
}
