/*
 * Binds Vehicle records into driver_list rows, one for each list entry. Each row has a switch for
 * active status, a delete button and a details button. The list is the caller's own object: the
 * switch writes the status back into its Vehicle, and a confirmed delete removes the entry from
 * that list. After a delete, the adapter rebuilds itself on the RecyclerView so that every row's
 * captured position is refreshed. The key string picks the row layout variant, and only "choose"
 * hides the lin_key section.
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
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.MyViewHolder> {

    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;
    private List<Vehicle> itemList;
    private Context ctx;
    /**
     * These fields are overwritten on every bind, so they only reflect the most recently bound
     * row. The listeners use their own captured ride and position instead.
     */
    String key, d_id, d_name, d_phone, d_mail, d_status, d_img;
    RecyclerView rview;

    public DriverListAdapter(Context context, List<Vehicle> catList) {
        itemList = catList;
        ctx = context;
    }

    /**
     * The rview and key passed here are needed later. removeItem attaches a new adapter to rview,
     * and onBindViewHolder compares key.
     */
    public DriverListAdapter(Context context, RecyclerView rview, List<Vehicle> catList, String key) {
        itemList = catList;
        ctx = context;
        this.rview = rview;
        this.key = key;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.driver_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // This ride is captured by the switch listener below. Status changes therefore go to the
        // Vehicle bound to this holder.
        final Vehicle ride = itemList.get(position);

        d_id = ride.getD_id();
        d_name = ride.getD_name();
        d_phone = ride.getD_phone();
        d_mail = ride.getD_mail();
        d_status = ride.getD_status();

        if (key.equals("choose")) {
            holder.lin_key.setVisibility(View.GONE);
        }

        holder.name.setText(d_name);
        holder.tvdid.setText(d_id);
        holder.mail.setText(d_mail);

        // The old listener is cleared before setChecked. Otherwise a recycled holder would fire
        // the previous row's listener and write this row's state into another Vehicle.
        holder.sb.setOnCheckedChangeListener(null);
        // Only "1" and "0" are handled. Any other status leaves the switch and label as a recycled
        // holder last showed them.
        if (d_status.equals("1")) {
            holder.sb.setChecked(true);
            holder.status.setText("Active");
            holder.status.setTextColor(ctx.getResources().getColor(R.color.green));
        } else if (d_status.equals("0")) {
            holder.sb.setChecked(false);
            holder.status.setText("Deactive");
            holder.status.setTextColor(ctx.getResources().getColor(R.color.gray));
        }

        holder.lin_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound. It stays valid only
                // because removeItem rebinds every row after a delete.
                final Vehicle ride = itemList.get(position);
                final AlertDialog.Builder al = new AlertDialog.Builder(ctx);
                al.setTitle("Delete " + ride.getD_name());
                al.setIcon(R.drawable.ic);
                al.setMessage("Are you sure want to delete this driver from your list?");
                al.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(ctx, "Deleted", Toast.LENGTH_SHORT).show();
                        // The entry is removed only after the Delete button is pressed. Cancel
                        // closes the dialog and changes nothing.
                        removeItem(position);
                    }
                });
                al.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                al.show();
            }
        });

        holder.sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes "1" or "0" into the shared Vehicle, so the state survives when the row is
                // recycled and later rebound.
                ride.setD_status(isChecked ? "1" : "0");
                if (isChecked) {
                    holder.status.setText("Active");
                    holder.status.setTextColor(ctx.getResources().getColor(R.color.green));

                } else {
                    holder.status.setText("Deactive");
                    holder.status.setTextColor(ctx.getResources().getColor(R.color.gray));
                }
            }
        });


        holder.lin_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ctx, DriverDetailsActivity.class);
                // The whole list is sent as a Serializable extra together with the row index as a
                // string. The receiver picks the record with that index.
                i.putExtra("rideList", (Serializable) itemList);
                i.putExtra("pos", String.valueOf(position));
                ctx.startActivity(i);
            }
        });
    }

    /**
     * For example, deleting index 1 from five rows leaves the old rows 2 to 4 at indexes 1 to 3.
     * Attaching a fresh adapter rebinds them all, so their listeners capture the new positions and
     * not stale ones.
     */
    public void removeItem(final int position) {
        itemList.remove(position);
        notifyItemRemoved(position);
        rview.setAdapter(new DriverListAdapter(ctx, rview, itemList, key));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView orid, tvdid, name, mail, status;
        LinearLayout lin_cal, lin_delete, lin_key;
        Switch sb;
        CircleImageView img;

        /**
         * Looks up each row view once, when the holder is created, so binding does not repeat
         * findViewById.
         */
        public MyViewHolder(View view) {
            super(view);

            tvdid = (TextView) view.findViewById(R.id.d_id);
            name = (TextView) view.findViewById(R.id.name);
            mail = (TextView) view.findViewById(R.id.email);
            sb = (Switch) view.findViewById(R.id.switch1);
            status = (TextView) view.findViewById(R.id.status);
            lin_cal = (LinearLayout) view.findViewById(R.id.lin_call);
            lin_delete = (LinearLayout) view.findViewById(R.id.lin_delete);
            lin_key = (LinearLayout) view.findViewById(R.id.lin_key);

            img = (CircleImageView) view.findViewById(R.id.img);
        }
    }
}
