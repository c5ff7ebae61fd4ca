/*
 * Fetches the news list from the server, shows it in a RecyclerView, opens a tapped item and sends
 * likes. onCreateView builds the loading dialog and then starts the fetch, which shows it; the
 * Volley response keeps only items with status "1" and then builds an adapter with this fragment
 * as both the click and the like listener. newsModelsList is shared by the fetch, the click
 * handler and the like handler, and positions from the adapter index into it. Every network
 * callback returns early unless the fragment is still added.
 */
package com.app.qubednetwork.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.activities.NewsActivity;
import com.app.qubednetwork.adapters.NewsAdapter;
import com.app.qubednetwork.databinding.FragmentNewsBinding;
import com.app.qubednetwork.interfaces.OnLikeClicksInterface;
import com.app.qubednetwork.interfaces.OnNewsClickListener;
import com.app.qubednetwork.models.NewsModel;
import com.app.qubednetwork.utils.Constants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends Fragment implements OnNewsClickListener, OnLikeClicksInterface {
    FragmentNewsBinding newsBinding;
    /**
     * Holds only the item parsed most recently; each loop iteration overwrites it.
     */
    NewsModel newsModel;
    Dialog loading;
    ArrayList<NewsModel> newsModelsList;
    NewsAdapter newsAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        newsBinding = FragmentNewsBinding.inflate(LayoutInflater.from(requireContext()));
        // Must run before fetchNewsApi, which calls loading.show() on the dialog built here.
        lottieDailog();
        fetchNewsApi();

        return newsBinding.getRoot();
    }

    private void lottieDailog() {
        // The loading dialog gets a transparent window without dimming and is laid out as if
        // fullscreen.
        loading = new Dialog(newsBinding.getRoot().getContext(), R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loading.setCanceledOnTouchOutside(false);
        // The dialog cannot be cancelled by the user, so it stays until a response or error
        // callback dismisses it.
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }

    private void fetchNewsApi() {
        loading.show();
        // A fresh list is created for each fetch, and the adapter built later receives this same
        // list.
        newsModelsList = new ArrayList<>();
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "");

        RequestQueue requestQueue = MiningApplication.requestQueue(requireContext());

        // Posts the saved email as the "Email" form field; the value is read from
        // SharedPreferences once, when the fetch starts.
        StringRequest getRequest = new StringRequest(Request.Method.POST, Constants.API_NEWS_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A callback can arrive after the fragment is detached, when
                        // requireContext in setNewsRecycler or showErrorDialog would throw
                        // IllegalStateException; returning first avoids that.
                        if (!isAdded()) return;
                        loading.dismiss();
                        // An empty body dismisses the loader but leaves the RecyclerView without
                        // an adapter.
                        if (!response.isEmpty()) {
                            Gson gson = new Gson();
                            try {
                                newsModelsList.clear();
                                JSONArray jsonArray = new JSONArray(response);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each array element is turned back into JSON text and mapped
                                    // onto NewsModel by Gson.
                                    JSONObject jsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
                                    newsModel = gson.fromJson(jsonObject.toString(), NewsModel.class);

                                    // Only items whose status is "1" are listed: statuses "1",
                                    // "0", "1" yield a two-item list.
                                    if (newsModel.getStatus().equals("1")) {
                                        newsModelsList.add(newsModel);
                                    }
                                }

                            } catch (JSONException e) {
                                // A JSONException stops the loop, but the list is still shown
                                // below with the items added before the failure.
                                showErrorDialog(e.toString());
                            }
                            setNewsRecycler();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (!isAdded()) return;
                        // Handle the error
                        loading.dismiss();
                        showErrorDialog(error.toString());

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("Email", email);
                return params;
            }
        };

        requestQueue.add(getRequest);
    }

    private void setNewsRecycler() {
        // The fragment passes itself twice, as news click listener and as like listener; each call
        // replaces any earlier adapter.
        newsAdapter = new NewsAdapter(requireContext(), newsModelsList, this, this);
        newsBinding.recyclerNews.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        newsBinding.recyclerNews.setAdapter(newsAdapter);

    }

    private void showErrorDialog(String errorMessage) {
        final Dialog customDialog = new Dialog(requireContext(), R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) after setCanceledOnTouchOutside(true) leaves the dialog
        // non-cancelable, so neither outside touches nor back close it and only the dismiss button
        // does.
        customDialog.setCancelable(false);
        customDialog.setContentView(R.layout.dialog_error);

        // dialog_error must contain error_message and dismiss_button, or these lookups return null
        // and the calls below throw.
        TextView textView = customDialog.findViewById(R.id.error_message);
        Button button = customDialog.findViewById(R.id.dismiss_button);

        textView.setText(errorMessage);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the custom dialog when the button is clicked
                customDialog.dismiss();
            }
        });

        // Show the custom dialog
        customDialog.show();
    }

    @Override
    public void onClickNews(int position) {
        Gson gson = new Gson();
        // The chosen item is serialized to JSON and passed as the "newsModel" extra, so the extra
        // reflects the item as it was at tap time.
        String json = gson.toJson(newsModelsList.get(position));

        Intent intent = new Intent(requireContext(), NewsActivity.class);
        intent.putExtra("newsModel", json);
        startActivity(intent);

    }

    @Override
    public void onLikesClick(int pos) {
        // A request is sent only when the item's isliked is not "1"; taps on an item already liked
        // do nothing.
        if (!newsModelsList.get(pos).getIsliked().equals("1")) {
            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            String email = sharedPreferences.getString("email", "");
            RequestQueue requestQueue = MiningApplication.requestQueue(requireContext());

            // Each like goes through the app's one request queue.
            StringRequest getRequest = new StringRequest(Request.Method.POST, Constants.API_LIKE_NEWS_URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (!isAdded()) return;
                            // Only the exact body "OK" marks the item liked in the list; any other
                            // body shows an error dialog and leaves the item unliked, so a later
                            // tap tries again.
                            if (response.equals("OK")){
                                newsModelsList.get(pos).setIsliked("1");
                            } else {
                                showErrorDialog("Failed To Like!");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (!isAdded()) return;
                            // Handle the error
                            showErrorDialog(error.toString());

                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("Email", email);
                    // NewsID is read from the list entry at pos when Volley builds the request
                    // body.
                    params.put("NewsID", newsModelsList.get(pos).getId());
                    return params;
                }
            };
            requestQueue.add(getRequest);
        }
    }

}
