/*
 * Robolectric tests of the monthly ride report: the starting month, switching between the vehicle
 * and driver tabs, opening the rides behind a vehicle or driver row, and behaviour when the device
 * has no network.
 */
package com.galmevan.vehicleadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ReportTest {

    /**
     * Casts the view with the given id to a RecyclerView, used for both the vehicle list and the
     * driver list.
     */
    private static RecyclerView list(Activity report, int id) {
        return (RecyclerView) report.findViewById(id);
    }

    @Test
    public void reportOpensOnTodaysMonth() {
        Activity report = Robolectric.buildActivity(RideReportActivity.class).setup().get();
        // The expected label uses the current date formatted as an English short month, such as
        // "Sep", the same form as the spinner labels.
        String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(new Date());
        assertEquals(month, ((Spinner) report.findViewById(R.id.spinmonth)).getSelectedItem());
    }

    @Test
    public void tabsSwitchBetweenVehicleAndDriverLists() {
        Activity report = Robolectric.buildActivity(RideReportActivity.class).setup().get();
        View vehicles = report.findViewById(R.id.lin_vehicle), drivers = report.findViewById(R.id.lin_driver);
        // The vehicle tab is active on launch, with the driver list hidden.
        assertEquals(View.VISIBLE, vehicles.getVisibility());
        assertEquals(View.GONE, drivers.getVisibility());

        report.findViewById(R.id.tvdriver).performClick();
        assertEquals(View.GONE, vehicles.getVisibility());
        assertEquals(View.VISIBLE, drivers.getVisibility());
        // tvbg1 and tvbg2 mark the active tab; switching tabs makes one INVISIBLE and the other
        // VISIBLE, the reverse of the list visibility.
        assertEquals(View.INVISIBLE, report.findViewById(R.id.tvbg1).getVisibility());
        assertEquals(View.VISIBLE, report.findViewById(R.id.tvbg2).getVisibility());

        report.findViewById(R.id.tvvehicle).performClick();
        assertEquals(View.VISIBLE, vehicles.getVisibility());
        assertEquals(View.GONE, drivers.getVisibility());
        assertEquals(View.INVISIBLE, report.findViewById(R.id.tvbg2).getVisibility());
    }

    @Test
    public void vehicleRowOpensItsRidesTitledWithTheNumber() {
        Activity report = Robolectric.buildActivity(RideReportActivity.class).setup().get();
        // Vehicle row 1 shows a total of "10"; its ride screen lists five rides, so the total is
        // read from the report data rather than counted from those rows.
        assertEquals("10", ((TextView) Ui.row(list(report, R.id.recycler_view), 1).findViewById(R.id.total)).getText().toString());
        Ui.tap(list(report, R.id.recycler_view), 1);
        // The ride screen is titled with the vehicle number, "TBC 1987", of the tapped row.
        Activity rides = Ui.follow(report, RideListReportActivity.class);

        assertEquals("TBC 1987", Ui.title(rides));
        assertEquals(5, Ui.count(rides));
        Ui.click(Ui.row(rides, 1), R.id.lin_track);
        Ui.follow(rides, RideTrackingActivity.class);
        Ui.click(Ui.row(rides, 0), R.id.lin_view);
        Ui.follow(rides, RideDetailsActivity.class);
        // Up must finish the ride screen, leaving the report below it.
        Ui.menu(rides, android.R.id.home);
        assertTrue(rides.isFinishing());
    }

    @Test
    public void driverRowOpensTheRidesTitledWithTheName() {
        Activity report = Robolectric.buildActivity(RideReportActivity.class).setup().get();
        // The driver tab is opened first so that the driver list is the visible one when its row
        // is tapped.
        report.findViewById(R.id.tvdriver).performClick();
        Ui.tap(list(report, R.id.recycler_view_driver), 2);
        // The ride screen of a driver row is titled with the driver's name, "Chris" for row 2.
        assertEquals("Chris", Ui.title(Ui.follow(report, RideListReportActivity.class)));
    }

    @Test
    public void withoutNetworkListsStayEmptyAndSearchSaysNetworkError() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before the activity is built, so the loading step in onCreate
        // already sees no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity report = Robolectric.buildActivity(RideReportActivity.class).setup().get();
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(report, R.id.recycler_view).getAdapter().getItemCount());
        assertEquals(0, list(report, R.id.recycler_view_driver).getAdapter().getItemCount());

        // The toast record is cleared so the next assertion can only pass from the toast raised by
        // the search click.
        ShadowToast.reset();
        report.findViewById(R.id.search).performClick();
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
    }
}
