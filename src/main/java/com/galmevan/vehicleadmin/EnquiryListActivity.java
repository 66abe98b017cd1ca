/*
 * Lists five sample enquiries, built in memory, in a vertical RecyclerView using
 * EnquiryListAdapter. Taps are caught by a RecyclerTouchListener on the RecyclerView, not inside
 * the adapter. Each tap opens EnquiryDetailsActivity with the whole list and the tapped index as a
 * string. Up and Back both start MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.galmevan.vehicleadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnquiryListActivity extends AppCompatActivity {

    /**
     * The same list object is given to the adapter and sent to the details screen.
     */
    private List<Vehicle> driverList = new ArrayList<>();
    private RecyclerView recyclerView;
    EnquiryListAdapter mAdapter;
    String d_id, d_name, en_id, en_sub, en_msg, d_img;
    ArrayList<Integer> driverImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_list);

        //Initialize the RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(EnquiryListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Filled before the adapter is created and attached, so the first layout shows all five
        // entries without a notify call.
        prepairData();

        //Creating the adapter
        mAdapter = new EnquiryListAdapter(this, recyclerView, driverList);
        //Adding adapter to recyclerview
        recyclerView.setAdapter(mAdapter);

        // The tap position indexes driverList directly. This keeps the index in line with the
        // adapter's rows, because both use the same list.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent i = new Intent(getApplicationContext(), EnquiryDetailsActivity.class);
                i.putExtra("rideList", (Serializable) driverList);
                // The index is sent as a string, and EnquiryDetailsActivity parses it back with
                // Integer.parseInt.
                i.putExtra("pos", String.valueOf(position));
                startActivity(i);
            }

            // A long press is caught but does nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        getSupportActionBar().setTitle("Enquiries");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void prepairData() {

        // getResources needs the activity context, which is ready here because prepairData runs
        // inside onCreate after super.onCreate.
        Vehicle vehicle = new Vehicle("VTPHP2018001", "Alex", "Test enquiry", getResources().getString(R.string.desc), "1");
        driverList.add(vehicle);
        vehicle = new Vehicle("VTPHP2018002", "Blake", "Test enquiry", getResources().getString(R.string.desc), "1");
        driverList.add(vehicle);
        vehicle = new Vehicle("VTPHP2018003", "Casey", "Test enquiry", getResources().getString(R.string.desc), "0");
        driverList.add(vehicle);
        vehicle = new Vehicle("VTPHP2018004", "Dana", "Test enquiry", getResources().getString(R.string.desc), "0");
        driverList.add(vehicle);
        vehicle = new Vehicle("VTPHP2018005", "Ellis", "Test enquiry", getResources().getString(R.string.desc), "0");
        driverList.add(vehicle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated, so the action bar shows only the Up arrow.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this screen. It brings MainActivity forward and clears any
        // activities above it.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The super call's result is ignored. This method returns true for every item, including
        // ones it does not handle.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {

            case android.R.id.home:
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 0);
                break;
        }

        return true;

    }
}
