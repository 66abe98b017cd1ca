/*
 * Binds Vehicle objects to cards in a RecyclerView. Each card shows the vehicle number, an
 * optional image, an on/off switch backed by v_status, a delete action and a view action. Deleting
 * asks for confirmation, then removes the item and its image at the same index and installs a
 * fresh adapter over the shortened lists. Viewing sends the whole list and the tapped position to
 * the details screen. The key string passed in decides whether the card's key section is shown.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.MyViewHolder> {
    /**
     * Scratch copies overwritten on every bind. They hold the last bound row's values, not the
     * values of the row a listener belongs to.
     */
    String v_id, v_name, v_num,v_img, v_status;
    private List<Vehicle> itemList;
    private Context ctx;
    /**
     * Kept so removeItem can attach a replacement adapter to the same view.
     */
    RecyclerView rview;
    String key;
    /**
     * Index-aligned with itemList. It may be null, in which case cards get no image set.
     */
    ArrayList<Integer> vehicleImg;
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;

    public VehicleListAdapter(Context context, RecyclerView rview, List<Vehicle> catList, ArrayList<Integer> vehicleImg, String key) {
        this.itemList = catList;
        this.ctx = context;
        this.rview = rview;
        this.vehicleImg = vehicleImg;
        this.key = key;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView vnum;
        Switch sb;
        LinearLayout lin_view,lin_delete,lin_key;
        ImageView vimg;

        public MyViewHolder(View view) {
            super(view);
            vnum = (TextView) view.findViewById(R.id.vnum);
            sb = (Switch)view.findViewById(R.id.switch1);
            lin_view = (LinearLayout)view.findViewById(R.id.lin_view);
            lin_delete =(LinearLayout)view.findViewById(R.id.lin_delete);
            lin_key = (LinearLayout)view.findViewById(R.id.lin_key);
            vimg = (ImageView)view.findViewById(R.id.vimg);
        }
    }
    /**
     * Leaves vehicleImg and key unset, so rows get no image and keep the key section shown.
     */
    public VehicleListAdapter(Context context, RecyclerView rview, List<Vehicle> catList) {
        this.itemList = catList;
        this.ctx = context;
        this.rview = rview;
    }

    @Override
    public VehicleListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vehicle_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Vehicle ride = itemList.get(position);
        v_id =ride.getV_id();
        v_name =ride.getV_name();
        v_num = ride.getV_num();
        v_img =ride.getV_img();
        v_status = ride.getV_status();

        // key is fixed for the adapter's life, so every card gets the same visibility; only
        // "choose" hides the section.
        if ("choose".equals(key)) {
            holder.lin_key.setVisibility(View.GONE);
        }

        holder.vnum.setText(v_num);
        // The image follows the row position; removeItem removes a row's image with its vehicle.
        if (vehicleImg != null) holder.vimg.setImageResource(vehicleImg.get(position));

        // A value other than "1" or "0" leaves the switch as the recycled holder left it. The old
        // row's listener is cleared first, so setting the switch does not store into that row.
        holder.sb.setOnCheckedChangeListener(null);
        if (v_status.equals("1")){
            holder.sb.setChecked(true);
        }
        else if (v_status.equals("0")){
            holder.sb.setChecked(false);
        }

        holder.lin_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item at the position captured when this card was bound; the dialog
                // title shows its v_num.
                final Vehicle ride = itemList.get(position);
                AlertDialog.Builder al = new AlertDialog.Builder(ctx);
                al.setTitle("Delete "+ride.getV_num());
                al.setIcon(R.drawable.ic);
                al.setMessage("Are you sure want to delete this driver from your list?");
                al.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(ctx, "Deleted", Toast.LENGTH_SHORT).show();
                        removeItem(position);
                    }
                });
                // Cancel does nothing beyond the dialog's own dismissal.
                al.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                al.show();
            }
        });

        // Attached after the state is set. A toggle is stored in the vehicle, so a rebind keeps it.
        holder.sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                 @Override
                                                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                     ride.setV_status(isChecked ? "1" : "0");
                                             }
                                         }
        );

        // One listener serves both the text area and the image. The list goes as a Serializable
        // extra and the position as text, so tapping the third card sends pos "2".
        View.OnClickListener details = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ctx, VehicleDetailsActivity.class);
                i.putExtra("rideList", (Serializable) itemList);
                i.putExtra("pos", String.valueOf(position));
                ctx.startActivity(i);
            }
        };
        holder.lin_view.setOnClickListener(details);
        holder.vimg.setOnClickListener(details);

    }

    /**
     * Removes from itemList and vehicleImg at the same index to keep them aligned. With items A,
     * B, C and images a, b, c, removing 1 leaves A, C and a, c.
     */
    public void removeItem(int position) {
        itemList.remove(position);
        if (vehicleImg != null) vehicleImg.remove(position);
        notifyItemRemoved(position);
        // Listeners capture the position from their bind. A new adapter over the same lists makes
        // every card bind again with its current position.
        rview.setAdapter(new VehicleListAdapter(ctx,rview,itemList,vehicleImg,key));
    }

    @Override
    public int getItemCount() {
        // The count comes only from itemList. When vehicleImg is set, it needs an entry at each of
        // these positions.
        return itemList.size();
    }
}
