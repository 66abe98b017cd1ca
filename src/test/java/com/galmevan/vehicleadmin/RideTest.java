/*
 * Robolectric tests of the ride screens: Manage Rides and its status display, deletion, tracking
 * and details with Edit; Rides in Progress without Edit; and the new-ride and update-ride forms
 * with their date, time, driver and vehicle pickers.
 */
package com.galmevan.vehicleadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RideTest {

    /**
     * Reads the text of the TextView with the given id inside a view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Checks the status text, its colour, and the drawable resource the status icon was created
     * from, all for one row.
     */
    private static void assertStatus(Activity list, int position, String text, int color, int icon) {
        View row = Ui.row(list, position);
        assertEquals(text, text(row, R.id.status));
        assertEquals(Ui.color(list, color), ((TextView) row.findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.img_status)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void manageRidesShowsEachStatusAndDeletesAfterAsking() {
        Activity list = Robolectric.buildActivity(RideListActivity.class).setup().get();
        assertEquals(5, Ui.count(list));
        // Rows 0 to 2 cover statuses "0", "1" and "2"; each has its own colour and icon: blue for
        // Pending, green for Track Now, green1 for Finished.
        assertStatus(list, 0, "Pending", R.color.blue, R.drawable.tint_loc_blue);
        assertStatus(list, 1, "Track Now", R.color.green, R.drawable.tint_loc_green);
        assertStatus(list, 2, "Finished", R.color.green1, R.drawable.tint_loc_green1);

        Ui.click(Ui.row(list, 0), R.id.lin_delete);
        Ui.answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(5, Ui.count(list));
        Ui.click(Ui.row(list, 0), R.id.lin_delete);
        Ui.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(4, Ui.count(list));
        // After row 0 is deleted, ride "VTPHP2018002" moves up to index 0.
        assertEquals("VTPHP2018002", text(Ui.row(list, 0), R.id.rid));

        Ui.menu(list, R.id.add);
        assertEquals("New Ride", Ui.title(Ui.follow(list, RideAddActivity.class)));
    }

    @Test
    public void trackOpensTrackingOnlyForStatusOne() {
        Activity list = Robolectric.buildActivity(RideListActivity.class).setup().get();
        Ui.click(Ui.row(list, 1), R.id.lin_track);
        Activity tracking = Ui.follow(list, RideTrackingActivity.class);
        assertEquals("Track Ride", Ui.title(tracking));
        Ui.menu(tracking, android.R.id.home);
        assertTrue(tracking.isFinishing());

        // Row 0 is Pending, so its track area starts no screen and shows a toast instead; only
        // Track Now rows open tracking.
        Ui.click(Ui.row(list, 0), R.id.lin_track);
        assertNull(Ui.started(list));
        assertEquals("Can't able to track", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rideDetailsOfManageRidesOfferEditWhichOpensUpdateRide() {
        Activity list = Robolectric.buildActivity(RideListActivity.class).setup().get();
        Ui.click(Ui.row(list, 2), R.id.lin_view);
        Activity details = Ui.follow(list, RideDetailsActivity.class);
        assertEquals("Ride Details", Ui.title(details));
        // Ride details expose no getter, so fields are read from the window's decor view.
        assertEquals("VTPHP2018003", text(details.getWindow().getDecorView(), R.id.rid));
        assertEquals("10-09-2018 12.30 PM", text(details.getWindow().getDecorView(), R.id.date_time));
        assertEquals("Trichy bus stand, Trichy", text(details.getWindow().getDecorView(), R.id.dest));
        assertEquals("Finished", text(details.getWindow().getDecorView(), R.id.status));

        Ui.menu(details, R.id.edit);
        Activity edit = Ui.follow(details, RideEditActivity.class);
        assertEquals("Update Ride", Ui.title(edit));
        Ui.menu(edit, android.R.id.home);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void ridesInProgressOpenDetailsWithoutEditAndTracking() {
        Activity list = Robolectric.buildActivity(RideCurrentListActivity.class).setup().get();
        assertEquals(5, Ui.count(list));
        assertStatus(list, 3, "Track Now", R.color.green, R.drawable.tint_loc_green);

        Ui.click(Ui.row(list, 3), R.id.lin_view);
        Activity details = Ui.follow(list, RideDetailsActivity.class);
        assertEquals("VTPHP2018004", text(details.getWindow().getDecorView(), R.id.rid));
        // A RoboMenu is filled by calling onCreateOptionsMenu directly; a ride opened from Rides
        // in Progress must get no Edit item.
        RoboMenu menu = new RoboMenu(details);
        details.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.edit));
        Ui.menu(details, android.R.id.home);
        assertTrue(details.isFinishing());

        // Unlike Manage Rides row 0, row 3 here is Track Now, so its track area opens tracking.
        Ui.click(Ui.row(list, 3), R.id.lin_track);
        Ui.follow(list, RideTrackingActivity.class);
    }

    @Test
    public void newRideFormTakesPickedDateTimeDriverAndVehicle() {
        // The new-ride chooser lists "Driver B" at index 1, while the update form lists "Ben";
        // both carry the id "VTPHP2018002".
        fillForm(RideAddActivity.class, "Driver B");
    }

    @Test
    public void updateRideFormTakesPickedDateTimeDriverAndVehicle() {
        fillForm(RideEditActivity.class, "Ben");
    }

    /**
     * Runs the same steps on either form, so both must share view ids and formats; only the name
     * of the chosen driver differs.
     */
    private static void fillForm(Class<? extends Activity> screen, String driver) {
        Activity form = Robolectric.buildActivity(screen).setup().get();
        View root = form.getWindow().getDecorView();

        form.findViewById(R.id.etdate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so 8 is September and the field must read
        // "05-09-2018" (day, month, year).
        date.updateDate(2018, 8, 5);
        Ui.answer(Dialog.BUTTON_POSITIVE);
        assertEquals("05-09-2018", text(root, R.id.etdate));

        // 14:05 in 24-hour form must read "02:05:00 PM": a 12-hour hour padded to two digits,
        // seconds fixed at 00, and an AM/PM marker.
        assertEquals("02:05:00 PM", pickTime(form, 14, 5));

        form.findViewById(R.id.etchoose_driver).performClick();
        Dialog drivers = ShadowDialog.getLatestDialog();
        Ui.tap((RecyclerView) drivers.findViewById(R.id.recycler_view), 1);
        assertEquals(driver, text(root, R.id.dname));
        assertEquals("VTPHP2018002", text(root, R.id.did));
        // Picking a row must fill the form and close the chooser dialog.
        assertFalse(drivers.isShowing());

        form.findViewById(R.id.etchoose_vehicle).performClick();
        Dialog vehicles = ShadowDialog.getLatestDialog();
        Ui.tap((RecyclerView) vehicles.findViewById(R.id.recycler_view), 2);
        assertEquals("PY 02 JU 1998", text(root, R.id.etnum));
        assertEquals("Eacher / Truck", text(root, R.id.etbrand));
        // Vehicle row 2 must also set the form's vehicle image to drawable v3.
        assertEquals(R.drawable.v3, shadowOf(((ImageView) form.findViewById(R.id.img_vehicle)).getDrawable()).getCreatedFromResId());
        assertFalse(vehicles.isShowing());
    }

    /**
     * Opens the form's time dialog, sets the given 24-hour time, confirms it, and returns the text
     * the field then shows.
     */
    private static String pickTime(Activity form, int hour, int minute) {
        form.findViewById(R.id.ettime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        Ui.answer(Dialog.BUTTON_POSITIVE);
        return text(form.getWindow().getDecorView(), R.id.ettime);
    }

    @Test
    public void timeTextAtMidnightAndNoon() {
        // The raw Class array holds both forms so the same edge times are checked on each.
        for (Class<? extends Activity> screen : new Class[]{RideAddActivity.class, RideEditActivity.class}) {
            Activity form = Robolectric.buildActivity(screen).setup().get();
            // Hour 0 must read as 12 AM, hour 12 as 12 PM, and 23 as 11 PM, the edges of the
            // 24-to-12-hour mapping.
            assertEquals("12:07:00 AM", pickTime(form, 0, 7));
            assertEquals("12:30:00 PM", pickTime(form, 12, 30));
            assertEquals("11:59:00 PM", pickTime(form, 23, 59));
        }
    }
}
