/*
 * Binds ride entries to ride_current_list rows, showing id, date, source, destination and a status
 * label with a matching colour and icon. Each row has two tap targets. lin_view opens
 * RideDetailsActivity with the full list, the row's position and the key "current". lin_track
 * opens RideTrackingActivity only when that ride's status is "1", and shows a toast otherwise. The
 * adapter keeps the caller's list object, so entries are read from it at bind time and at tap
 * time.
 */
package com.galmevan.vehicleadmin;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;

public class RideCurrentListAdapter extends RecyclerView.Adapter<RideCurrentListAdapter.MyViewHolder> {

    private List<Vehicle> itemList;
    private Context ctx;
    RecyclerView rview;
    /**
     * Overwritten on every bind and every track tap, so these fields describe only the row touched
     * last.
     */
    String r_id,r_status,r_src,r_dest,r_date;
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView date_time,rid,status,src,dest;
        LinearLayout lin_view,lin_track;
        ImageView img_status;
        public MyViewHolder(View view){
            super(view);
            date_time=(TextView) view.findViewById(R.id.date_time);
            rid=(TextView) view.findViewById(R.id.rid);
            status=(TextView) view.findViewById(R.id.status);
            src=(TextView) view.findViewById(R.id.src);
            dest=(TextView) view.findViewById(R.id.dest);
            status=(TextView) view.findViewById(R.id.status);
            lin_view=(LinearLayout) view.findViewById(R.id.lin_view);
            lin_track=(LinearLayout) view.findViewById(R.id.lin_track);
            img_status=(ImageView) view.findViewById(R.id.img_status);
        }
    }
    public RideCurrentListAdapter(Context context, List<Vehicle> catList) {

        this.itemList = catList;
        ctx = context;
    }
    /**
     * The three-argument form also keeps the RecyclerView; the two-argument form leaves rview
     * null.
     */
    public RideCurrentListAdapter(Context context,RecyclerView rview, List<Vehicle> catList) {

        this.itemList = catList;
        ctx = context;
        this.rview=rview;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.ride_current_list,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Vehicle ride=itemList.get(position);
        r_id=ride.getR_id();
        r_date=ride.getR_date();
        r_src=ride.getR_src();
        r_dest=ride.getR_dest();
        r_status=ride.getR_status();

        holder.src.setText(r_src);
        holder.dest.setText(r_dest);
        holder.date_time.setText(r_date);
        holder.rid.setText(r_id);

        // "1" shows Track Now in green, "0" shows Pending in blue and "2" shows Finished in a
        // second green, each with a matching pin icon. Any other value keeps the recycled row's
        // last label, colour and icon.
        if(r_status.equals("1")){
            holder.status.setText("Track Now");
            holder.status.setTextColor(ctx.getResources().getColor(R.color.green));
            holder.img_status.setImageResource(R.drawable.tint_loc_green);
        }else if (r_status.equals("0")) {
            holder.status.setText("Pending");
            holder.status.setTextColor(ctx.getResources().getColor(R.color.blue));
            holder.img_status.setImageResource(R.drawable.tint_loc_blue);
        }else if (r_status.equals("2")) {
            holder.status.setText("Finished");
            holder.status.setTextColor(ctx.getResources().getColor(R.color.green1));
            holder.img_status.setImageResource(R.drawable.tint_loc_green1);
        }
        // position is captured when the row is bound, so the listener is set again on every bind
        // to follow the current row.
        holder.lin_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ctx, RideDetailsActivity.class);
                // The whole list goes along with the row index. The cast requires the list object
                // to be Serializable, as ArrayList is, and its entries must also be serializable
                // for the Intent to be delivered.
                i.putExtra("rideList", (Serializable) itemList);
                // Sent as a String, so the receiving screen has to parse it back to an int.
                i.putExtra("pos", String.valueOf(position));
                i.putExtra("key", "current");
                ctx.startActivity(i);
            }
        });

        holder.lin_track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status is read again from the list because the r_status field may hold another
                // row's value by the time of the tap.
                Vehicle ride=itemList.get(position);
                r_status=ride.getR_status();
                if(r_status.equals("1")){
                 // No FLAG_ACTIVITY_NEW_TASK is added, so ctx must be an Activity, which
                 // RideCurrentListActivity passes.
                 Intent  i = new Intent(ctx, RideTrackingActivity.class);
                 ctx.startActivity(i);
                }else{
                    Toast.makeText(ctx, "Can't able to track", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;

    @Override
    public int getItemCount() {

        return itemList.size();
    }
}
