/*
 * Fills the ride fields of the chosen list entry and keeps the "key" extra so the menu, built
 * after onCreate, can offer Edit only for rides opened from Manage Rides. Edit starts the update
 * form; Up finishes the screen.
 */
package com.galmevan.vehicleadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the ride at "pos" of the "rideList" extra. "key" is "ride" from Manage Rides, whose rides
 * can be edited, and "current" from the lists of rides in progress.
 */
public class RideDetailsActivity extends AppCompatActivity {

    TextView rid, date_time, src, dest, status;
    /**
     * Set in onCreate and read later in onCreateOptionsMenu, which the framework calls after
     * onCreate.
     */
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_details);

        // "pos" is a string index into rideList; a value that does not parse, or lies outside the
        // list, throws at the lookup below.
        String pos = getIntent().getStringExtra("pos");
        key = getIntent().getStringExtra("key");
        ArrayList<Vehicle> rideList = (ArrayList<Vehicle>) getIntent().getSerializableExtra("rideList");

        rid = (TextView) findViewById(R.id.rid);
        date_time = (TextView) findViewById(R.id.date_time);
        src = (TextView) findViewById(R.id.src);
        dest = (TextView) findViewById(R.id.dest);
        status = (TextView) findViewById(R.id.status);

        final Vehicle ride = rideList.get(Integer.parseInt(pos));

        rid.setText(ride.getR_id());
        date_time.setText(ride.getR_date());
        src.setText(ride.getR_src());
        dest.setText(ride.getR_dest());
        // The same words as the ride lists show for "0", "1" and "2".
        if (ride.getR_status().equals("1")) {
            status.setText("Track Now");
        } else if (ride.getR_status().equals("0")) {
            status.setText("Pending");
        } else if (ride.getR_status().equals("2")) {
            // A status other than these three matches no branch, so the view keeps the text it has
            // from the layout.
            status.setText("Finished");
        }

        getSupportActionBar().setTitle("Ride Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A ride opened with "current" gets no menu items, so no Edit action appears for rides in
        // progress.
        if (key.equals("ride")) {
            getMenuInflater().inflate(R.menu.edit, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.edit:
                // No extras are added, so the edit form does not receive the ride shown here.
                startActivity(new Intent(getApplicationContext(), RideEditActivity.class));
                break;
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return true;
    }
}
