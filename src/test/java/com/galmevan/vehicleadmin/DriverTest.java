/*
 * Robolectric tests of the Manage Driver screen, run with screen qualifiers of 360 by 800 dp. Each
 * test starts from a fresh driver list built in openManageDriver. The tests cover the status
 * switch, deletion behind a confirmation, the details screen, the add form, and the driver chooser
 * of the new-ride form.
 */
package com.galmevan.vehicleadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DriverTest {

    private Activity list;

    @Before
    public void openManageDriver() {
        // A new list per test, so a deletion or status change in one test never carries over into
        // another.
        list = Robolectric.buildActivity(DriverListActivity.class).setup().get();
    }

    private TextView text(int position, int id) {
        return (TextView) Ui.row(list, position).findViewById(id);
    }

    /**
     * Row 2 starts "Deactive" in gray; after its switch it reads "Active" in green, and the switch
     * of row 0 turns "Active" into "Deactive", so the switch toggles in both directions.
     */
    @Test
    public void switchFlipsStatusTextAndColour() {
        assertEquals(5, Ui.count(list));
        assertEquals("Active", text(0, R.id.status).getText().toString());
        assertEquals("Deactive", text(2, R.id.status).getText().toString());
        assertEquals(Ui.color(list, R.color.gray), text(2, R.id.status).getCurrentTextColor());

        Ui.click(Ui.row(list, 2), R.id.switch1);
        assertEquals("Active", text(2, R.id.status).getText().toString());
        assertEquals(Ui.color(list, R.color.green), text(2, R.id.status).getCurrentTextColor());

        Ui.click(Ui.row(list, 0), R.id.switch1);
        assertEquals("Deactive", text(0, R.id.status).getText().toString());
    }

    /**
     * Declining the confirmation must keep all five rows. Accepting it removes row 0, so the
     * driver formerly at index 1, "Blake", moves up to index 0.
     */
    @Test
    public void deleteAsksFirst() {
        Ui.click(Ui.row(list, 0), R.id.lin_delete);
        Ui.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(5, Ui.count(list));

        Ui.click(Ui.row(list, 0), R.id.lin_delete);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(4, Ui.count(list));
        assertEquals("Blake", text(0, R.id.name).getText().toString());
    }

    /**
     * The details of row 2 must match that driver, including the "Deactive" status the list shows
     * for it, and Up must finish the details screen.
     */
    @Test
    public void callAreaOpensDetailsOfThatDriver() {
        Ui.click(Ui.row(list, 2), R.id.lin_call);
        Activity details = Ui.follow(list, DriverDetailsActivity.class);

        assertEquals("Driver Details", Ui.title(details));
        assertEquals("VTPHP2018003", ((TextView) details.findViewById(R.id.d_id)).getText().toString());
        assertEquals("Casey", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("9876543210", ((TextView) details.findViewById(R.id.phone)).getText().toString());
        assertEquals("casey@mail.example", ((TextView) details.findViewById(R.id.email)).getText().toString());
        assertEquals("Deactive", ((TextView) details.findViewById(R.id.status)).getText().toString());

        Ui.menu(details, android.R.id.home);
        assertTrue(details.isFinishing());
    }

    /**
     * The expectation that Up lands on the list relies on DriverAddActivity sending Up through its
     * list-bound onBackPressed.
     */
    @Test
    public void addOpensNewDriverWhoseUpLeadsToTheList() {
        Ui.menu(list, R.id.add);
        Activity form = Ui.follow(list, DriverAddActivity.class);
        assertEquals("New Driver", Ui.title(form));

        Ui.menu(form, android.R.id.home);
        Ui.wentBackTo(form, DriverListActivity.class);
    }

    /**
     * The chooser opened from the new-ride form lists different drivers, with "Driver A" first.
     * Its rows keep lin_key GONE, while the call area still opens the details screen.
     */
    @Test
    public void chooserOfNewRideHidesSwitchAndDeleteButOpensDetails() {
        Activity form = Robolectric.buildActivity(RideAddActivity.class).setup().get();
        form.findViewById(R.id.etchoose_driver).performClick();
        View row = Ui.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0);

        assertEquals(View.GONE, row.findViewById(R.id.lin_key).getVisibility());
        Ui.click(row, R.id.lin_call);
        Activity details = Ui.follow(form, DriverDetailsActivity.class);
        assertEquals("Driver A", ((TextView) details.findViewById(R.id.name)).getText().toString());
    }
}
