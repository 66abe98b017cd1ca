/*
 * Shows a vertical list of five fixed ride records for a vehicle or driver chosen on the report
 * screen, and uses the name passed in the "vehicles" intent extra only as the action bar title.
 * onCreate sets up the RecyclerView and fills driverList through prepairData before building the
 * adapter. It then sets the title and enables the Up arrow, which onOptionsItemSelected handles as
 * a plain back press.
 */
package com.galmevan.vehicleadmin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class RideListReportActivity extends AppCompatActivity {
    private List<Vehicle> driverList = new ArrayList<>();
    RideCurrentListAdapter mAdapter;
    private RecyclerView recyclerView;
    String vehicles,r_src,r_dest,r_date,r_status,r_id;
    ArrayList<Integer> driverImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_list_report);
        // Null when the launching intent carries no "vehicles" extra; both launchers in
        // RideReportActivity put one.
        vehicles=getIntent().getStringExtra("vehicles");

        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false); //for smooth scrollling in recyclerview
        // Must run before the adapter is created so that the adapter starts with all five rows;
        // rows added later would need a notify call before the list redraws.
        prepairData();
        mAdapter = new RideCurrentListAdapter(RideListReportActivity.this,recyclerView,driverList);
        recyclerView.setAdapter(mAdapter);
        getSupportActionBar().setTitle(vehicles);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }	private void prepairData(){

        // Each record uses the five-string Vehicle constructor. The last argument is "0", "1" or
        // "2", and only RideCurrentListAdapter decides what it means.
        Vehicle vehicle = new Vehicle("VTPHP2018001", "19-09-2018 01.30 PM", "Porur, chennai",
                "Cmbt market, chennai", "0");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018002", "18-09-2018 09.00 AM","Vadapazhani, Chennai",
                "Bangalore city market, Bangalore", "1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018003", "10-09-2018 12.30 PM", "Porur, chennai",
                "Trichy bus stand, Trichy","2");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018004", "09-09-2018 05.30 AM",
                "Porur, chennai", "Ghandhi silai, Chengam, Tiruvannamalai","2");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018005", "02-09-2018 07.30 PM", "Vadapazhani, Chennai",
                "Cmbt market, chennai","2");
        driverList.add(vehicle);


    }	 @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource, so the options menu is shown but holds
        // no items.
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch(item.getItemId())
        {
            // Up behaves like Back and finishes this screen. Every item, handled or not, is
            // reported as consumed because the method returns true.
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return true;
    }

}
