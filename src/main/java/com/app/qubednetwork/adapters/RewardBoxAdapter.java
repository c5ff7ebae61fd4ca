/*
 * Draws a row of daily reward boxes from each RewardItem's flags and routes taps on them. Tapping
 * a claimed or locked box shows a centered PopTip message; tapping any other box passes its
 * position to RewardBoxCallBack. Styling is done in two passes per bind, lock state first and
 * claimed state second, so a claimed box always ends with the open-box icon and the disabled
 * button. While the list is idle, binding an unlocked box scrolls the RecyclerView given at
 * construction to center that box.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.qubednetwork.R;
import com.app.qubednetwork.interfaces.RewardBoxCallBack;
import com.app.qubednetwork.models.RewardItem;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.util.List;

/**
 * Row of daily reward boxes. A box is claimable only if it is neither claimed nor marked locked
 * (isLocked).
 */
public class RewardBoxAdapter extends RecyclerView.Adapter<RewardBoxAdapter.ViewHolder> {
    Context context;
    List<RewardItem> rewardItemList;
    RewardBoxCallBack rewardBoxCallBack;
    /**
     * Must be the list this adapter fills and must use a LinearLayoutManager, because the
     * centering step casts its layout manager without checking.
     */
    RecyclerView recyclerView;


    public RewardBoxAdapter(Context context, List<RewardItem> rewardItemList, RewardBoxCallBack rewardBoxCallBack, RecyclerView recyclerView) {
        this.context = context;
        this.rewardItemList = rewardItemList;
        this.rewardBoxCallBack = rewardBoxCallBack;
        this.recyclerView = recyclerView;
    }

    /**
     * Swaps the list reference without notifying, so the caller must notify the adapter before
     * rows change; rows already bound keep items from the old list in their click listeners.
     */
    public void addNewItem(List<RewardItem> rewardItemList) {
        this.rewardItemList = rewardItemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reward_box, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardItem rewardItem = rewardItemList.get(position);

        holder.claim.setOnClickListener(view -> {
            // Claimed is checked before locked, so a box with both flags reports "Already
            // Claimed".
            if (rewardItem.isClaimed()) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Already Claimed")
                        .setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(context.getResources(), R.color.grey_text, null)))
                        .show();
            }else if (rewardItem.isLocked()) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Claim previous reward to unlock this.")
                        .setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(context.getResources(), R.color.grey_text, null)))
                        .show();
            }else{
                // Passes the position captured at bind time; the callback decides what claiming
                // does.
                rewardBoxCallBack.onItemClick(position);
            }
        });
        // A locked box: grey button and body, lock icon, "locked" label.
        if (rewardItem.isLocked()) {
            holder.claim.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.main_button_background_disbale, null));
            holder.box_body.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.main_button_background_disbale, null));
            holder.claim.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.main_button_background_disbale, null));
            holder.box_icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.baseline_lock_24, null));
            holder.box_item_text.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.bg, null));
            holder.box_item_text.setText("Qubed\nlocked");
        } else {
            // A recycled row may have shown a locked box: back to the unlocked look.
            holder.box_body.setBackground(null);
            holder.box_icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gift_box, null));
            holder.box_item_text.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.dark_navy, null));
            holder.box_item_text.setText("Qubed");
            // Posted so the widths are measured before scrolling. Each unlocked row centers
            // itself when the list is laid out, so the last one bound decides the final scroll;
            // rows bound while the user scrolls leave the scroll to the user.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) recyclerView.post(() -> {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Calculate the scroll offset to scroll specified item to the center
                layoutManager.scrollToPositionWithOffset(position, recyclerView.getWidth() / 2 - holder.itemView.getWidth() / 2);
            });
        }
        // This pass overrides the lock pass: a claimed box shows the open box and the disabled
        // button whether or not it is locked, while a claimed locked box keeps the grey body and
        // the "Qubed\nlocked" text.
        if (rewardItem.isClaimed()) {
            holder.box_icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.open_box, null));
            holder.claim.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.main_button_background_disbale, null));
        } else {
            // An unclaimed locked box keeps the disabled button set above; only an unclaimed,
            // unlocked box gets the active button.
            if(!rewardItem.isLocked()){
                holder.claim.setBackgroundDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.main_button_background, null));
            }
        }

    }


    @Override
    public int getItemCount() {
        return rewardItemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout box_body;
        AppCompatButton claim;
        ImageView box_icon;

        TextView box_item_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            claim = itemView.findViewById(R.id.claim);
            box_body = itemView.findViewById(R.id.box_body);
            box_icon = itemView.findViewById(R.id.box_icon);
            box_item_text = itemView.findViewById(R.id.box_item_text);

        }
    }
}
