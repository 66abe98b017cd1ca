/*
 * Drives a form for updating a ride. The user picks a date and a time from platform pickers and
 * chooses a driver and a vehicle from list dialogs, and each choice is written straight into the
 * screen's text and image views. The date parts live in fields that seed the date picker and are
 * rewritten when a date is set, and the time listener writes timestr. Both chooser dialogs share
 * the dialog field, refill their hardcoded list each time they open and close themselves when a
 * row is tapped.
 */
package com.galmevan.vehicleadmin;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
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

public class RideEditActivity extends AppCompatActivity {

    /**
     * Date parts used to seed the date picker. The month is zero-based as Calendar returns it, so
     * January is 0, and the date listener overwrites all three with the picked values.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Id passed to showDialog; onCreateDialog builds the date picker only for this value.
     */
    static final int DATE_PICKER_ID = 1111;
    /**
     * Backing lists for the two chooser dialogs. Each is cleared and refilled when its dialog
     * opens, and a tapped row's position indexes straight into it.
     */
    private List<Vehicle> driverList = new ArrayList<>();
    private List<Vehicle> vehicleList = new ArrayList<>();
    /**
     * Drawable ids paired by index with vehicleList, so a vehicle's picture is
     * vehicleImage.get(position); both lists hold five entries.
     */
    ArrayList<Integer> vehicleImage;
    VehicleListAdapter mAdapter;
    DriverListAdapter mAdapter2;
    RecyclerView rview_vehicle, rview_driver;
    /**
     * Chooser dialog most recently built. Both choosers assign it, and each row tap cancels
     * whatever this field holds at that moment.
     */
    Dialog dialog;
    String v_img, v_num, v_model, v_brand;
    String d_id, d_img, d_name;
    TextView etdate, ettime, etchoose_driver, etchoose_vehicle;
    TextView etnum, etbrand, dname, did;
    EditText etsrc, etdest, etdesc;
    String r_date, r_src, r_dest, r_desc;
    StringBuilder datestr;
    ImageView img_vehicle, img_driver;
    /**
     * Last picked time as text, empty until the time picker reports a choice.
     */
    String timestr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_edit);
        img_vehicle = (ImageView) findViewById(R.id.img_vehicle);
        img_driver = (ImageView) findViewById(R.id.img_driver);
        etsrc = (EditText) findViewById(R.id.etsrc);
        etdest = (EditText) findViewById(R.id.etdest);
        etdesc = (EditText) findViewById(R.id.etdesc);
        etdate = (TextView) findViewById(R.id.etdate);
        ettime = (TextView) findViewById(R.id.ettime);
        etnum = (TextView) findViewById(R.id.etnum);
        etbrand = (TextView) findViewById(R.id.etbrand);
        dname = (TextView) findViewById(R.id.dname);
        did = (TextView) findViewById(R.id.did);
        etchoose_driver = (TextView) findViewById(R.id.etchoose_driver);
        etchoose_vehicle = (TextView) findViewById(R.id.etchoose_vehicle);

        etchoose_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogForVehicle();
            }
        });

        etchoose_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFordriver();
            }
        });

        // Today's date seeds the picker fields.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);


        // Day and month get a leading zero below ten, giving dd-MM-yyyy; month + 1 turns the
        // zero-based index into the calendar month. For day 5 and month index 2 the text starts
        // with "05-03-". The result is kept in datestr, while etdate only receives text from the
        // date listener.
        String daystr = "";
        String monthstr = "";
        if (day < 10) {
            daystr = "0";
        }
        if (month + 1 < 10) {
            monthstr = "0";
        }
        datestr = new StringBuilder().append(daystr).append(day)
                .append("-").append(monthstr).append(month + 1).append("-").append(year).append("");

        etdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity creates this dialog through onCreateDialog on first use and reuses
                // that instance on later taps, so the picker keeps the last date chosen.
                showDialog(DATE_PICKER_ID);
            }
        });

        ettime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time on each tap, not at a previously chosen
                // one.
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                // The false argument asks for a 12-hour picker display; the listener formats the
                // result itself.
                TimePickerDialog timePickerDialog = new TimePickerDialog(RideEditActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String am_pm = "AM";
                        String mm_precede = "";
                        String hh_precede = "";

                        // Converts 24-hour input to a 12-hour clock. 0 becomes 12 AM, 12 stays 12
                        // PM through the else branch, and 13 to 23 lose twelve, so 13:05 is shown
                        // as "01:05:00 PM". Seconds are always written as zero.
                        if (hourOfDay >= 12) {
                            am_pm = "PM";
                            if (hourOfDay >= 13 && hourOfDay < 24) {
                                hourOfDay -= 12;
                            } else {
                                hourOfDay = 12;
                            }
                        } else if (hourOfDay == 0) {
                            hourOfDay = 12;
                        }

                        if (minute < 10) {
                            mm_precede = "0";
                        }

                        if (hourOfDay < 10) {
                            hh_precede = "0";
                        }

                        timestr = hh_precede + hourOfDay + ":" + mm_precede + minute + ":00 " + am_pm;
                        ettime.setText(timestr);
                    }
                }, hour, minute, false);
                timePickerDialog.show();

            }
        });

        // Sets the action bar title and shows the Up arrow, which onOptionsItemSelected handles.
        getSupportActionBar().setTitle("Update Ride");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only DATE_PICKER_ID yields a dialog; any other id returns null.
        switch (id) {
            case DATE_PICKER_ID:
                return new DatePickerDialog(this, from_dateListener, year, month, day);
        }
        return null;
    }

    /**
     * Stores the picked parts back in the fields and formats them the same way as onCreate before
     * showing them in etdate.
     */
    private DatePickerDialog.OnDateSetListener from_dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;
            String daystr = "";
            String monthstr = "";
            if (day < 10) {
                daystr = "0";
            }
            if ((month + 1) < 10) {
                monthstr = "0";
            }
            datestr = new StringBuilder().append(daystr).append(day)
                    .append("-").append(monthstr).append(month + 1).append("-").append(year).append("");
            etdate.setText(datestr);
        }
    };


    /**
     * Builds a fresh full-width list dialog of drivers on every call. A row tap copies that
     * driver's id and name into did and dname, sets a fixed driver picture and closes the dialog.
     */
    private void showDialogFordriver() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_list);

        // Copies the dialog's current window attributes so that only width and height change; they
        // are applied after show.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        rview_driver = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        rview_driver.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rview_driver.setLayoutManager(mLayoutManager);
        rview_driver.setNestedScrollingEnabled(false);
        // Refills driverList before the adapter is created, so the adapter sees all five entries.
        prepairData();

        mAdapter2 = new DriverListAdapter(this, rview_driver, driverList, "choose");
        rview_driver.setAdapter(mAdapter2);

        // Positions come from RecyclerTouchListener and index driverList; long presses do nothing.
        rview_driver.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rview_driver, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Vehicle ride = driverList.get(position);
                d_id = ride.getD_id();
                d_name = ride.getD_name();
                dname.setText(d_name);
                did.setText(d_id);
                img_driver.setImageResource(R.drawable.ch4);
                dialog.cancel();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        dialog.show();
        // Tapping outside closes the dialog without changing the chosen values.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(lp);
    }

    private void prepairData() {

        // Cleared first so that reopening the dialog does not append a second copy of the five
        // entries.
        driverList.clear();

        Vehicle m = new Vehicle(
                "VTPHP2018001",
                "Alex",
                "5550000000",
                "alex@mail.example",
                "1"
        );
        driverList.add(m);

        m = new Vehicle(
                "VTPHP2018002",
                "Ben",
                "5550000000",
                "ben@mail.example",
                "1"
        );
        driverList.add(m);

        m = new Vehicle(
                "VTPHP2018003",
                "Chris",
                "5550000000",
                "chris@mail.example",
                "0"
        );
        driverList.add(m);

        m = new Vehicle(
                "VTPHP2018004",
                "Dev",
                "5550000000",
                "dev@mail.example",
                "1"
        );
        driverList.add(m);

        m = new Vehicle(
                "VTPHP2018005",
                "Eli",
                "5550000000",
                "eli@mail.example",
                "1"
        );
        driverList.add(m);

    }


    /**
     * Same flow as the driver chooser, but in a two-column grid. A row tap shows the vehicle
     * number, a fixed brand text and the picture at the same index in vehicleImage.
     */
    private void showDialogForVehicle() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_list);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        rview_vehicle = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        rview_vehicle.setHasFixedSize(true);
        rview_vehicle.setLayoutManager(new GridLayoutManager(this, 2));
        rview_vehicle.setNestedScrollingEnabled(false);

        vehicleImage = new ArrayList<>(Arrays.asList(
                R.drawable.v1,
                R.drawable.v2,
                R.drawable.v3,
                R.drawable.v4,
                R.drawable.v5));

        prepairData_vehicle();
        mAdapter = new VehicleListAdapter(this, rview_vehicle, vehicleList, vehicleImage, "choose");
        rview_vehicle.setAdapter(mAdapter);
        rview_vehicle.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rview_vehicle, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Vehicle ride = vehicleList.get(position);
                v_num = ride.getV_num();
                etnum.setText(v_num);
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

    private void prepairData_vehicle() {

        // Cleared first for the same reason as driverList; the order must stay aligned with
        // vehicleImage.
        vehicleList.clear();

        Vehicle m = new Vehicle(
                "VTPHP2018001",
                "Alex",
                "TN 25 AC 9201",
                "alex@mail.example",
                "1"
        );
        vehicleList.add(m);

        m = new Vehicle(
                "VTPHP2018002",
                "Ben",
                "TBC 1987",
                "ben@mail.example",
                "1"
        );
        vehicleList.add(m);

        m = new Vehicle(
                "VTPHP2018003",
                "Chris",
                "PY 02 JU 1998",
                "chris@mail.example",
                "0"
        );
        vehicleList.add(m);

        m = new Vehicle(
                "VTPHP2018004",
                "Dev",
                "TN 25 JU 1993",
                "dev@mail.example",
                "1"
        );
        vehicleList.add(m);

        m = new Vehicle(
                "VTPHP2018005",
                "Eli",
                "TN 30 OC 1992",
                "eli@mail.example",
                "1"
        );
        vehicleList.add(m);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true with no items inflated, so the menu is empty.
        return true;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Up goes through the default back handling and finishes this screen; every item reports
     * itself as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {

            case android.R.id.home:
                super.onBackPressed();
                break;
        }

        return true;
    }
}
