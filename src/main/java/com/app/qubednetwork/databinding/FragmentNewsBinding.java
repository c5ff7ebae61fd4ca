/*
 * Binds the news layout to a typed object holding its root LinearLayout and one RecyclerView.
 * inflate builds the tree from fragment_news and hands the root to bind. bind looks up the list by
 * id and throws if it is missing.
 */
package com.app.qubednetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.qubednetwork.R;

/**
 * Typed view references for the news list.
 */
public final class FragmentNewsBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerNews;

    private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerNews) {
        this.rootView = rootView;
        this.recyclerNews = recyclerNews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With a single lookup, a break always means recycler_news was not found under the root,
        // and the exception message names that id.
        missingId: {
            id = R.id.recycler_news;
            RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNews == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, else ClassCastException.
            return new FragmentNewsBinding((LinearLayout) rootView, recyclerNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
