/*
 * Shows a fixed set of five sample drivers in a vertical RecyclerView, using DriverListAdapter in
 * "driver" mode. The list is built in memory by prepairData before the adapter is attached. The
 * adapter keeps the same list object, so deletes and status switches made in the rows change
 * driverList directly. Menu actions open DriverAddActivity. Both Up and Back start MainActivity
 * with FLAG_ACTIVITY_CLEAR_TOP instead of finishing this screen.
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

public class DriverListActivity extends AppCompatActivity {

    /**
     * Shared with the adapter by reference. Removals and status changes made in DriverListAdapter
     * land in this same ArrayList.
     */
    private List<Vehicle> driverList = new ArrayList<>();
    private RecyclerView recyclerView;
    DriverListAdapter mAdapter;
    String d_id, d_name, d_phone, d_mail, d_img;
    ArrayList<Integer> driverImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_list);

        //Initialize the RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Row changes do not alter the RecyclerView's own size, so it can skip re-measuring itself
        // on each insert or remove.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(DriverListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Filled before setAdapter, so the first layout already counts all five rows without any
        // notify call.
        prepairData();

        //Creating the adapter
        mAdapter = new DriverListAdapter(this, recyclerView, driverList, "driver");
        //Adding adapter to recyclerview
        recyclerView.setAdapter(mAdapter);

        getSupportActionBar().setTitle("Manage Driver");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void prepairData() {
        Vehicle vehicle = new Vehicle("VTPHP2018001", "Alex", "9876543210", "alex@mail.example", "1");
        driverList.add(vehicle);
        vehicle = new Vehicle("VTPHP2018002", "Blake", "9876543210", "blake@mail.example", "1");
        driverList.add(vehicle);
        vehicle = new Vehicle("VTPHP2018003", "Casey", "9876543210", "casey@mail.example", "0");
        driverList.add(vehicle);
        vehicle = new Vehicle("VTPHP2018004", "Dana", "9876543210", "dana@mail.example", "1");
        driverList.add(vehicle);
        vehicle = new Vehicle("VTPHP2018005", "Ellis", "9876543210", "ellis@mail.example", "1");
        driverList.add(vehicle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_new, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this screen. It brings up MainActivity, and FLAG_ACTIVITY_CLEAR_TOP
        // clears any activities above an existing MainActivity in the task.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The super call's result is ignored. This method returns true for every item, handled or
        // not.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {

            case R.id.add:
                Intent i = new Intent(getApplicationContext(), DriverAddActivity.class);
                startActivityForResult(i, 0);
                break;

            case android.R.id.home:
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 0);
                break;
        }

        return true;

    }
}
