/*
 * Inflates the layout for one news item and resolves its back icon, image, date, description and
 * title into typed final fields, so callers need no casts or id lookups. Each inflate overload
 * ends in bind, which checks each view in a fixed order and throws on the first one that is
 * absent. Once built, the object only hands out the same view instances.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the screen of one news item.
 */
public final class ActivityNewsBinding implements ViewBinding {
    /**
     * The same object that getRoot returns. bind casts the layout root to LinearLayout, so it only
     * succeeds when the root has that type.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView imageNews;

    @NonNull
    public final TextView newsDate;

    @NonNull
    public final TextView newsDescription;

    @NonNull
    public final TextView titleNews;

    private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull ImageView imageNews, @NonNull TextView newsDate, @NonNull TextView newsDescription, @NonNull TextView titleNews) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.imageNews = imageNews;
        this.newsDate = newsDate;
        this.newsDescription = newsDescription;
        this.titleNews = titleNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no container to take layout params from, and nothing is
        // attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself. The parent still
        // supplies layout params, and attaching is done by hand next. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so on break it names the missing view. For example,
        // if newsDate is absent, the first two lookups pass, id holds R.id.newsDate, and the
        // exception names that id's full resource name.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.imageNews;
            ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
            if (imageNews == null) {
                break missingId;
            }

            id = R.id.newsDate;
            TextView newsDate = ViewBindings.findChildViewById(rootView, id);
            if (newsDate == null) {
                break missingId;
            }

            id = R.id.newsDescription;
            TextView newsDescription = ViewBindings.findChildViewById(rootView, id);
            if (newsDescription == null) {
                break missingId;
            }

            id = R.id.titleNews;
            TextView titleNews = ViewBindings.findChildViewById(rootView, id);
            if (titleNews == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityNewsBinding((LinearLayout) rootView, backIcon, imageNews, newsDate, newsDescription, titleNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
