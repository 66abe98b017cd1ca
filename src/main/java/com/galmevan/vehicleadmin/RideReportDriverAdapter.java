/*
 * Binds each driver row into the report_driver_list layout: the name and id on two lines, the
 * total, and an image taken from a parallel list of drawable ids at the same position. The row
 * list and the image list are held by reference, so changes RideReportActivity makes to them
 * appear once the adapter is notified.
 */
package com.galmevan.vehicleadmin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RideReportDriverAdapter extends RecyclerView.Adapter<RideReportDriverAdapter.MyViewHolder> {
    private List<Vehicle> itemList;
    private Context ctx;
    RecyclerView rview;
    /**
     * Overwritten on every bind, so after a layout pass these fields hold whichever row was bound
     * last.
     */
    String d_id, d_name, d_totrides, key;
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;
    ArrayList<Integer> driverImg;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, total;
        Switch sb;
        LinearLayout lin_view, lin_key, lin_delete;
        ImageView dimg;

        public MyViewHolder(View view) {
            super (view);
            name = (TextView) view.findViewById(R.id.name);
            total = (TextView) view.findViewById(R.id.total);
            dimg = (ImageView) view.findViewById (R.id.img_driver);

        }
    }

    /**
     * Only this constructor sets driverImg, which onBindViewHolder reads for every row; the other
     * constructor leaves it unset.
     */
    public RideReportDriverAdapter(Context context, List<Vehicle> catList, ArrayList<Integer> driverImg) {
        this.itemList = catList;
        this.ctx = context;
        this.driverImg=driverImg;
    }

    public RideReportDriverAdapter(Context context, RecyclerView rview, List<Vehicle> catList) {
        this.itemList = catList;
        this.ctx = context;
        this.rview = rview;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_driver_list, parent,
                false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Vehicle ride = itemList.get(position);
        d_id=ride.getD_id();
        d_name=ride.getD_name();
        d_totrides=ride.getD_totrides();
        // The newline puts the driver name on the first line and the id under it.
        holder.name.setText(d_name+"\n"+d_id);
        holder.total.setText(d_totrides);
        // Needs driverImg to hold at least position + 1 entries; RideReportActivity supplies five
        // images for its five drivers.
        holder.dimg.setImageResource(driverImg.get(position));

    }

    @Override
    public int getItemCount() {
        // Counts rows from itemList alone; the image list does not limit the count.
        return itemList.size();
    }
}
