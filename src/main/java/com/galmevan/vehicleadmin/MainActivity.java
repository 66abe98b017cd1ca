/*
 * Wires the six dashboard entries to one shared click handler that maps the clicked view's id to a
 * screen class and starts it. Because the handler is shared, adding an entry needs both a listener
 * line in onCreate and a case in onClick.
 */
package com.galmevan.vehicleadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The dashboard, started by the launcher. Each entry opens one of the screens whose Back and Up
 * lead here.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The activity itself is the listener for all six entries, and each id set here has its
        // case in onClick.
        findViewById(R.id.manage_driver).setOnClickListener(this);
        findViewById(R.id.manage_vehicle).setOnClickListener(this);
        findViewById(R.id.manage_rides).setOnClickListener(this);
        findViewById(R.id.rides_in_progress).setOnClickListener(this);
        findViewById(R.id.ride_report).setOnClickListener(this);
        findViewById(R.id.enquiries).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The switch only chooses the target; the single startActivity call after it serves every
        // case.
        Class<?> screen = null;
        switch (v.getId()) {
            case R.id.manage_driver:
                screen = DriverListActivity.class;
                break;
            case R.id.manage_vehicle:
                screen = VehicleListActivity.class;
                break;
            case R.id.manage_rides:
                screen = RideListActivity.class;
                break;
            case R.id.rides_in_progress:
                screen = RideCurrentListActivity.class;
                break;
            case R.id.ride_report:
                screen = RideReportActivity.class;
                break;
            case R.id.enquiries:
                screen = EnquiryListActivity.class;
                break;
        }
        // The dashboard is not finished, so it stays beneath the started screen and is what Back
        // from that screen reaches.
        startActivity(new Intent(getApplicationContext(), screen));
    }
}
