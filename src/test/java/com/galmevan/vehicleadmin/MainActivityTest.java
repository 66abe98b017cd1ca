/*
 * Checks that each of the six dashboard entries opens its screen with the expected title, and that
 * both Back and Up on that screen lead back to the dashboard.
 */
package com.galmevan.vehicleadmin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsScreenWhoseBackAndUpLeadToTheDashboard() {
        // The three arrays are parallel: index i ties an entry id to the screen it opens and to
        // that screen's title.
        int[] entries = {R.id.manage_driver, R.id.manage_vehicle, R.id.manage_rides,
                R.id.rides_in_progress, R.id.ride_report, R.id.enquiries};
        Class<?>[] screens = {DriverListActivity.class, VehicleListActivity.class, RideListActivity.class,
                RideCurrentListActivity.class, RideReportActivity.class, EnquiryListActivity.class};
        String[] titles = {"Manage Driver", "Manage Vehicle", "Manage Rides",
                "Rides in Progress", "Monthly Ride Report", "Enquiries"};

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Vehicle Admin", Ui.title(main));
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // asSubclass turns the Class<?> from the array into a Class of Activity without an
            // unchecked cast.
            Activity screen = Ui.follow(main, screens[i].asSubclass(Activity.class));
            assertEquals(titles[i], Ui.title(screen));

            // Back and Up are both tested on the same screen instance, one after the other.
            screen.onBackPressed();
            Ui.wentBackTo(screen, MainActivity.class);
            Ui.menu(screen, android.R.id.home);
            Ui.wentBackTo(screen, MainActivity.class);
        }
    }
}
