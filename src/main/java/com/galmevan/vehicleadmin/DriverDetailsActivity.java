/*
 * Reads a list and an index from the launching intent and fills five text views with the driver
 * fields of that entry; Up just finishes the screen.
 */
package com.galmevan.vehicleadmin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the driver at "pos" of the "rideList" extra, as DriverListAdapter hands it on.
 */
public class DriverDetailsActivity extends AppCompatActivity {

    TextView tvdid, name, phone, mail, status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_details);

        // "pos" arrives as a string and is parsed below, so a missing or non-numeric value throws
        // NumberFormatException, and an index outside the list throws IndexOutOfBoundsException.
        String pos = getIntent().getStringExtra("pos");
        // Driver records travel as Vehicle objects under the "rideList" key; only their d_ fields
        // are read here.
        ArrayList<Vehicle> driverList = (ArrayList<Vehicle>) getIntent().getSerializableExtra("rideList");

        tvdid = (TextView) findViewById(R.id.d_id);
        name = (TextView) findViewById(R.id.name);
        phone = (TextView) findViewById(R.id.phone);
        mail = (TextView) findViewById(R.id.email);
        status = (TextView) findViewById(R.id.status);

        final Vehicle driver = driverList.get(Integer.parseInt(pos));

        tvdid.setText(driver.getD_id());
        name.setText(driver.getD_name());
        phone.setText(driver.getD_phone());
        mail.setText(driver.getD_mail());
        // Only "1" counts as active; any other status string, such as "0", shows "Deactive".
        status.setText(driver.getD_status().equals("1") ? "Active" : "Deactive");

        getSupportActionBar().setTitle("Driver Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                // super.onBackPressed finishes this screen, returning to whichever screen started
                // it.
                super.onBackPressed();
                break;
        }
        return true;
    }
}
