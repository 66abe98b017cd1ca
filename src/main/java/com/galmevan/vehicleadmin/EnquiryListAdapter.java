/*
 * Binds a list of Vehicle entries to enquiry_list rows, showing each entry's driver id, driver
 * name, message and subject, with the text tinted by enquiry status. onCreateViewHolder inflates a
 * row and caches its views in MyViewHolder, and onBindViewHolder fills them from the entry at the
 * row's position. removeItem deletes an entry from the same list object the caller passed in, then
 * sets a new adapter over that list on the stored RecyclerView.
 */
package com.galmevan.vehicleadmin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class EnquiryListAdapter extends RecyclerView.Adapter<EnquiryListAdapter.MyViewHolder> {

    private List<Vehicle> itemList;
    private Context ctx;
    RecyclerView rview;
    /**
     * Scratch fields that every bind overwrites, so they only ever hold the values of the most
     * recently bound row.
     */
    String d_id,d_name,en_id,en_msg,en_sub,en_date,en_status;
    String sos_status,d_img,r_id,r_status,r_src,r_dest,r_date;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView etdid,etname,etmsg,etsub,etdate;
        ImageView img_driver;
        public MyViewHolder(View view){
            super(view);
            etdid=(TextView) view.findViewById(R.id.etdid);
            etname=(TextView) view.findViewById(R.id.etname);
            etmsg=(TextView) view.findViewById(R.id.etmsg);
            etsub=(TextView) view.findViewById(R.id.etsub);
            etdate=(TextView) view.findViewById(R.id.etdate);
            img_driver=(ImageView) view.findViewById(R.id.img_driver);
        }
    }
    public EnquiryListAdapter(Context context, List<Vehicle> catList) {

        this.itemList = catList;
        ctx = context;
    }
    /**
     * Only this constructor stores the RecyclerView. removeItem calls rview.setAdapter, so rows
     * must not be removed from an adapter built with the two-argument constructor.
     */
    public EnquiryListAdapter(Context context,RecyclerView rview, List<Vehicle> catList) {

        this.itemList = catList;
        ctx = context;
        this.rview=rview;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.enquiry_list,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Vehicle ride=itemList.get(position);
        en_msg= ride.getEn_msg();
        en_sub = ride.getEn_sub();
        d_id = ride.getD_id();
        d_name = ride.getD_name();
        en_status= ride.getEn_status();
        en_date= ride.getEn_date();


        holder.etname.setText(d_name);
        holder.etdid.setText(d_id);
        holder.etmsg.setText(en_msg);
        holder.etsub.setText(en_sub);

        // Status "1" tints name, id and subject black, and "0" tints them gray. Holders are
        // recycled, so any other value keeps whatever colour the reused views last had. The
        // message view is never tinted.
        if(en_status.equals("1")){
            holder.etname.setTextColor(ctx.getResources().getColor(R.color.black));
            holder.etdid.setTextColor(ctx.getResources().getColor(R.color.black));
            holder.etsub.setTextColor(ctx.getResources().getColor(R.color.black));
        }else if (en_status.equals("0")) {
            holder.etname.setTextColor(ctx.getResources().getColor(R.color.gray));
            holder.etdid.setTextColor(ctx.getResources().getColor(R.color.gray));
            holder.etsub.setTextColor(ctx.getResources().getColor(R.color.gray));
        }



    }



    /**
     * The list is changed before the removal notice so that getItemCount already matches it. A
     * fresh adapter over the same list then replaces this one.
     */
    public void removeItem(int position) {

        itemList.remove(position);
        notifyItemRemoved(position);
        rview.setAdapter(new EnquiryListAdapter(ctx,rview,itemList));
    }
    @Override
    public int getItemCount() {

        return itemList.size();
    }
}
