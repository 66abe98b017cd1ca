/*
 * Builds the monthly ride report screen with two tabs: one lists vehicles and one lists drivers,
 * each row with a total and a fixed image. onCreate records today's date and fills the month and
 * year spinners, preselecting the current month and year. It fills vehicleList and driverList from
 * fixed data only when an active network is found; otherwise both lists stay empty. The spinner
 * listeners keep month and year in step with the selection, and tapping a row in either list opens
 * RideListReportActivity with that row's vehicle number or driver name. Back and Up both route to
 * MainActivity.
 */
package com.galmevan.vehicleadmin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class RideReportActivity extends AppCompatActivity {
    Button search;
    Spinner spinmonth,spinyear;
    TextView tvbg1,tvbg2,tverror,tverror2,tvtotalrides,tvtotalvehicles;
    TextView tvdriver,tvvehicle;
    LinearLayout lin_driver,lin_vehicle;
    RideReportVehicleAdapter mAdapter;
    RideReportDriverAdapter mAdapter2;
    /**
     * month starts as the current month's three-letter abbreviation, which is used to preselect
     * the spinner. When the month listener runs it is replaced by a numeric string from ml, while
     * year always holds the selected item text.
     */
    String vehicles,rides,d_id,d_name,d_totrides,month,year,hid,totalvehicles,totalrides;
    ArrayList<Integer> vehicleImage,driverImage;
    private RecyclerView recyclerView_vehicle,recyclerView_driver;
    ProgressDialog loading;

    private List<Vehicle> vehicleList = new ArrayList<>();
    private List<Vehicle> driverList = new ArrayList<>();
    /**
     * Numeric month strings indexed by month spinner position. Position 0 is the "Select" entry
     * and maps to "0", and position 3 ("Mar") maps to "3".
     */
    List<String> ml = new ArrayList<String>();
    /**
     * Today's date from Calendar; month_ is zero-based, since Calendar.MONTH gives 0 for January.
     */
    private int year_,month_,day;
    StringBuilder datestr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_report);
        spinmonth=findViewById(R.id.spinmonth);
        spinyear=findViewById(R.id.spinyear);
        search=findViewById(R.id.search);
        tverror=findViewById(R.id.error);
        tvtotalrides=findViewById(R.id.tvtotalrides);
        tvtotalvehicles=findViewById(R.id.tvtotalvehicles);
        tvvehicle=findViewById(R.id.tvvehicle);
        tvdriver=findViewById(R.id.tvdriver);
        tvbg1=findViewById(R.id.tvbg1);
        tvbg2=findViewById(R.id.tvbg2);
        lin_driver=findViewById(R.id.lin_driver);
        lin_vehicle=findViewById(R.id.lin_vehicle);
        Calendar c = Calendar.getInstance();
        year_= c.get(Calendar.YEAR);
        month_= c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // For 19 September 2018 this builds "2018-9-19 00:00:00". Adding 1 to month_ turns the
        // zero-based month into 9, and neither month nor day is zero-padded.
        datestr=new StringBuilder().append(year_).append("-")
                .append(month_ + 1).append("-").append(day).append("")
                .append(" 00:00:00");
        // Takes the second space-separated token of the reformatted date. With the "EEE, MMM dd
        // hh:mm a" output pattern this is the month abbreviation, such as "Sep", which
        // loadSpinnerData then looks up in the month list.
        month=DateTimeHelper.formateDateFromStringUTC("yyyy-MM-dd hh:mm:ss","EEE, MMM dd hh:mm a",String.valueOf(datestr)).split(" ")[1];
        year=String.valueOf(year_);
        // Needs month and year to be set first, since both spinners are preselected from them.
        loadSpinnerData();


        // Must stay thirteen entries long and in the same order as the month list in
        // loadSpinnerData. Otherwise ml.get(position) in the listener throws or maps to the wrong
        // month.
        ml.add("0");ml.add("1");ml.add("2");ml.add("3");ml.add("4");ml.add("5");ml.add("6");ml.add("7");ml.add("8");ml.add("9");ml.add("10");ml.add("11");ml.add("12");


        spinmonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Converts the chosen position to its numeric string, so picking "Select" stores
                // "0".
                month=ml.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
        spinyear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Stores the item text directly, so picking the first entry gives "Select" rather
                // than a year.
                year=spinyear.getSelectedItem().toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        recyclerView_vehicle = (RecyclerView)findViewById(R.id.recycler_view);
        recyclerView_vehicle.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView_vehicle.setLayoutManager(mLayoutManager1);
        recyclerView_vehicle.setNestedScrollingEnabled(false);
        //disable recycler view auto focus
        recyclerView_vehicle.setFocusableInTouchMode(false);
        recyclerView_vehicle.setFocusable(false);


        recyclerView_driver = (RecyclerView)findViewById(R.id.recycler_view_driver);
        recyclerView_driver.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView_driver.setLayoutManager(mLayoutManager2);
        recyclerView_driver.setNestedScrollingEnabled(false);
        //disable recycler view auto focus
        recyclerView_driver.setFocusableInTouchMode(false);
        recyclerView_driver.setFocusable(false);

        //connection check
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // With no active network only a toast is shown. The lists stay empty, and the adapters
        // below still attach and display no rows.
        if (netInfo == null)
            Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
        else
            prepairdata();

        // Each list holds five drawables, one per row. The adapters index these lists by row
        // position, so neither may have fewer entries than its row list.
        vehicleImage = new ArrayList<Integer>(Arrays.asList(R.drawable.v1,R.drawable.v2,R.drawable.v3,R.drawable.v4,R.drawable.v5));
        driverImage = new ArrayList<Integer>(Arrays.asList(R.drawable.ch1,R.drawable.ch2,R.drawable.ch3,R.drawable.ch4,R.drawable.ch5));
        mAdapter = new RideReportVehicleAdapter(RideReportActivity.this,vehicleList,vehicleImage);
        recyclerView_vehicle.setAdapter(mAdapter);

        mAdapter2 = new RideReportDriverAdapter(RideReportActivity.this,driverList,driverImage);
        recyclerView_driver.setAdapter(mAdapter2);

        // The clicked position indexes vehicleList directly. That list only holds rows after
        // prepairdata has run, which happens only when a network was found at startup.
        recyclerView_vehicle.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView_vehicle, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Vehicle ride = vehicleList.get(position);
               // rides and vehicles are both kept in fields, but only the vehicle number is passed
               // on, and RideListReportActivity shows it as its title.
               rides=ride.getRides();
                 vehicles=ride.getVehicles();
                Intent i=new Intent(getApplicationContext(),RideListReportActivity.class);
                i.putExtra("vehicles",vehicles);
                startActivity(i);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        recyclerView_driver.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView_driver, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Vehicle ride = driverList.get(position);
                d_id=ride.getD_id();
                d_name=ride.getD_name();
                d_totrides=ride.getD_totrides();
                Intent i=new Intent(getApplicationContext(),RideListReportActivity.class);
                // The driver name is sent under the same "vehicles" key the vehicle list uses, so
                // the next screen takes it as its title.
                i.putExtra("vehicles",d_name);
                startActivity(i);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //connection check
                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
                // Only re-checks connectivity and shows the toast when none is found; the selected
                // month and year are not read here.
                if (netInfo == null)
                    Toast.makeText(getApplicationContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        });

        tvvehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the vehicle tab and hides the driver tab. The indicator views use
                // INVISIBLE so they keep their space, while the lists use GONE so the hidden one
                // takes no room.
                tvbg1.setVisibility(v.VISIBLE);
                lin_vehicle.setVisibility(v.VISIBLE);
                tvbg2.setVisibility(v.INVISIBLE);
                lin_driver.setVisibility(v.GONE);
            }
        });
        tvdriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the vehicle tab handler, switching every view to the opposite state.
                tvbg1.setVisibility(v.INVISIBLE);
                lin_vehicle.setVisibility(v.GONE);
                tvbg2.setVisibility(v.VISIBLE);
                lin_driver.setVisibility(v.VISIBLE);
            }
        });


        getSupportActionBar().setTitle("Monthly Ride Report");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    private void prepairdata(){
        // Vehicle rows use the two-string constructor, and RideReportVehicleAdapter reads them
        // back through getVehicles and getRides.
        Vehicle vehicle = new Vehicle("TN 25 AC 9201","8");
        vehicleList.add(vehicle);

        vehicle = new Vehicle("TBC 1987","10");
        vehicleList.add(vehicle);

        vehicle = new Vehicle("TN 02 JU 1998","9");
        vehicleList.add(vehicle);

        vehicle = new Vehicle("TN 25 JU 1993","5");
        vehicleList.add(vehicle);

        vehicle = new Vehicle("TN 30 OC 1992","2");
        vehicleList.add(vehicle);



        // Driver rows use the five-string constructor, and RideReportDriverAdapter reads them back
        // through getD_id, getD_name and getD_totrides.
        vehicle = new Vehicle("VTPHP2018001","Alex", "9876543210", "alex@mail.example","8");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018002","Bala","9876543210", "bala@mail.example","10");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018003","Chris","9876543210", "chris@mail.example","9");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018004", "Devi", "9876543210", "devi@mail.example", "5");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018005", "Elan", "9876543210", "elan@mail.example","2");
        driverList.add(vehicle);


    }	 @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public void onBackPressed() {
        // Back and Up both return to MainActivity, finishing this screen through CLEAR_TOP.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);
    }	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch(item.getItemId())
        {
            case android.R.id.home:
                // Kept identical to onBackPressed so that Up and Back reach the same screen. Every
                // item, handled or not, returns true.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 0);
                break;
        }
        return true;
    }	public void loadSpinnerData() {
        // Spinner Drop down elements
        List<String> months = new ArrayList<String>();
        // Index 0 is a placeholder, so each month name sits at its calendar number: "Jan" at 1
        // through "Dec" at 12, matching ml.
        months.add("Select");
        months.add("Jan");
        months.add("Feb");
        months.add("Mar");
        months.add("Apr");
        months.add("May");
        months.add("Jun");
        months.add("Jul");
        months.add("Aug");
        months.add("Sep");
        months.add("Oct");
        months.add("Nov");
        months.add("Dec");
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, months);
        monthAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spinmonth.setAdapter(monthAdapter);
        // getPosition finds the abbreviation held in month, for example "Sep" at 9. A value not in
        // the list would give position -1.
        spinmonth.setSelection(monthAdapter.getPosition(month));


        // Spinner Drop down elements
        List<String> years = new ArrayList<String>();
        years.add("Select");
        years.add("2018");
        years.add("2019");
        years.add("2020");
        // Adds each year after 2020 up to the current one; for 2024 it adds 2021 through 2024.
        // When year_ is 2020 or earlier the loop adds nothing.
        for (int y = 2021; y <= year_; y++) years.add(String.valueOf(y));
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, years);
        yearAdapter.setDropDownViewResource(R.layout.simple_spinner_item);
        spinyear.setAdapter(yearAdapter);
        // 2018 up to the current year are listed, so for an earlier year getPosition returns -1.
        spinyear.setSelection(yearAdapter.getPosition(year));
    }

}
