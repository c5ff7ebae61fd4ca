/*
 * Shows team members in a list, each row with name, username, invite count, token income, a mining
 * status dot and a profile picture. clear and addData change the list passed in, in place, and
 * rows read that list at bind time. Pictures load through Glide with both memory and disk caching
 * off, so each bind fetches the picture again. An empty URL uses the bundled no-profile drawable
 * instead.
 */
package com.app.qubednetwork.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.app.qubednetwork.R;
import com.app.qubednetwork.models.MyTeamDatum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.MyViewHolder> {

    Context context;
    List<MyTeamDatum> teamDatumList;

    public MyTeamAdapter(Context context, List<MyTeamDatum> teamDatumList) {
        this.context = context;
        this.teamDatumList = teamDatumList;
    }

    /**
     * Empties the held list in place, so the caller's own list is emptied too; neither this nor
     * addData notifies the adapter, so the caller must call a notify method after either one.
     */
    public void clear() {
        teamDatumList.clear();
    }
    /**
     * Appends after the existing rows, e.g. 20 rows plus a page of 10 gives 30.
     */
    public void addData(List<MyTeamDatum> data) {
        teamDatumList.addAll(data);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_team, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        MyTeamDatum myTeamDatum = teamDatumList.get(position);

        // A uid of "-1" hides the status dot; any other uid shows it.
        holder.status.setVisibility(myTeamDatum.getUid().equals("-1") ? View.GONE : View.VISIBLE);
        holder.fullName.setText(myTeamDatum.getName());
        holder.username.setText(myTeamDatum.getUsername());
        holder.totalTeam.setText(myTeamDatum.getTotalInvite());
        // Token amount with a leading plus, e.g. "25" shows as "+25".
        holder.income.setText(String.format(Locale.getDefault(), "+%s", myTeamDatum.getToken()));

        // Dark navy while the member is mining, grey otherwise; the tint is set on every bind so a
        // recycled row does not keep the last colour.
        int color = myTeamDatum.getIsMining() ? context.getResources().getColor(R.color.dark_navy) : context.getResources().getColor(R.color.grey_text);
        holder.status.setColorFilter(color);

        // An empty URL never reaches Glide; the local drawable is set directly, which also
        // replaces any picture left from a recycled row.
        if (myTeamDatum.getProfileUrl().isEmpty()) {
            holder.profile.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.no_profile_picture, null));
        } else {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            int color2 = Color.parseColor("#FFEFB503");
            circularProgressDrawable.setColorSchemeColors(color2);
            circularProgressDrawable.start();

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(circularProgressDrawable);
            // A failed download falls back to the same no-profile drawable as an empty URL.
            requestOptions.error(R.drawable.no_profile_picture);
            requestOptions.skipMemoryCache(true);
            requestOptions.fitCenter();

            Glide.with(context)
                    .load(myTeamDatum.getProfileUrl())
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.profile);
        }

    }

    @Override
    public int getItemCount() {
        return teamDatumList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView profile;
        ImageView status;
        TextView fullName, username, totalTeam, income;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            fullName = itemView.findViewById(R.id.fullName);
            username = itemView.findViewById(R.id.username);
            profile = itemView.findViewById(R.id.profilePic);
            status = itemView.findViewById(R.id.status);
            totalTeam = itemView.findViewById(R.id.totalTeam);
            income = itemView.findViewById(R.id.income);

        }
    }
}
