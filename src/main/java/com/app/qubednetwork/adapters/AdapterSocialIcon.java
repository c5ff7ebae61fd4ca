/*
 * Lists social media entries as tiles, each with its name, an icon that Glide loads from the
 * entry's icon value, and a tick for claimed entries. A tap reports the row's position to the
 * SocialIconInterface given at construction, and that listener decides what the tap does. The tick
 * appears only after the icon has loaded and the entry's claimed value is "1".
 */
package com.app.qubednetwork.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.app.qubednetwork.R;
import com.app.qubednetwork.interfaces.SocialIconInterface;
import com.app.qubednetwork.models.SocialMediaSetting;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class AdapterSocialIcon extends RecyclerView.Adapter<AdapterSocialIcon.ViewHolder> {
    Context context;
    ArrayList<SocialMediaSetting> socialMediaList;
    SocialIconInterface socialIconInterface;
    public AdapterSocialIcon(Context context, ArrayList<SocialMediaSetting> socialMediaList, SocialIconInterface socialIconInterface) {
        this.context = context;
        this.socialMediaList = socialMediaList;
        this.socialIconInterface= socialIconInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.social_icons_layout,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SocialMediaSetting socialMediaModel= socialMediaList.get(position);
        holder.token.setText(socialMediaModel.getName());
        // Reset first because rows are recycled: a holder that last showed a claimed entry would
        // otherwise keep its tick for an unclaimed one.
        holder.tick.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // Reports the position captured at bind time, not the holder's current adapter
            // position.
            socialIconInterface.onClickIcon(position);
        });
        // Spinning ring shown as the placeholder while the icon loads; the stroke width and radius
        // are in pixels.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        int color = Color.parseColor("#FFEFB503");
        circularProgressDrawable.setColorSchemeColors(color);
        circularProgressDrawable.start();

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(circularProgressDrawable);
        requestOptions.error(R.drawable.circle_background_start);
        // Bypasses Glide's memory cache, so each bind reloads the icon instead of reusing a
        // decoded copy; a failed load shows the circle background drawable.
        requestOptions.skipMemoryCache(true);
        requestOptions.fitCenter();

        Glide.with(context)
                .load(socialMediaModel.getIcon())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on and put the error drawable in the view;
                        // the tick stays hidden for a failed icon.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The tick depends on the icon loading, so a claimed entry whose icon
                        // fails shows no tick; claimed is compared as the string "1".
                        if (socialMediaModel.getClaimed().equals("1")){
                            holder.tick.setVisibility(View.VISIBLE);
                        }
                        // Returning false keeps Glide's normal path, so the drawable still goes
                        // into iconSocial with the cross-fade.
                        return false;
                    }
                })
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.iconSocial);


    }

    @Override
    public int getItemCount() {
        return socialMediaList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView token;
        ImageView iconSocial, tick;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            token= itemView.findViewById(R.id.token);
            iconSocial=itemView.findViewById(R.id.iconSocial);
            tick=itemView.findViewById(R.id.tick);
        }
    }
}
