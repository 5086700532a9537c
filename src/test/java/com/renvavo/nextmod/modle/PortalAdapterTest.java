/*
 * Robolectric tests for PortalAdapter over two portals. Rows show each name in the cat_name view,
 * a row passed back in is reused for another position, and the selection starts at -1 and notifies
 * registered observers when set. setUp builds a fresh activity and adapter before each test, so no
 * state carries over between them.
 */
package com.renvavo.nextmod.modle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renvavo.nextmod.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PortalAdapterTest {

    private Activity activity;
    private PortalAdapter adapter;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so it can host views.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new PortalAdapter(activity, Arrays.asList(new Portal("Alpha"), new Portal("Beta")));
    }

    @Test
    public void listShowsEachPortalName() {
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // A ListView creates its row views only during layout. Measuring and laying out at an
        // exact 480x800 builds them now, and both rows fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("Alpha", ((TextView) list.getChildAt(0).findViewById(R.id.cat_name)).getText().toString());
        assertEquals("Beta", ((TextView) list.getChildAt(1).findViewById(R.id.cat_name)).getText().toString());
    }

    @Test
    public void givenRowIsReusedForAnotherPortal() {
        ViewGroup parent = new ListView(activity);
        // With no row to reuse, this call has to create one. The next call hands that row back as
        // convertView.
        View row = adapter.getView(0, null, parent);

        // assertSame checks identity: the adapter must bind Beta into the row it was given rather
        // than inflate a new one.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("Beta", ((TextView) row.findViewById(R.id.cat_name)).getText().toString());
    }

    @Test
    public void selectionStartsEmptyAndNotifiesWhenSet() {
        boolean[] changed = {false};
        // The observer must be registered before the selection changes, or a notification sent at
        // that point would be missed.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        // -1 equals AdapterView.INVALID_POSITION.
        assertEquals(-1, adapter.getSelectedPosition());

        adapter.setSelectedPosition(1);

        assertEquals(1, adapter.getSelectedPosition());
        assertTrue(changed[0]);
    }
}
