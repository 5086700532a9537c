/*
 * Robolectric tests for MyProgressView's drawing. A recording canvas captures each drawRect call
 * and its paint colour. With it, the tests show that a 400x30 view at 25% draws one bar 100 px
 * wide in the theme's colorOnSurfaceVariant at alpha 64, that zero or null draws nothing, and that
 * setting a percent invalidates the view.
 */
package fr.selleren.atv.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.dcsapp.iptv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyProgressViewTest {

    /**
     * Keeps each rectangle drawn on it and the colour it was drawn in.
     */
    private static class RecordingCanvas extends Canvas {
        /**
         * Only the four-float drawRect is overridden, so drawing through any other Canvas method
         * would go unrecorded.
         */
        final List<RectF> rects = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            rects.add(new RectF(left, top, right, bottom));
            colors.add(paint.getColor());
        }
    }

    private Activity activity;
    private MyProgressView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new MyProgressView(activity, null);
        // layout alone sets the 400x30 bounds without a measure pass, and that is all draw needs
        // here.
        view.layout(0, 0, 400, 30);
    }

    @Test
    public void drawsBarOverPercentOfWidth() {
        TypedValue color = new TypedValue();
        // Resolving the attribute first proves the theme defines it, so the colour check compares
        // against a real value.
        assertTrue(activity.getTheme().resolveAttribute(R.attr.colorOnSurfaceVariant, color, true));
        RecordingCanvas canvas = new RecordingCanvas();

        view.setPercent(0.25f);
        view.draw(canvas);

        assertEquals(1, canvas.rects.size());
        // 400 times 0.25 puts the right edge at 100. The bar runs from the top-left over the full
        // 30 px height.
        assertEquals(new RectF(0, 0, 100, 30), canvas.rects.get(0));
        // 25% alpha is 64 of 255.
        assertEquals((color.data & 0x00FFFFFF) | (64 << 24), (int) canvas.colors.get(0));
    }

    @Test
    public void zeroOrNullPercentDrawsNoBar() {
        RecordingCanvas canvas = new RecordingCanvas();

        view.setPercent(0.0f);
        view.draw(canvas);
        view.setPercent(null);
        view.draw(canvas);

        // Both draws share one canvas, so an empty list shows that neither 0 nor null drew a bar.
        assertTrue(canvas.rects.isEmpty());
    }

    @Test
    public void settingPercentInvalidates() {
        // Clearing first means any invalidation seen afterwards comes from setPercent and not from
        // anything before it.
        shadowOf(view).clearWasInvalidated();
        assertFalse(shadowOf(view).wasInvalidated());

        view.setPercent(0.5f);

        assertTrue(shadowOf(view).wasInvalidated());
    }
}
