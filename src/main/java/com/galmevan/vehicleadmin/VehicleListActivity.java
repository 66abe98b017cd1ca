/*
 * Shows a fixed set of five sample vehicles in a two-column grid and routes the action bar's up
 * arrow, the back key and the add item to other screens. onCreate fills driverList, builds the
 * adapter over that list and a parallel list of five drawables, then attaches it. Both lists are
 * matched by index, so the n-th image belongs to the n-th vehicle.
 */
package com.galmevan.vehicleadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VehicleListActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    VehicleListAdapter mAdapter;
    private List<Vehicle> driverList = new ArrayList<>();
    ArrayList<Integer> vehicleImage;
    String v_id, v_name, v_num,v_img, v_status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_list);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Two columns, so five vehicles lay out as three rows, with one card in the last row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(VehicleListActivity.this, 2);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setNestedScrollingEnabled(false);

        // One drawable for each vehicle that prepairData adds, in the same order. The adapter
        // calls vehicleImage.get(position), so this list must be at least as long as driverList.
        vehicleImage = new ArrayList<>(Arrays.asList(R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4, R.drawable.v5));

        prepairData();
        // The key "vehicle" is not "choose", so each card keeps its key section visible.
        mAdapter = new VehicleListAdapter(VehicleListActivity.this,recyclerView, driverList, vehicleImage,"vehicle");
        recyclerView.setAdapter(mAdapter);
        getSupportActionBar().setTitle("Manage Vehicle");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    /**
     * Each entry uses the five-argument constructor, so its third argument becomes v_num, the text
     * on the card, and its last becomes v_status. The third entry's "0" shows its switch off, and
     * the others' "1" shows theirs on.
     */
    private void prepairData() {
        Vehicle vehicle = new Vehicle("VTPHP2018001", "Alex", "TN 25 AC 9201","alex@mail.example","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018002", "Blake", "TBC 1987","blake@mail.example","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018003", "Casey", "PY 02 JU 1998","casey@mail.example","0");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018004", "Drew", "TN 25 JU 1993","drew@mail.example","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018005", "Ellis", "TN 30 OC 1992","ellis@mail.example","1");
        driverList.add(vehicle);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_new, menu);
        return true;
     }
    /**
     * Back returns to MainActivity, finishing this screen through CLEAR_TOP.
     */
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 0);
                break;
            case R.id.add:
                Intent i = new Intent(getApplicationContext(),VehicleAddActivity.class);
                startActivityForResult(i, 0);
                break;
            default:
                break;
        }
        // Returning true for every id, including unhandled ones, marks the selection as consumed.
        return true;
    }
}
