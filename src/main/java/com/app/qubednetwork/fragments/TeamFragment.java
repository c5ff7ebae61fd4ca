/*
 * Shows the user's team as a paged list. A blocking dialog appears on creation, then pages of 10
 * are requested with the stored email, password and page number and added to myTeamData. page and
 * isLoading coordinate paging: reaching the bottom loads the next page only while isLoading is
 * false. A non-empty page advances page; an empty one leaves isLoading true, which stops further
 * loads until a swipe refresh resets page to 1. The host activity must implement
 * OpenFragmentByTagCallback, which the invite button uses.
 */
package com.app.qubednetwork.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.adapters.MyTeamAdapter;
import com.app.qubednetwork.databinding.FragmentTeamBinding;
import com.app.qubednetwork.interfaces.OpenFragmentByTagCallback;
import com.app.qubednetwork.models.MyTeamDatum;
import com.app.qubednetwork.models.MyTeamModel;
import com.app.qubednetwork.utils.Constants;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamFragment extends Fragment {
    FragmentTeamBinding binding;
    Dialog loading;
    MyTeamAdapter myTeamAdapter;
    private OpenFragmentByTagCallback openFragmentByTagCallback;
    LinearLayoutManager layoutManager;
    /**
     * Also marks the end of the data: it stays true after an empty page, which blocks
     * scroll-triggered loads.
     */
    boolean isLoading = false;
    /**
     * The same list object is passed to each new adapter in setToAdapter.
     */
    List<MyTeamDatum> myTeamData = new ArrayList<>();
    /**
     * Next page to request, 1-based; it advances only after a non-empty page.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTeamBinding.inflate(LayoutInflater.from(requireContext()));
        // The dialog must exist before getMyTeam, whose callbacks dismiss it; both texts use the
        // sign-up reward from the shared settings.
        lottieDailog();
        initScrollListener();
        getMyTeam();
        // Relies on the callback set in onAttach; the tag "invite" selects the invite screen in
        // the host.
        binding.inviteTeam.setOnClickListener(v->openFragmentByTagCallback.openFragmentByTag("invite"));
        binding.inviteText.setText(String.format(Locale.getDefault(),"Invite a friend, get\n%s Qubed.",Constants.OTHER_SETTINGS.getSignUpReward()));
        binding.inviteTeam.setText(String.format(Locale.getDefault(),"Get %s now",Constants.OTHER_SETTINGS.getSignUpReward()));
        binding.backIcon.setOnClickListener(v -> {
            if(getActivity()!=null) getActivity().onBackPressed();
        });
        binding.swipe.setProgressBackgroundColorSchemeColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null));
        binding.swipe.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null));
        // Refresh starts over: page 1, an empty list, and on success a new adapter.
        binding.swipe.setOnRefreshListener(() -> {
            page = 1;
            myTeamData.clear();
            getMyTeam();
        });
        return binding.getRoot();
    }

    private void lottieDailog() {
        loading = new Dialog(binding.getRoot().getContext(), R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        loading.getWindow().getDecorView().setSystemUiVisibility(flags);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
        loading.show();
    }

    private void initScrollListener() {
        // Load-more fires when the scroll view reaches the bottom while moving down; with content
        // 2000 px tall and a viewport of 800 px, that means scrollY of 1200 or more. It also needs
        // the last list item to be visible and no load in progress.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Check if the end of the scroll content is visible
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {
                    // Check if more data is available to load
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        isLoading = true;
                        // Load more data here

                       loading.show();
                        getMyTeam();
                    }
                }
            }
        });
    }
    /**
     * Posts a JSON body for the current page. On success it drops a leading placeholder whose uid
     * is "-1", then either builds a new adapter (page 1) or appends through the adapter. It
     * updates paging state, the empty view and the refresh spinner.
     */
    void getMyTeam() {
        SharedPreferences sharedPreferences = binding.getRoot().getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String password =sharedPreferences.getString("password","");
        String email = sharedPreferences.getString("email","");

        String END_POINT = Constants.GET_TEAM_END_POINT;
        StringRequest request = new StringRequest(Request.Method.POST, END_POINT,
                response -> {
                 try {
                        // Reading index 0 of an empty list throws; the catch turns that case into
                        // a harmless clear.
                        if (myTeamData.get(0).getUid() != null && myTeamData.get(0).getUid().equals("-1")){
                            myTeamData.clear();
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        myTeamData.clear();
                    }


            MyTeamModel teamModel = (new Gson()).fromJson(response, MyTeamModel.class);
                    // On page 1 the adapter is created over myTeamData before the items are added
                    // to that list.
                    if (page==1) {
                        setToAdapter();
                        myTeamData.addAll(teamModel.getData());
                    } else {
                        myTeamAdapter.addData(teamModel.getData());
                        // Only the row at the current last index of myTeamData is notified.
                        myTeamAdapter.notifyItemChanged(myTeamData.size() - 1);
                    }

                    if(!teamModel.getData().isEmpty()){
                        isLoading = false;
                        page= page+1;
                    } else isLoading = true;
                    noRecordSettings();
                    loading.dismiss();
                    binding.swipe.setRefreshing(false);
                },
                error -> {
                    // Returns early once detached, because the tip below needs getResources, which
                    // requires an attached fragment.
                    if (!isAdded()) return;
                    noRecordSettings();
                    error.printStackTrace();
                    PopTip.build()
                            .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                            .setMessage("Oops! Something went wrong. Please try again.")
                            .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                            .setRadius(20)
                            .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                            .show();
                    loading.dismiss();
                    // Resets isLoading so scrolling can retry; page is unchanged, so a retry asks
                    // for the same page.
                    isLoading = false;
                    myTeamData.clear();
                    setToAdapter();
                    binding.swipe.setRefreshing(false);
                }) {
            @Override
            public byte[] getBody() {
                JSONObject data = new JSONObject();
                try {
                    data.put("email",email);
                    data.put("password",password);
                    data.put("page",page);
                    data.put("perPage",10);
                } catch (JSONException e) {
                    noRecordSettings();
                    e.printStackTrace();
                    PopTip.build()
                            .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                            .setMessage("Oops! Something went wrong. Please try again.")
                            .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                            .setRadius(20)
                            .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                            .show();
                    loading.dismiss();
                    isLoading = false;
                    binding.swipe.setRefreshing(false);
                }
                return data.toString().getBytes();
            }

            @Override
            public String getBodyContentType() {
                // Declares the body as JSON to match getBody, instead of Volley's default form
                // encoding.
                return "application/json";
            }
        };
        RequestQueue requestQueue = MiningApplication.requestQueue(binding.getRoot().getContext());
        requestQueue.add(request);
    }

    /**
     * Each call replaces both the layout manager and the adapter, so the scroll listener then
     * reads the new manager.
     */
    private void setToAdapter() {
        layoutManager = new LinearLayoutManager(getContext());
        myTeamAdapter = new MyTeamAdapter(binding.getRoot().getContext(), myTeamData);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(myTeamAdapter);
    }

    /**
     * Shows the empty-state view instead of the list whenever myTeamData has no items.
     */
    private void noRecordSettings() {
        if (myTeamData.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noRecord.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // OpenFragmentByTagCallback; onDetach clears the reference again.
        openFragmentByTagCallback= (OpenFragmentByTagCallback) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        openFragmentByTagCallback=null;
    }
}
