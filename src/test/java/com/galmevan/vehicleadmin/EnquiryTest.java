/*
 * Robolectric tests of the Enquiries list: the name colour in each row by status, opening a tapped
 * enquiry's details, going back, and removing a row through the adapter.
 */
package com.galmevan.vehicleadmin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class EnquiryTest {

    /**
     * Reads the name view of the row at the given position.
     */
    private static TextView name(Activity list, int position) {
        return (TextView) Ui.row(list, position).findViewById(R.id.etname);
    }

    @Test
    public void enquiriesInBlackOrGrayByStatusAndATapOpensDetails() {
        Activity list = Robolectric.buildActivity(EnquiryListActivity.class).setup().get();
        assertEquals(5, Ui.count(list));
        // Row 1 is expected in black and row 2 in gray, so the name colour depends on the
        // enquiry's status.
        assertEquals(Ui.color(list, R.color.black), name(list, 1).getCurrentTextColor());
        assertEquals(Ui.color(list, R.color.gray), name(list, 2).getCurrentTextColor());

        // The row is tapped on the RecyclerView, so the tap path of RecyclerTouchListener, rather
        // than a child's click listener, is what opens the details.
        Ui.tap((RecyclerView) list.findViewById(R.id.recycler_view), 3);
        Activity details = Ui.follow(list, EnquiryDetailsActivity.class);
        assertEquals("Details", Ui.title(details));
        assertEquals("Dana", ((TextView) details.findViewById(R.id.etname)).getText().toString());
        assertEquals("VTPHP2018004", ((TextView) details.findViewById(R.id.etdid)).getText().toString());
        assertEquals("Test enquiry", ((TextView) details.findViewById(R.id.etsub)).getText().toString());
        // The message is compared with the string resource desc rather than a literal.
        assertEquals(list.getString(R.string.desc), ((TextView) details.findViewById(R.id.etmsg)).getText().toString());

        details.onBackPressed();
        Ui.wentBackTo(details, EnquiryListActivity.class);
    }

    @Test
    public void removingAnEnquiryKeepsTheOthersAsEnquiryRows() {
        Activity list = Robolectric.buildActivity(EnquiryListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        ((EnquiryListAdapter) rows.getAdapter()).removeItem(0);
        assertEquals(4, Ui.count(list));
        assertEquals("Blake", name(list, 0).getText().toString());
    }
}
