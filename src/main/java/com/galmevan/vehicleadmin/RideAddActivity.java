/*
 * Screen for entering a new ride: source, destination, description, date, time, driver and
 * vehicle. onCreate wires up the views and click listeners and seeds the date fields with today.
 * The date field opens a DatePickerDialog through showDialog and onCreateDialog, and the time
 * field opens a 12-hour TimePickerDialog. Driver and vehicle are chosen from dialogs that refill a
 * list with fixed sample entries and show it in a RecyclerView. A tap there copies the chosen
 * entry into the form and closes the dialog. Back and the up arrow both start RideListActivity
 * with CLEAR_TOP.
 */
package com.galmevan.vehicleadmin;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class RideAddActivity extends AppCompatActivity {
    TextView etdate,ettime,etchoose_driver,etchoose_vehicle,etnum,etbrand,dname,did;
    EditText etsrc,etdest,etdesc;
    Dialog dialog;
    RecyclerView rview_driver,rview_vehicle;
    DriverListAdapter mAdapter2;
    VehicleListAdapter mAdapter;
    ImageView img_vehicle,img_driver;
    ArrayList<Integer> vehicleImage;
    /**
     * Chosen date as dd-MM-yyyy with zero-padded day and month. onCreate sets it to today, but it
     * is only written into etdate after the user picks a date.
     */
    StringBuilder datestr;
    String r_src,r_dest,r_desc,r_date,d_img,v_img;
    String v_num,v_brand,d_id,d_name;
    private List<Vehicle> driverList = new ArrayList<Vehicle>();
    private List<Vehicle> vehicleList = new ArrayList<Vehicle>();
    /**
     * Formatted time from the picker, such as 03:07:00 PM. It stays empty until a time is picked.
     */
    String timestr="";
    /**
     * Id passed to showDialog and matched in onCreateDialog to build the date picker.
     */
    static final int DATE_PICKER_ID = 1111;
    /**
     * Last date shown or picked. The month is zero-based as Calendar returns it, and these values
     * also seed the date picker.
     */
    private int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_add);

        img_vehicle=(ImageView)findViewById(R.id.img_vehicle);
        img_driver=(ImageView)findViewById(R.id.img_driver);
        etsrc=(EditText)findViewById(R.id.etsrc);
        etdest=(EditText)findViewById(R.id.etdest);
        etdesc=(EditText)findViewById(R.id.etdesc);
        etdate=(TextView) findViewById(R.id.etdate);
        ettime=(TextView) findViewById(R.id.ettime);
        etnum=(TextView)findViewById(R.id.etnum);
        etbrand=(TextView)findViewById(R.id.etbrand);
        dname=(TextView)findViewById(R.id.dname);
        did=(TextView)findViewById(R.id.did);
        etchoose_driver=(TextView)findViewById(R.id.etchoose_driver);
        etchoose_vehicle=(TextView)findViewById(R.id.etchoose_vehicle);

        etchoose_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogForVehicle();
            }
        });
        etchoose_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFordriver();
            }
        });

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Padding prefixes: day 5 with month index 2 gives "05-03-" before the year, while day 15
        // with month index 10 gives "15-11-".
        String daystr="";
        String monthstr="";
        if(day<10)
            daystr="0";
        if(month+1<10)
            monthstr="0";
        datestr = new StringBuilder().append(daystr).append(day).append("-")
                .append(monthstr).append((month + 1)).append("-").append(year)
                .append("");

        etdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Activity.showDialog creates the dialog through onCreateDialog on the first call
                // and reuses that instance afterwards, so its starting date is fixed when it is
                // first built.
                showDialog(DATE_PICKER_ID);
            }
        });

        ettime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The picker opens at the current hour and minute, in 12-hour mode.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(RideAddActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        String aM_PM = "AM";
                        String minPrecede = "";
                        String hourPrecede = "";
                        // Converts the 24-hour value to 12-hour form: 0 becomes 12 AM, 12 stays 12
                        // PM, and 13 to 23 have 12 subtracted, so 15:07 becomes 03:07:00 PM.
                        if (selectedHour >= 12) {
                            aM_PM = "PM";
                            if (selectedHour < 13 || selectedHour >= 24) {
                                selectedHour = 12;
                            } else {
                                selectedHour -= 12;
                            }
                        } else if (selectedHour == 0) {
                            selectedHour = 12;
                        }
                        if (selectedMinute < 10)
                            minPrecede = "0";
                        if (selectedHour < 10)
                            hourPrecede = "0";

                        // Seconds are always written as 00 because the picker offers no seconds.
                        timestr=hourPrecede+selectedHour + ":"+minPrecede + selectedMinute + ":00 " + aM_PM;
                        ettime.setText(hourPrecede + selectedHour + ":"+minPrecede + selectedMinute + ":00 " + aM_PM);
                    }
                }, hour, minute, false);
                mTimePicker.show();

            }
        });
        getSupportActionBar().setTitle("New Ride");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only DATE_PICKER_ID yields a dialog; any other id returns null.
        Dialog dialog = null;
        switch (id) {
            case DATE_PICKER_ID:
                dialog = new DatePickerDialog(this, from_dateListener, year, month, day);
                break;
            default:
                dialog = null;
        }
        return dialog;
    }

    /**
     * Copies the picked date into the fields, so later readers of year, month and day see the
     * user's choice. It then formats and shows the date the same way onCreate builds it.
     */
    private DatePickerDialog.OnDateSetListener from_dateListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // The parameter year shadows the field, hence the qualified name. For example, day 9
            // with monthOfYear 0 is shown as 09-01- followed by the year.
            RideAddActivity.this.year = year;
            month = monthOfYear;
            day = dayOfMonth;
            String dstr="";
            String mstr="";
            if(day<10)
                dstr="0";
            if(month+1<10)
                mstr="0";
            datestr =new  StringBuilder()
                    .append(dstr).append(day).append("-")
                    .append(mstr).append(month + 1).append("-").append(RideAddActivity.this.year)
                    .append("");
            etdate.setText(datestr);
        }
    };

    /**
     * Builds a new dialog on every call and stores it in the shared dialog field, which the tap
     * handler cancels.
     */
    private void showDialogFordriver() {
        dialog = new Dialog(RideAddActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_list);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        rview_driver = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        rview_driver.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(RideAddActivity.this,LinearLayoutManager.VERTICAL, false);
        rview_driver.setLayoutManager(mLayoutManager);
        rview_driver.setNestedScrollingEnabled(false);

        // The list is cleared and refilled before the adapter is made, so reopening the dialog
        // does not duplicate drivers.
        prepairData();
        mAdapter2 = new DriverListAdapter(RideAddActivity.this,rview_driver,driverList,"choose");
        rview_driver.setAdapter(mAdapter2);

        // The tapped position indexes driverList directly, which relies on the adapter listing
        // that same list in the same order.
        rview_driver.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rview_driver, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Vehicle ride = driverList.get(position);
                d_id= ride.getD_id();
                d_name= ride.getD_name();

                dname.setText(d_name);
                did.setText(d_id);
                // Every driver gets the same ch4 image.
                img_driver.setImageResource(R.drawable.ch4);
                // Closing the dialog returns to the form with the driver name and id filled in.
                dialog.cancel();
            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // The full-width size prepared in lp takes effect here, after show().
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Clears driverList and adds five fixed entries; only the third is built with "0" as its last
     * argument.
     */
    private void prepairData() {

        driverList.clear();
        Vehicle vehicle = new Vehicle("VTPHP2018001", "Driver A", "9876543210","driver.a@mail.example","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018002", "Driver B", "9876543210","driver.b@mail.example","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018003", "Driver C", "9876543210","driver.c@mail.example","0");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018004", "Driver D", "9876543210","driver.d@mail.example","1");
        driverList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018005", "Driver E", "9876543210","driver.e@mail.example","1");
        driverList.add(vehicle);

    }


    /**
     * Same flow as the driver picker, but laid out as a two-column grid, and each vehicle is
     * paired with an image by index.
     */
    private void showDialogForVehicle() {
        dialog = new Dialog(RideAddActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_list);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        rview_vehicle = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        rview_vehicle.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(RideAddActivity.this,2);
        rview_vehicle.setLayoutManager(mLayoutManager);
        rview_vehicle.setNestedScrollingEnabled(false);

        // vehicleImage and vehicleList each hold five items, and a tap reads both at the same
        // position, so the two lists must keep the same length and order.
        vehicleImage = new ArrayList<>(Arrays.asList(R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4, R.drawable.v5));

        prepairData_vehicle();
        mAdapter = new VehicleListAdapter(RideAddActivity.this,rview_vehicle,vehicleList,vehicleImage,"choose");
        rview_vehicle.setAdapter(mAdapter);

        rview_vehicle.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rview_vehicle, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Vehicle ride = vehicleList.get(position);
                v_num= ride.getV_num();
                etnum.setText(v_num);
                // The brand label is the same fixed text for every vehicle.
                etbrand.setText("Eacher / Truck");
                img_vehicle.setImageResource(vehicleImage.get(position));
                dialog.cancel();
            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);
    }
    /**
     * Clears vehicleList first so that repeated opens keep exactly five entries.
     */
    private void prepairData_vehicle() {

        vehicleList.clear();
        Vehicle vehicle = new Vehicle("VTPHP2018001", "Driver A", "TN 25 AC 9201","driver.a@mail.example","1");
        vehicleList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018002", "Driver B", "TBC 1987","driver.b@mail.example","1");
        vehicleList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018003", "Driver C", "PY 02 JU 1998","driver.c@mail.example","0");
        vehicleList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018004", "Driver D", "TN 25 JU 1993","driver.d@mail.example","1");
        vehicleList.add(vehicle);

        vehicle = new Vehicle("VTPHP2018005", "Driver E", "TN 30 OC 1992","driver.e@mail.example","1");
        vehicleList.add(vehicle);

    }


    /**
     * Inflates no menu items; returning true still lets the empty options menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }
    /**
     * Back does not simply finish this screen. It starts RideListActivity with CLEAR_TOP, which
     * removes this screen when that activity is already lower in the task. No form values are put
     * in the Intent.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), RideListActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(i, 0);
    }

    /**
     * The up arrow does the same as back. Every item returns true, which marks it as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent i = new Intent(getApplicationContext(), RideListActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(i, 0);
                break;

        }
        return true;
    }

}
