/*
 * Lists rides in a vertical RecyclerView, filled once in onCreate from five hardcoded entries and
 * handed to RideListAdapter, which owns the per-row actions. The action bar offers an add item
 * that opens the ride-adding screen. Both Up and back return to MainActivity with CLEAR_TOP
 * instead of just finishing this screen.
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

public class RideListActivity extends AppCompatActivity {

    ArrayList<Integer> driverImage;
    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference, so deletions made there shrink this same list.
     */
    private List<Vehicle> driverList = new ArrayList<>();
    RideListAdapter mAdapter;
    String r_id, r_date, r_src, r_dest, r_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_list);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Fills the list before the adapter is built; it is not cleared first, but it runs only
        // from onCreate.
        prepairData();
        mAdapter = new RideListAdapter(this, recyclerView, driverList);
        recyclerView.setAdapter(mAdapter);

       getSupportActionBar().setTitle("Manage Rides");
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void prepairData() {

        Vehicle m = new Vehicle(
                "VTPHP2018001",
                "19-09-2018 01.30 PM",
                "Porur, chennai",
                "Cmbt market, chennai",
                "0"
        );
        driverList.add(m);

        m = new Vehicle(
                "VTPHP2018002",
                "18-09-2018 09.00 AM",
                "Vadapazhani, Chennai",
                "Bangalore city market, Bangalore",
                "1"
        );
        driverList.add(m);

        m = new Vehicle(
                "VTPHP2018003",
                "10-09-2018 12.30 PM",
                "Porur, chennai",
                "Trichy bus stand, Trichy",
                "2"
        );
        driverList.add(m);

        m = new Vehicle(
                "VTPHP2018004",
                "09-09-2018 05.30 AM",
                "Porur, chennai",
                "Ghandhi silai, Chengam, Tiruvannamalai",
                "2"
        );
        driverList.add(m);

        m = new Vehicle(
                "VTPHP2018005",
                "02-09-2018 07.30 PM",
                "Vadapazhani, Chennai",
                "Cmbt market, chennai",
                "2"
        );
        driverList.add(m);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates add_new, whose add item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.add_new, menu);
        return true;
    }

    /**
     * Does not call super; MainActivity is started with CLEAR_TOP, which finishes this screen and
     * any above the dashboard.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        Intent i;
        switch (item.getItemId()) {
            // Opens the add screen on top of this one.
            case R.id.add:
                i = new Intent(getApplicationContext(), RideAddActivity.class);
                startActivityForResult(i, 0);
                break;
            // Up mirrors onBackPressed, so both paths land on MainActivity the same way.
            case android.R.id.home:
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 0);
                break;
        }

        return true;
    }
}
