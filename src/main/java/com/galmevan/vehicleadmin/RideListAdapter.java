/*
 * Binds ride entries to rows that show the id, date, source, destination and a status label with a
 * matching colour and icon. Each row has three actions. Delete asks for confirmation and then
 * removes the entry from the shared list. View opens RideDetailsActivity with the whole list and
 * the row position. Track opens RideTrackingActivity only for status "1". The list is held by
 * reference, not copied, so removals also change the caller's list.
 */
package com.galmevan.vehicleadmin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class RideListAdapter extends RecyclerView.Adapter<RideListAdapter.MyViewHolder> {

    private List<Vehicle> itemList;
    private Context ctx;
    /**
     * Needed by removeItem to attach a new adapter. The two-argument constructor leaves it null,
     * so only adapters built with the three-argument constructor can delete rows.
     */
    RecyclerView rview;
    /**
     * Scratch fields overwritten on every bind, so after binding they hold the last bound row, not
     * any particular one.
     */
    String r_id, r_date, r_src, r_dest, r_status;

    public RideListAdapter(Context context, List<Vehicle> catList) {
        this.itemList = catList;
        this.ctx = context;

    }

    public RideListAdapter(Context context, RecyclerView rview, List<Vehicle> catList) {
        this.itemList = catList;
        this.ctx = context;
        this.rview = rview;

    }

    /**
     * Holds the row's text views, the three action areas and the status icon, looked up once per
     * inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView date_time, rid, status, src, dest;
        LinearLayout lin_view, lin_delete, lin_track;
        ImageView img_status;

        public MyViewHolder(View view) {
            super(view);
            date_time = (TextView) view.findViewById(R.id.date_time);
            rid = (TextView) view.findViewById(R.id.rid);
            status = (TextView) view.findViewById(R.id.status);
            src = (TextView) view.findViewById(R.id.src);
            dest = (TextView) view.findViewById(R.id.dest);
            status = (TextView) view.findViewById(R.id.status);
            lin_view = (LinearLayout) view.findViewById(R.id.lin_view);
            lin_delete = (LinearLayout) view.findViewById(R.id.lin_delete);
            lin_track = (LinearLayout) view.findViewById(R.id.lin_track);
            img_status = (ImageView) view.findViewById(R.id.img_status);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ride_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Vehicle ride = itemList.get(position);
        r_id = ride.getR_id();
        r_date = ride.getR_date();
        r_src = ride.getR_src();
        r_dest = ride.getR_dest();
        r_status = ride.getR_status();
        holder.src.setText(r_src);
        holder.dest.setText(r_dest);
        holder.date_time.setText(r_date);
        holder.rid.setText(r_id);

        // Status "1" gives Track Now in green, "0" gives Pending in blue and "2" gives Finished in
        // the other green shade.
        if (r_status.equals("1")) {
            holder.status.setText("Track Now");
            holder.status.setTextColor(ctx.getResources().getColor(R.color.green));
            holder.img_status.setImageResource(R.drawable.tint_loc_green);

        } else if (r_status.equals("0")) {
            holder.status.setText("Pending");
            holder.status.setTextColor(ctx.getResources().getColor(R.color.blue));
            holder.img_status.setImageResource(R.drawable.tint_loc_blue);

        } else if (r_status.equals("2")) {
            holder.status.setText("Finished");
            holder.status.setTextColor(ctx.getResources().getColor(R.color.green1));
            holder.img_status.setImageResource(R.drawable.tint_loc_green1);
        }

        // The listeners capture the bind-time position, and removeItem keeps it valid by rebinding
        // after each deletion.
        holder.lin_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vehicle ride = itemList.get(position);
                AlertDialog.Builder al = new AlertDialog.Builder(ctx);
                al.setTitle("Delete " + ride.getR_id());
                al.setIcon(R.drawable.ic);
                al.setMessage("Are you sure want to delete this ride from your list?");

                // Only the Delete button removes the entry; Cancel just closes the dialog.
                al.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(ctx, "Deleted", Toast.LENGTH_SHORT).show();
                        removeItem(position);
                    }
                });
                al.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                al.show();

            }
        });
        holder.lin_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ctx, RideDetailsActivity.class);
                // The cast requires the list to be Serializable, as the ArrayList from
                // RideListActivity is. RideDetailsActivity receives the position as a string under
                // "pos" and the value "ride" under "key".
                i.putExtra("rideList", (Serializable) itemList);
                i.putExtra("pos", String.valueOf(position));
                i.putExtra("key", "ride");
                ctx.startActivity(i);
            }
        });


        holder.lin_track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rereads the status from the list at tap time rather than from the scratch field,
                // which may belong to another row.
                Vehicle ride = itemList.get(position);
                r_status = ride.getR_status();
                if (r_status.equals("1")) {
                    ctx.startActivity(new Intent(ctx, RideTrackingActivity.class));
                } else {
                    Toast.makeText(ctx, "Can't able to track", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void removeItem(int position) {
        itemList.remove(position);
        // Announces the removal at that index before the rebind.
        notifyItemRemoved(position);
        // Rebind the list so the positions captured by the click listeners match the shortened list
        rview.setAdapter(new RideListAdapter(ctx, rview, itemList));
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so removals are reflected immediately.
        return itemList.size();
    }


    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;
}
