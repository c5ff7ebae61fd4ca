/*
 * Binds the wallet layout to typed fields, with a SwipeRefreshLayout as root. inflate builds the
 * tree from fragment_wallet and passes the root to bind. bind finds seventeen descendant views by
 * id, stopping at the first miss and throwing with its name. It then casts the root, which fills
 * both rootView and swipe. Three clickable areas are LinearLayouts whose labels are separate
 * TextViews bound as their own fields.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the wallet tab; the layout root is the pull-to-refresh view.
 */
public final class FragmentWalletBinding implements ViewBinding {
    /**
     * Same object as swipe.
     */
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final TextView approx;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView btc;

    @NonNull
    public final TextView eth;

    /**
     * A LinearLayout container, not a Button; its label is the separate exchangeBtnText field.
     */
    @NonNull
    public final LinearLayout exchangeBtn;

    @NonNull
    public final TextView exchangeBtnText;

    /**
     * The only Button in this layout.
     */
    @NonNull
    public final Button inviteTeam;

    @NonNull
    public final TextView inviteText;

    @NonNull
    public final LinearLayout otherCurrency;

    @NonNull
    public final TextView sol;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final TextView totalBalance;

    /**
     * A LinearLayout container whose label is transferBtnText.
     */
    @NonNull
    public final LinearLayout transferBtn;

    @NonNull
    public final TextView transferBtnText;

    @NonNull
    public final TextView usdt;

    /**
     * A LinearLayout container whose label is withdrawBtnText.
     */
    @NonNull
    public final LinearLayout withdrawBtn;

    @NonNull
    public final TextView withdrawBtnText;

    /**
     * Many parameters share the TextView type, so swapping two of them still compiles but binds
     * the wrong views; argument order in bind must match these positions exactly.
     */
    private FragmentWalletBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView approx, @NonNull ImageView backIcon, @NonNull TextView balanceText, @NonNull TextView btc, @NonNull TextView eth, @NonNull LinearLayout exchangeBtn, @NonNull TextView exchangeBtnText, @NonNull Button inviteTeam, @NonNull TextView inviteText, @NonNull LinearLayout otherCurrency, @NonNull TextView sol, @NonNull SwipeRefreshLayout swipe, @NonNull TextView totalBalance, @NonNull LinearLayout transferBtn, @NonNull TextView transferBtnText, @NonNull TextView usdt, @NonNull LinearLayout withdrawBtn, @NonNull TextView withdrawBtnText) {
        this.rootView = rootView;
        this.approx = approx;
        this.backIcon = backIcon;
        this.balanceText = balanceText;
        this.btc = btc;
        this.eth = eth;
        this.exchangeBtn = exchangeBtn;
        this.exchangeBtnText = exchangeBtnText;
        this.inviteTeam = inviteTeam;
        this.inviteText = inviteText;
        this.otherCurrency = otherCurrency;
        this.sol = sol;
        this.swipe = swipe;
        this.totalBalance = totalBalance;
        this.transferBtn = transferBtn;
        this.transferBtnText = transferBtnText;
        this.usdt = usdt;
        this.withdrawBtn = withdrawBtn;
        this.withdrawBtnText = withdrawBtnText;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params during inflation; attaching happens only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The seventeen lookups run in this order, and the first null breaks out with id still set
        // to it. For example, if sol is missing after the ten before it were found, the message
        // names sol and totalBalance onward are never searched.
        missingId: {
            id = R.id.approx;
            TextView approx = ViewBindings.findChildViewById(rootView, id);
            if (approx == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.btc;
            TextView btc = ViewBindings.findChildViewById(rootView, id);
            if (btc == null) {
                break missingId;
            }

            id = R.id.eth;
            TextView eth = ViewBindings.findChildViewById(rootView, id);
            if (eth == null) {
                break missingId;
            }

            id = R.id.exchangeBtn;
            LinearLayout exchangeBtn = ViewBindings.findChildViewById(rootView, id);
            if (exchangeBtn == null) {
                break missingId;
            }

            id = R.id.exchangeBtnText;
            TextView exchangeBtnText = ViewBindings.findChildViewById(rootView, id);
            if (exchangeBtnText == null) {
                break missingId;
            }

            id = R.id.inviteTeam;
            Button inviteTeam = ViewBindings.findChildViewById(rootView, id);
            if (inviteTeam == null) {
                break missingId;
            }

            id = R.id.inviteText;
            TextView inviteText = ViewBindings.findChildViewById(rootView, id);
            if (inviteText == null) {
                break missingId;
            }

            id = R.id.otherCurrency;
            LinearLayout otherCurrency = ViewBindings.findChildViewById(rootView, id);
            if (otherCurrency == null) {
                break missingId;
            }

            id = R.id.sol;
            TextView sol = ViewBindings.findChildViewById(rootView, id);
            if (sol == null) {
                break missingId;
            }

            id = R.id.totalBalance;
            TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
            if (totalBalance == null) {
                break missingId;
            }

            id = R.id.transferBtn;
            LinearLayout transferBtn = ViewBindings.findChildViewById(rootView, id);
            if (transferBtn == null) {
                break missingId;
            }

            id = R.id.transferBtnText;
            TextView transferBtnText = ViewBindings.findChildViewById(rootView, id);
            if (transferBtnText == null) {
                break missingId;
            }

            id = R.id.usdt;
            TextView usdt = ViewBindings.findChildViewById(rootView, id);
            if (usdt == null) {
                break missingId;
            }

            id = R.id.withdrawBtn;
            LinearLayout withdrawBtn = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBtn == null) {
                break missingId;
            }

            id = R.id.withdrawBtnText;
            TextView withdrawBtnText = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBtnText == null) {
                break missingId;
            }

            // The layout root is the swipe itself.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;
            // The root is passed twice, as rootView and as swipe.
            return new FragmentWalletBinding((SwipeRefreshLayout) rootView, approx, backIcon, balanceText, btc, eth, exchangeBtn, exchangeBtnText, inviteTeam, inviteText, otherCurrency, sol, swipe, totalBalance, transferBtn, transferBtnText, usdt, withdrawBtn, withdrawBtnText);
        }
        // Only reachable through a break, so id is always a searched view id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
