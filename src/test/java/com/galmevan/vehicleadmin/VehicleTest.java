/*
 * Drives the vehicle list screen under Robolectric at a 360×800 dp size, as a user would, through
 * the Ui helpers. Each test starts from a fresh list built by openManageVehicle, so deletions in
 * one test never leak into another. Rows are read through Ui.row, which idles the main looper
 * first so pending layout and clicks have run. The tests cover the grid layout, confirmed
 * deletion, opening details by row or image, and the add form's way back.
 */
package com.galmevan.vehicleadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VehicleTest {

    private Activity list;

    @Before
    public void openManageVehicle() {
        list = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
    }

    private int image(int position) {
        // getCreatedFromResId gives the drawable resource the row's image was built from, so a
        // test can check which picture a row shows.
        return shadowOf(((ImageView) Ui.row(list, position).findViewById(R.id.vimg)).getDrawable()).getCreatedFromResId();
    }

    private String number(int position) {
        return ((TextView) Ui.row(list, position).findViewById(R.id.vnum)).getText().toString();
    }

    @Test
    public void fiveVehiclesInTwoColumnsWithStatusSwitch() {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());
        assertEquals(5, Ui.count(list));
        assertEquals("TN 25 AC 9201", number(0));
        assertTrue(((Switch) Ui.row(list, 0).findViewById(R.id.switch1)).isChecked());
        // Row 2 is the vehicle the details test later shows as "Deactive", so its switch is off.
        assertFalse(((Switch) Ui.row(list, 2).findViewById(R.id.switch1)).isChecked());
    }

    @Test
    public void deleteAsksFirst() {
        Ui.click(Ui.row(list, 1), R.id.lin_delete);
        // Cancelling the dialog must leave all five rows.
        Ui.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(5, Ui.count(list));

        Ui.click(Ui.row(list, 1), R.id.lin_delete);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(4, Ui.count(list));
        // After deleting position 1, the vehicle that was at position 2 moves up with its own
        // picture, v3.
        assertEquals("PY 02 JU 1998", number(1));
        assertEquals(R.drawable.v3, image(1));
    }

    @Test
    public void adapterGivenNoImagesOrKeyShowsAndDeletesRows() {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        // Wrapped in an ArrayList because Arrays.asList is fixed-size, while the delete below
        // shrinks the count from 2 to 1.
        List<Vehicle> vehicles = new ArrayList<>(Arrays.asList(
                new Vehicle("VTPHP2018001", "Alex", "TN 25 AC 9201", "alex@mail.example", "1"),
                new Vehicle("VTPHP2018002", "Blake", "TBC 1987", "blake@mail.example", "0")));
        rows.setAdapter(new VehicleListAdapter(list, rows, vehicles));
        assertEquals("TBC 1987", number(1));

        Ui.click(Ui.row(list, 0), R.id.lin_delete);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, Ui.count(list));
        assertEquals("TBC 1987", number(0));
    }

    @Test
    public void rowAndImageOpenDetailsOfThatVehicle() {
        Ui.click(Ui.row(list, 3), R.id.lin_view);
        Activity details = Ui.follow(list, VehicleDetailsActivity.class);
        assertEquals("Vehicle Details", Ui.title(details));
        assertEquals("TN 25 JU 1993", ((TextView) details.findViewById(R.id.vnum)).getText().toString());
        assertEquals("VTPHP2018004", ((TextView) details.findViewById(R.id.v_id)).getText().toString());
        assertEquals("Drew", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("Active", ((TextView) details.findViewById(R.id.status)).getText().toString());

        Ui.click(Ui.row(list, 2), R.id.vimg);
        // Ui.follow takes the next started intent; the first was consumed at the row click, so
        // this one is from the image tap.
        details = Ui.follow(list, VehicleDetailsActivity.class);
        assertEquals("PY 02 JU 1998", ((TextView) details.findViewById(R.id.vnum)).getText().toString());
        assertEquals("Deactive", ((TextView) details.findViewById(R.id.status)).getText().toString());

        // The Up button only finishes details; no new list screen is started.
        Ui.menu(details, android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void addOpensNewVehicleWhoseUpLeadsToTheList() {
        Ui.menu(list, R.id.add);
        Activity form = Ui.follow(list, VehicleAddActivity.class);
        assertEquals("New Vehicle", Ui.title(form));

        // Back on the form does not just finish: it restarts the list with
        // FLAG_ACTIVITY_CLEAR_TOP, which wentBackTo checks.
        form.onBackPressed();
        Ui.wentBackTo(form, VehicleListActivity.class);
    }
}
