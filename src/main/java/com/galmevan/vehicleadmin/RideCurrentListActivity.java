/*
 * Shows rides in progress in a vertical list. onCreate sets up the RecyclerView and fills
 * driverList with five fixed rides. It then hands the list and the RecyclerView to
 * RideCurrentListAdapter, which handles row display and taps. Back and the up arrow return to
 * MainActivity.
 */
package com.galmevan.vehicleadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class RideCurrentListActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    RideCurrentListAdapter mAdapter;
    private List<Vehicle> driverList = new ArrayList<Vehicle>();
    String r_id,r_status,r_src,r_dest,r_date;
    ArrayList<Integer> driverImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_current_list);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // prepairData only appends, which works because driverList starts empty for each new
        // instance of this activity.
        prepairData();
        mAdapter = new RideCurrentListAdapter(this,recyclerView, driverList);
        recyclerView.setAdapter(mAdapter);

        getSupportActionBar().setTitle("Rides in Progress");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void prepairData() {

        // Each entry passes a ready-made date-time text rather than a parsed date, and all five
        // pass "1" as the last argument.
        Vehicle vehicle = new Vehicle("VTPHP2018001", "19-09-2018 01.30 PM", "Porur, chennai","Cmbt market, chennai","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018002", "18-09-2018 09.00 AM", "Vadapazhani, Chennai","Bangalore city market, Bangalore","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018003", "10-09-2018 12.30 PM", "Porur, chennai","Trichy bus stand, Trichy","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018004", "09-09-2018 05.30 AM", "Porur, chennai","Ghandhi silai, Chengam, Tiruvannamalai","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018005", "02-09-2018 07.30 PM", "Vadapazhani, Chennai","Cmbt market, chennai","1");
        driverList.add(vehicle);

    }
    /**
     * No menu items are inflated; returning true still enables the empty options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }
    /**
     * Back starts MainActivity with CLEAR_TOP instead of finishing this screen directly. When
     * MainActivity is already below it in the task, this activity is cleared.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(i, 0);
    }

    /**
     * Up behaves exactly like back, and any item returns true as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(i, 0);
                break;

        }
        return true;
    }
}
