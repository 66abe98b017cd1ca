/*
 * Binds each vehicle row into the report_vehicle_list layout: the vehicle number, its total, and
 * an image taken from a parallel list of drawable ids at the same position. The row list and the
 * image list are held by reference, so changes RideReportActivity makes to them appear once the
 * adapter is notified.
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

public class RideReportVehicleAdapter extends RecyclerView.Adapter<RideReportVehicleAdapter.MyViewHolder> {
    private List<Vehicle> itemList;
    private Context ctx;
    RecyclerView rview;
    /**
     * Overwritten on every bind, so after a layout pass these fields hold whichever row was bound
     * last.
     */
    String rides, vehicles, key;
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;
    ArrayList<Integer> vehicleImg;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView vnum, total;
        Switch sb;
        LinearLayout lin_view, lin_key, lin_delete;
        ImageView vimg;

        public MyViewHolder(View view) {
            super (view);
            vnum = (TextView) view.findViewById(R.id.num);
            total = (TextView) view.findViewById(R.id.total);
            vimg = (ImageView) view.findViewById (R.id.img_vehicle);

        }
    }

    /**
     * Only this constructor sets vehicleImg, which onBindViewHolder reads for every row; the other
     * constructor leaves it unset.
     */
    public RideReportVehicleAdapter(Context context, List<Vehicle> catList, ArrayList<Integer> vehicleImg) {
        this.itemList = catList;
        this.ctx = context;
        this.vehicleImg=vehicleImg;
    }

    public RideReportVehicleAdapter(Context context, RecyclerView rview, List<Vehicle> catList) {
        this.itemList = catList;
        this.ctx = context;
        this.rview = rview;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_vehicle_list, parent,
                false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Vehicle ride = itemList.get(position);
        rides=ride.getRides();
        vehicles=ride.getVehicles();
        // getVehicles fills the number line and getRides fills the total, both shown as plain
        // strings.
        holder.vnum.setText(vehicles);
        holder.total.setText(rides);
        // Needs vehicleImg to hold at least position + 1 entries; RideReportActivity supplies five
        // images for its five vehicles.
        holder.vimg.setImageResource(vehicleImg.get(position));

    }

    @Override
    public int getItemCount() {
        // Counts rows from itemList alone; the image list does not limit the count.
        return itemList.size();
    }
}
