/*
 * Shows the new-vehicle form and sends both Back and the Up arrow to the vehicle list, so leaving
 * the form never returns to whatever screen sat below it.
 */
package com.galmevan.vehicleadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Form for a new vehicle. The app has no store to save to, so the entries stay in the form.
 */
public class VehicleAddActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_add);

        getSupportActionBar().setTitle("New Vehicle");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish here. It starts the vehicle list with
        // FLAG_ACTIVITY_CLEAR_TOP, and if a list instance is already in the task, this form and
        // any screen above that list are finished.
        Intent i = new Intent(getApplicationContext(), VehicleListActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(i, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up reuses onBackPressed so both exits behave the same; returning true marks
                // every menu item as handled.
                onBackPressed();
                break;
        }
        return true;
    }
}
