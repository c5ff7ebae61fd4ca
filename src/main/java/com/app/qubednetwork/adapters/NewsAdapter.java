/*
 * Binds news items into cards with title, date, image and a rounded like count, and passes taps on
 * a card or its like area by position to the two listeners given at construction. An item counts
 * as liked when its isliked value is "1". The adapter never changes the items, so a like only
 * lasts through a rebind once the list behind it has been updated elsewhere.
 */
package com.app.qubednetwork.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.qubednetwork.R;
import com.app.qubednetwork.interfaces.OnLikeClicksInterface;
import com.app.qubednetwork.interfaces.OnNewsClickListener;
import com.app.qubednetwork.models.NewsModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

/**
 * News feed with like counts. Whether a like tap fills the icon is read from the row's own item.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    Context context;
    ArrayList<NewsModel> newsModelsList;
    OnNewsClickListener onNewsClickListener;
    /**
     * Shared by all rows, but each tap sets it before reading it, so no value carries over from
     * one tap to the next.
     */
    boolean isLikeClicked=false;
    OnLikeClicksInterface onLikeClicksInterface;
    public NewsAdapter(Context context, ArrayList<NewsModel> newsModelsList, OnNewsClickListener onNewsClickListener, OnLikeClicksInterface onLikeClicksInterface) {
        this.context = context;
        this.newsModelsList = newsModelsList;
        this.onNewsClickListener = onNewsClickListener;
        this.onLikeClicksInterface=onLikeClicksInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_news,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsModel newsModel= newsModelsList.get(position);
        // likes must hold a decimal integer, or Integer.parseInt throws NumberFormatException.
        int numberOfLikes=Integer.parseInt(newsModel.getLikes());
        String numberLikes =getRoundOffLikes(numberOfLikes);


        holder.newsTitle.setText(newsModel.getTitle());
        holder.dateCreated.setText(newsModel.getCreatedAt());
        holder.likes.setText(numberLikes);
        // Picasso shows the loading thumbnail until the image arrives; requireNonNull throws if
        // that drawable cannot be loaded.
        Picasso.get().load(newsModel.getImage()).placeholder(Objects.requireNonNull(context.getDrawable(R.drawable.loading_thumbnail))).into(holder.imageNews);
        // Both the image and the enabled state are set in each branch, so a recycled row never
        // keeps the last item's like look.
        if (newsModel.getIsliked().equals("1")){
            holder.likeIcon.setImageResource(R.drawable.baseline_thumb_up_filled);
            holder.likeIcon.setEnabled(false);
        }else{
            holder.likeIcon.setEnabled(true);
            holder.likeIcon.setImageResource(R.drawable.baseline_thumb_up_off_alt_24);
        }


        holder.newsLayout.setOnClickListener(view -> {
            onNewsClickListener.onClickNews(position);
        });
        // The listener sits on layoutLike, not likeIcon, so disabling the icon does not block
        // taps: onLikesClick is reported on every tap, liked or not.
        holder.layoutLike.setOnClickListener(view -> {
            // Only an item not liked yet is liked by a tap, and its icon turns filled. It never
            // reverts to the outline icon here.
            isLikeClicked=!newsModel.getIsliked().equals("1");
            onLikeClicksInterface.onLikesClick(position);
            if (isLikeClicked){
                holder.likeIcon.setImageResource(R.drawable.baseline_thumb_up_filled);
            }
        });
    }
    /**
     * Shortens counts to thousands groups with one decimal: 999 has floor(log10) 2 and prints
     * "999"; 1500 gives 3, group 1, 1500/10^3 = 1.5, so "1.5k"; 1,234,567 gives group 2 and
     * "1.2M". Integer.MAX_VALUE gives group 3 and "2.1B", so an int never reaches the length
     * check.
     */
    private String getRoundOffLikes(int n) {
        char[] c = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        double d = n;
        // For 0, log10 is negative infinity and the cast gives Integer.MIN_VALUE, so "0" prints
        // through the plain branch; a negative count gives NaN, which casts to 0 and also prints
        // plainly.
        int decimalPlaces = (int)Math.floor(Math.log10(d));
        int decimalPlacesFromThousand = decimalPlaces / 3;
        if (decimalPlaces < 3 || decimalPlacesFromThousand >= c.length) {
            return new DecimalFormat("#,##0").format(n);
        }
        // Divides by 1000 raised to the group and rounds to one decimal place before adding the
        // suffix letter.
        String newValue = new DecimalFormat("#0.0").format(d / Math.pow(10.0, decimalPlacesFromThousand * 3));
        newValue += c[decimalPlacesFromThousand];
        return newValue;
    }

    @Override
    public int getItemCount() {
        return newsModelsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout newsLayout;
        LinearLayout layoutLike;
        TextView likes,newsTitle, dateCreated;
        ImageView likeIcon;
        ShapeableImageView imageNews;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            newsLayout=itemView.findViewById(R.id.newsLayout);
            layoutLike=itemView.findViewById(R.id.layoutLikes);
            likes=itemView.findViewById(R.id.textLikes);
            newsTitle=itemView.findViewById(R.id.newsTitle);
            dateCreated=itemView.findViewById(R.id.newsDate);
            imageNews=itemView.findViewById(R.id.newsImage);
            likeIcon=itemView.findViewById(R.id.likeIcon);
        }
    }
}
