/*
 * Reads a list and an index from the launching intent and fills four text views with the vehicle
 * fields of that entry; Up just finishes the screen.
 */
package com.galmevan.vehicleadmin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the vehicle at "pos" of the "rideList" extra, as VehicleListAdapter hands it on.
 */
public class VehicleDetailsActivity extends AppCompatActivity {

    TextView vnum, vid, name, status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_details);

        // "pos" is parsed below, so a missing or non-numeric value throws NumberFormatException,
        // and an index outside the list throws IndexOutOfBoundsException.
        String pos = getIntent().getStringExtra("pos");
        // Vehicles arrive under the "rideList" key, the same extra name the driver and ride
        // details read.
        ArrayList<Vehicle> vehicleList = (ArrayList<Vehicle>) getIntent().getSerializableExtra("rideList");

        vnum = (TextView) findViewById(R.id.vnum);
        vid = (TextView) findViewById(R.id.v_id);
        name = (TextView) findViewById(R.id.name);
        status = (TextView) findViewById(R.id.status);

        final Vehicle vehicle = vehicleList.get(Integer.parseInt(pos));

        vnum.setText(vehicle.getV_num());
        vid.setText(vehicle.getV_id());
        name.setText(vehicle.getV_name());
        // Only "1" shows "Active"; any other status string shows "Deactive".
        status.setText(vehicle.getV_status().equals("1") ? "Active" : "Deactive");

        getSupportActionBar().setTitle("Vehicle Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishes this screen, returning to whichever screen started it.
                super.onBackPressed();
                break;
        }
        return true;
    }
}
