/*
 * Shows the wallet screen: the mined balance, its approximate USD value, and rates for four
 * currencies, with a loading dialog and pull-to-refresh. onCreateView builds the dialog first,
 * then fills labels and binds listeners, starts the rates request, and finally applies
 * server-supplied button text. The balance is read from the static miningData in DashboardFragment
 * and the USD rate from OTHER_SETTINGS. The rates come from a Volley GET whose callbacks close the
 * dialog and stop the refresh spinner. The invite button navigates through the host activity,
 * which must implement OpenFragmentByTagCallback.
 */
package com.app.qubednetwork.fragments;

import static com.app.qubednetwork.fragments.DashboardFragment.miningData;
import static com.app.qubednetwork.utils.Constants.CURRENCIES_END_POINT;
import static com.app.qubednetwork.utils.Constants.END_POINT;
import static com.app.qubednetwork.utils.Constants.OTHER_SETTINGS;
import static com.app.qubednetwork.utils.Constants._EMAIL_1;
import static com.app.qubednetwork.utils.Constants._EMAIL_2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.databinding.FragmentWalletBinding;
import com.app.qubednetwork.interfaces.OpenFragmentByTagCallback;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends Fragment {

    /**
     * Blocking dialog, built once in lottieDailog and shown for each rates request; both request
     * callbacks dismiss it.
     */
    Dialog loading;
    /**
     * Inflated in onCreateView; every view method reads through it, so none of them may run before
     * onCreateView.
     */
    FragmentWalletBinding binding;
    /**
     * Set in onAttach and cleared in onDetach; only the invite button uses it.
     */
    private OpenFragmentByTagCallback openFragmentByTagCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: the dialog must exist before getCurrencies calls show, and clickListeners
        // sets the swipe listener that reruns getCurrencies.
        binding = FragmentWalletBinding.inflate(LayoutInflater.from(requireContext()));
        lottieDailog();
        clickListeners();
        getCurrencies();
        endPoint();
        return binding.getRoot();
    }

    /**
     * Applies the labels and flags from END_POINT, then lets the stored login email override them.
     */
    private void endPoint() {

        binding.balanceText.setText(END_POINT.getBlnc());
        // Boolean.parseBoolean is true only for "true" in any letter case, so null or any other
        // text hides the view.
        binding.approx.setVisibility(Boolean.parseBoolean(END_POINT.getIsUsd()) ? View.VISIBLE : View.GONE);
        binding.transferBtnText.setText(END_POINT.getTrnf());
        binding.withdrawBtnText.setText(END_POINT.getWdr());
        binding.exchangeBtnText.setText(END_POINT.getExcg());
        binding.otherCurrency.setVisibility(Boolean.parseBoolean(END_POINT.getOtherCrr()) ? View.VISIBLE : View.GONE);

        // Reads the email saved under key "email" in the private "MyPrefs" file.
        SharedPreferences sharedPref = binding.getRoot().getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = sharedPref.getString("email", "");

        // These two lines run after the END_POINT flags and replace them. A matching email hides
        // both views, and any other email shows both, whatever is_usd and other_crr said.
        binding.approx.setVisibility(_EMAIL_1.equals(email)|| _EMAIL_2.equals(email) ? View.GONE:View.VISIBLE);
        binding.otherCurrency.setVisibility(_EMAIL_1.equals(email) || _EMAIL_2.equals(email)?  View.GONE:View.VISIBLE);

        // For the same two emails, the button labels from END_POINT give way to fixed text.
        if (_EMAIL_1.equals(email) || _EMAIL_2.equals(email)) {
            binding.transferBtnText.setText("Send");
            binding.withdrawBtnText.setText("Out");
            binding.exchangeBtnText.setText("Swap");
        }
    }


    /**
     * Runs when the fragment is shown or hidden without being recreated. Each time it becomes
     * visible, the balance and USD estimate are recomputed from miningData.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // miningData's balance must parse as a double. Example: "12.5" prints as 12.500000
            // with the default locale's decimal mark. At a USD rate of 0.02 the estimate is 0.25,
            // shown as "≈ 0.25 USD", because "#.####" keeps at most four decimals and drops
            // trailing zeros.
            binding.totalBalance.setText((String.format(Locale.getDefault(), "%.6f", Double.parseDouble(miningData.getBalance()))));
            DecimalFormat decimalFormat = new DecimalFormat("#.####");
            binding.approx.setText(String.format(Locale.getDefault(), "\u2248 %s USD", decimalFormat.format(Double.parseDouble(miningData.getBalance()) * OTHER_SETTINGS.getUsd())));
        }

    }


    /**
     * Builds a transparent, undimmed, full-screen dialog that back presses and outside touches
     * cannot cancel, so only the request callbacks close it.
     */
    private void lottieDailog() {
        loading = new Dialog(binding.getRoot().getContext(), R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }

    /**
     * Fetches rates into the four currency fields; it is also the swipe-refresh handler, so each
     * pull sends a new request.
     */
    private void getCurrencies() {


        loading.show();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, CURRENCIES_END_POINT, null, jsonObject -> {
            loading.dismiss();
            try {
                // "usd" is read as a string and parsed again, so it works whether the server sends
                // a nested object or JSON text.
                JSONObject usdObject = new JSONObject(jsonObject.getString("usd"));
                String btc = usdObject.getString("btc");
                String eth = usdObject.getString("eth");
                String usdt = usdObject.getString("usdt");
                String sol = usdObject.getString("sol");

                //round to 6 decimal places
                DecimalFormat decimalFormat = new DecimalFormat("#.######");
                // Example: "0.0000123456789" shows as 0.000012 and "1.500000" as 1.5;
                // DecimalFormat rounds half-even and drops trailing zeros.
                binding.btc.setText(String.format(Locale.getDefault(), "%s", decimalFormat.format(Double.parseDouble(btc))));
                binding.eth.setText(String.format(Locale.getDefault(), "%s", decimalFormat.format(Double.parseDouble(eth))));
                binding.usdt.setText(String.format(Locale.getDefault(), "%s", decimalFormat.format(Double.parseDouble(usdt))));
                binding.sol.setText(String.format(Locale.getDefault(), "%s", decimalFormat.format(Double.parseDouble(sol))));


            } catch (JSONException e) {
                // A missing key or malformed JSON leaves the earlier values on screen; the spinner
                // is still stopped below.
                e.printStackTrace();
                loading.dismiss();
            }
            // Runs after success or a JSON error, ending any pull-to-refresh that started this
            // request.
            binding.swipe.setRefreshing(false);
        }, volleyError -> {
            loading.dismiss();
            binding.swipe.setRefreshing(false);
            // Errors such as timeouts carry no networkResponse, so the body is logged only when
            // the server replied.
            if (volleyError != null && volleyError.networkResponse != null) {
                int statusCode = volleyError.networkResponse.statusCode;
                try {
                    // Decodes the error body as UTF-8 for the debug log; a decoding failure is
                    // ignored.
                    String errorMessage = new String(volleyError.networkResponse.data, "UTF-8");
                    Log.d("TAG", "getCurrencies: " + errorMessage);
                } catch (UnsupportedEncodingException e) {
                    //ignore
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Sends a JSON content type on a GET that carries no body.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // Every call, including each refresh, goes through the app's one RequestQueue.
        RequestQueue queue = MiningApplication.requestQueue(binding.getRoot().getContext());
        queue.add(request);

    }

    /**
     * Reads miningData and OTHER_SETTINGS, so both must be loaded before this view is created.
     */
    private void clickListeners() {
        // The sign-up reward is inserted as given; for example, 50 gives "Get 50 now".
        binding.inviteText.setText(String.format(Locale.getDefault(), "Invite a friend, get\n%s Qubed.", OTHER_SETTINGS.getSignUpReward()));
        binding.inviteTeam.setText(String.format(Locale.getDefault(), "Get %s now", OTHER_SETTINGS.getSignUpReward()));
        binding.totalBalance.setText((String.format(Locale.getDefault(), "%.6f", Double.parseDouble(miningData.getBalance()))));
        DecimalFormat decimalFormat = new DecimalFormat("#.####");
        binding.approx.setText(String.format(Locale.getDefault(), "\u2248 %s USD", decimalFormat.format(Double.parseDouble(miningData.getBalance()) * OTHER_SETTINGS.getUsd())));
        // Transfer, withdraw and exchange all show the same centred "Coming Soon" tip.
        binding.transferBtn.setOnClickListener(v -> {
            PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER).setMessage("Coming Soon").setBackgroundColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), R.color.navy_blue, null)).setRadius(20).setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), R.color.grey_text, null))).show();
        });
        binding.withdrawBtn.setOnClickListener(v -> {
            PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER).setMessage("Coming Soon").setBackgroundColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), R.color.navy_blue, null)).setRadius(20).setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), R.color.grey_text, null))).show();
        });
        binding.exchangeBtn.setOnClickListener(v -> {
            PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER).setMessage("Coming Soon").setBackgroundColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), R.color.navy_blue, null)).setRadius(20).setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(binding.getRoot().getContext().getResources(), R.color.grey_text, null))).show();
        });
        binding.backIcon.setOnClickListener(v -> {
            // getActivity is null once the fragment is detached, so a late click does nothing.
            if (getActivity() != null) getActivity().onBackPressed();
        });

        binding.inviteTeam.setOnClickListener(v -> {
            // Relies on onAttach having set the callback; the host decides what the "invite" tag
            // opens.
            openFragmentByTagCallback.openFragmentByTag("invite");
        });

        binding.swipe.setProgressBackgroundColorSchemeColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null));
        binding.swipe.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null));
        // Each pull reruns getCurrencies, which shows the dialog and stops the spinner in either
        // callback.
        binding.swipe.setOnRefreshListener(this::getCurrencies);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement OpenFragmentByTagCallback, or this cast throws
        // ClassCastException during attach.
        openFragmentByTagCallback = (OpenFragmentByTagCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the detached fragment no longer holds the activity.
        openFragmentByTagCallback = null;
    }
}
