/*
 * Shows one enquiry, picked from a list of Vehicle records passed in the launching Intent. The
 * "pos" extra is a string index into the "rideList" extra, which is the pair that
 * EnquiryListActivity sends. The driver id, driver name, subject and message are read from that
 * record into four TextViews. Up and Back both return to EnquiryListActivity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.galmevan.vehicleadmin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class EnquiryDetailsActivity extends AppCompatActivity {

    public TextView etdid, etname, etmsg, etsub;
    ImageView img_driver;
    String d_id, d_name, en_id, en_sub, en_msg, en_status, d_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_details);

        // Both extras must be present. A missing "pos" makes Integer.parseInt throw, and a missing
        // list fails on rideList.get.
        String pos = getIntent().getStringExtra("pos");
        ArrayList<Vehicle> rideList = (ArrayList<Vehicle>) getIntent().getSerializableExtra("rideList");

        etdid = (TextView) findViewById(R.id.etdid);
        etname = (TextView) findViewById(R.id.etname);
        etmsg = (TextView) findViewById(R.id.etmsg);
        etsub = (TextView) findViewById(R.id.etsub);
        img_driver = (ImageView) findViewById(R.id.img_driver);

        // pos is a decimal string. For example, "2" selects the third record.
        final Vehicle ride = rideList.get(Integer.parseInt(pos));

        en_msg = ride.getEn_msg();
        en_sub = ride.getEn_sub();
        d_id = ride.getD_id();
        d_name = ride.getD_name();
        en_status = ride.getEn_status();

        etname.setText(d_name);
        etdid.setText(d_id);
        etmsg.setText(en_msg);
        etsub.setText(en_sub);

        getSupportActionBar().setTitle("Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the action bar shows only the Up arrow.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back launches EnquiryListActivity with CLEAR_TOP rather than finishing. Any activities
        // above an existing list screen are cleared.
        Intent intent = new Intent(getApplicationContext(), EnquiryListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {

            case android.R.id.home:
                Intent intent = new Intent(getApplicationContext(), EnquiryListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 0);
                break;
        }

        return true;

    }
}
