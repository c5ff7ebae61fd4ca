/*
 * Lets a signed-in user change their name, email, phone number and profile picture. Values are
 * read from the static fields in Constants and from the "MyPrefs" preferences, which hold the
 * email and password. Saving runs validatFields and then a Volley JSON POST; on success the
 * preferences and Constants are updated and the screen closes. A new picture goes through a
 * permission check, the system picker, a Retrofit multipart upload, and then uploadImage, which
 * registers the returned URL. All these paths share one loading dialog, and each exit must dismiss
 * it because the user cannot cancel it.
 */
package com.app.qubednetwork.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.app.qubednetwork.MiningApplication;
import com.app.qubednetwork.R;
import com.app.qubednetwork.api.UploadProfilePicture;
import com.app.qubednetwork.databinding.EditProfileActivityBinding;
import com.app.qubednetwork.interfaces.ApiService;
import com.app.qubednetwork.models.UploadResponse;
import com.app.qubednetwork.utils.Constants;
import com.app.qubednetwork.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.neovisionaries.i18n.CountryCode;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen state is the view binding, the shared loading dialog, and three string fields that
 * setData and validatePhoneNumber fill in as side effects.
 */
public class EditProfileActivity extends AppCompatActivity {
    /**
     * code is the two-letter region name worked out in setData, and the country picker listener
     * compares against it. validatePhoneNumber writes phoneNumber and countryName on each
     * validation.
     */
    String phoneNumber, code, countryName;
    EditProfileActivityBinding binding;
    /**
     * Built once in lottieDailog before any click can reach it. It is shown on save and on picture
     * selection, and dismissed in every result, error and validation-failure branch.
     */
    Dialog loading;
    /**
     * Must match the check in onRequestPermissionsResult; the picker only opens from there when
     * this code comes back.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Must match the check in onActivityResult, which ignores results for any other code.
     */
    private static final int IMAGE_PICKER_REQUEST_CODE = 2001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();

        binding = EditProfileActivityBinding.inflate(LayoutInflater.from(this));

        View view = binding.getRoot();
        setContentView(view);

        // Opens with the keyboard hidden, even though the edit fields are the main content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        //Build Loading Dailog Once
        lottieDailog();

        // setData fills the fields before it attaches its text watchers, so the prefill itself
        // never enables the save button.
        setData();
        setImage();

        //Save Button Action
        binding.btnSave.setOnClickListener(v -> {
            updateUserData();
        });
        // Back simply closes the screen; edits that were not saved are dropped.
        binding.backIcon.setOnClickListener((v -> finish()));
        // If checkPermissions returns false it has already started a permission request, and
        // onRequestPermissionsResult opens the picker once access is granted.
        binding.profile.setOnClickListener((v)->{
            if (checkPermissions()) {
                launchImagePicker();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so the picture is loaded twice on first start. It also
        // catches a Constants.PROFILE_PICTURE that changed while the screen was in the background.
        setImage();
    }


    private void setStatusBar() {
        // A transparent bar and the LAYOUT_FULLSCREEN flag let the layout draw behind the status
        // bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.edit_profile_activity);
    }

    private void setData() {
        // The email read here is kept as savedEmail, which the email watcher compares against for
        // the life of the screen.
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String savedEmail= prefs.getString("email", "");

        try {
            // findByName matches the stored country name. If nothing matches, get(0) on the empty
            // list throws IndexOutOfBoundsException, which is a RuntimeException, so code falls
            // back to "US".
            code = CountryCode.findByName(Constants.COUNTRY).get(0).name();
        } catch (RuntimeException e) {
            code = "US";
        }


        // The fields are prefilled only when name, email and phone are all non-empty. A null
        // FULL_NAME passes the first test, so only an empty one blocks the fill.
        if ((Constants.FULL_NAME != null && Constants.FULL_NAME.isEmpty()) || savedEmail.isEmpty() || Constants.PHONE_NO.isEmpty()) {

        } else {
            //Email
            binding.edtTextEmail.setText(savedEmail);
            //Name
            binding.edtTextUsername.setText(Constants.FULL_NAME);
            //Phone number without the country prefix: "+" and the country's calling code
            String result = Constants.PHONE_NO.substring(String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(code)).length()+1, Constants.PHONE_NO.length());

            // Example: code "IN" gives calling code 91, which is two digits, plus one for "+". So
            // "+919876543210".substring(3) leaves "9876543210". This assumes the stored number
            // starts with "+" and the calling code of the stored country.
            binding.edtTextPhone.setText(result);

            //Country Picker
            binding.ccpLoadFullNumber.setCountryForNameCode(code);

            // Right after the prefill nothing differs from the stored values, so save starts
            // disabled.
            binding.btnSave.setEnabled(false);
        }

        // Each of the three watchers disables save before a change and enables it during the
        // change. afterTextChanged then disables it again if the field equals its stored value or
        // is empty. Each watcher checks only its own field, so the last edit decides. For example,
        // change the name, then restore the original email: save ends up disabled.
        binding.edtTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.btnSave.setEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnSave.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comparison uses Constants.FULL_NAME as it is now, not a copy taken at load
                // time.
                if (binding.edtTextUsername.getText().toString().equals(Constants.FULL_NAME)) {
                    binding.btnSave.setEnabled(false);
                }
                if (binding.edtTextUsername.getText().toString().isEmpty()) {
                    binding.btnSave.setEnabled(false);
                }
            }
        });
        binding.edtTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.btnSave.setEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnSave.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // savedEmail is captured once in setData. A later email change saved elsewhere
                // does not move this baseline.
                if (binding.edtTextEmail.getText().toString().equals(savedEmail)) {
                    binding.btnSave.setEnabled(false);
                }
                if (binding.edtTextEmail.getText().toString().isEmpty()) {
                    binding.btnSave.setEnabled(false);
                }
            }
        });
        binding.edtTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.btnSave.setEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnSave.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field holds the number without the prefix that the stored PHONE_NO has.
                if ((binding.ccpLoadFullNumber.getSelectedCountryCodeWithPlus() + binding.edtTextPhone.getText()).equals(Constants.PHONE_NO)) {
                    binding.btnSave.setEnabled(false);
                }
                if (binding.edtTextPhone.getText().toString().isEmpty()) {
                    binding.btnSave.setEnabled(false);
                }
            }
        });
        // Switching country enables save only when the new region differs from code at load time.
        // Returning to the original country disables it, whatever the text fields hold.
        binding.ccpLoadFullNumber.setOnCountryChangeListener(() -> {
            if (binding.ccpLoadFullNumber.getSelectedCountryNameCode().equals(code)) {
                binding.btnSave.setEnabled(false);
            } else {
                binding.btnSave.setEnabled(true);
            }
        });
    }



    private void updateUserData() {
        // Shown before validation. Every failing branch in validatFields dismisses it, so the
        // spinner stays up only while the request is in flight.
        loading.show();
        //validateing fields
        if (validatFields()) {
            loading.show();
            SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            // The stored password and the stored email go out together with the typed email, so
            // the request carries both old and new addresses.
            String savePassword = prefs.getString("password", "");
            String oldEmail = prefs.getString("email", "");

            String getNewEmail= binding.edtTextEmail.getText().toString();
            String username = binding.edtTextUsername.getText().toString();
            String country= binding.ccpLoadFullNumber.getSelectedCountryName();
            String phone_number= binding.edtTextPhone.getText().toString();
            String country_code= binding.ccpLoadFullNumber.getSelectedCountryCodeWithPlus();

            JSONObject postData = new JSONObject();
            try {
                postData.put("full_name", username);
                postData.put("old_email", oldEmail);
                postData.put("new_email", getNewEmail);
                postData.put("country", country);
                // By this point validatePhoneNumber has replaced the field text with digits only.
                // The value sent is therefore the picker's calling code plus digits, for example
                // "+1" + "4155552671".
                postData.put("phone_number", country_code+phone_number);
                // This is whatever uploadImage last stored after a successful picture upload.
                // Otherwise it is the value loaded at sign-in.
                postData.put("profile_url", Constants.PROFILE_PICTURE);
                postData.put("password", savePassword);
            } catch (JSONException e) {
                // If a put fails, the request is still sent with the keys that were added before
                // the failure.
                e.printStackTrace();
            }
            //Request
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, Constants.API_EDIT_PROFILE_URL, postData, response -> {
                // Dismissed first so every branch below, including the parse-error path, leaves no
                // spinner behind.
                loading.dismiss();
                try {
                    // Success is read as the string "true". Any other value shows the server's
                    // message and leaves the screen open.
                    if (response.getString("success").equals("true")) {
                        // Preferences, then Constants, are updated before finish. The other
                        // screens, which read these shared values, then see the new data. The tip
                        // is posted to the main looper to appear 400 ms after the close starts.
                        updateSharedPreference();
                        Constants.FULL_NAME = username;
                        Constants.PHONE_NO = country_code+phone_number;
                        Constants.COUNTRY= binding.ccpLoadFullNumber.getSelectedCountryName();
                        finish();

                        new Handler(Looper.getMainLooper()).postDelayed(() -> PopTip.build()
                                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                        .setMessage("Profile Information Updated Successfully.")
                                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                        .setRadius(20f)
                                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                        .show()
                                , 400);
                    } else {
                        showErrorDialog(response.getString("message"));
                    }
                } catch (JSONException e) {
                    // getString throws when "success" or "message" is missing. That exception text
                    // is what the user sees.
                    showErrorDialog(e.toString());
                }
            }, error -> {
                loading.dismiss();
                // Network failures and HTTP error statuses arrive here, and the user sees Volley's
                // error text.
                showErrorDialog(error.toString());

            }) {
                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    return headers;
                }
            };
            // Every save goes through the app's one Volley queue.
            MiningApplication.requestQueue(this).add(jsonObjReq);

        }


    }

    /**
     * The flag only ever goes from false to true. Once set, later calls change nothing.
     */
    private void updateUserUpdatedFlag() {
        if (!Constants.isUsernameUpdate) {
            Constants.isUsernameUpdate = true;
        }
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch. It therefore stays until code
     * calls dismiss, which is why every result path dismisses it.
     */
    private void lottieDailog() {
        loading = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // set transparent background
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }

    /**
     * A new dialog is built on each call, so repeated errors stack separate dialogs. Each one
     * closes through its dismiss button.
     */
    private void showErrorDialog(String message) {
        final Dialog customDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(customDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // set transparent background
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(false);
        customDialog.setContentView(R.layout.dialog_error);

        TextView errorMessage = customDialog.findViewById(R.id.error_message);
        Button dismissButton = customDialog.findViewById(R.id.dismiss_button);

        errorMessage.setText(message);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        customDialog.show();
    }

    /**
     * Only the email really changes. The password is read and written back unchanged, and the
     * email read's result is discarded.
     */
    private void updateSharedPreference() {

        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        prefs.getString("email", "");
        String password= prefs.getString("password", "");
        String updatedEmail= binding.edtTextEmail.getText().toString();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("email",  updatedEmail);
        editor.apply();

        SharedPreferences.Editor editorPass = prefs.edit();
        editorPass.putString("password",  password);
        editorPass.apply();

    }

    /**
     * Checks run in order and the first failure wins. Empty fields also disable save, while length
     * and format errors leave it enabled for a retry. The all-empty case flags all three fields at
     * once. For example, the username "Bob" fails the at-least-4 rule.
     */
    private boolean validatFields() {

        String username = binding.edtTextUsername.getText().toString();
        String email = binding.edtTextEmail.getText().toString();
        String phoneNo = binding.edtTextPhone.getText().toString();

        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(email)&& TextUtils.isEmpty(phoneNo)) {
            loading.dismiss();
            binding.edtTextEmail.setError("Email Can't be empty");
            binding.edtTextPhone.setError("Phone No Can't be empty");
            binding.edtTextUsername.setError("Username Can't be empty");
            binding.btnSave.setEnabled(false);
            return false;
        } else if (TextUtils.isEmpty(email)) {
            loading.dismiss();
            binding.edtTextEmail.setError("Email Can't be empty");
            binding.btnSave.setEnabled(false);
            return false;
        } else if (TextUtils.isEmpty(username)) {
            loading.dismiss();
            binding.edtTextUsername.setError("Username Can't be empty");
            binding.btnSave.setEnabled(false);
            return false;
        } else if (username.length() < 4) {
            loading.dismiss();
            binding.edtTextUsername.setError("Username should be at least 4 characters");
            return false;
        } else if (TextUtils.isEmpty(phoneNo)) {
            loading.dismiss();
            binding.edtTextPhone.setError("Phone No Can't be empty");
            binding.btnSave.setEnabled(false);
            return false;
        } else if (phoneNo.isEmpty()) {
            loading.dismiss();
            binding.edtTextPhone.setError("Please enter a phone number");
            return false;
        } else if (!validatePhoneNumber()) {
            loading.dismiss();
            binding.edtTextPhone.setError("Phone number is not valid");
            return false;
        } else if (!isValidEmail(email)) {
            loading.dismiss();
            binding.edtTextEmail.setError("Invalid Email Address");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a libphonenumber PhoneNumber from the picker's numeric calling code and the field's
     * digits. isValidNumber then applies that region's length and prefix rules. Example: "+1" with
     * "(415) 555-2671" is checked as 1 / 4155552671. The field is then rewritten to digits only,
     * which fires the phone watcher.
     */
    private boolean validatePhoneNumber() {
        phoneNumber = binding.edtTextPhone.getText().toString().trim();
        String countryCode = binding.ccpLoadFullNumber.getSelectedCountryCodeWithPlus();
        int countryC = binding.ccpLoadFullNumber.getSelectedCountryCodeAsInt();
        countryName = binding.ccpLoadFullNumber.getSelectedCountryName();
        // The text is trimmed first, so a field of only spaces passes the emptiness check in
        // validatFields but is stopped here.
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.edtTextPhone.setError("Phone number is required");
            binding.edtTextPhone.requestFocus();
            return false;
        }
        Phonenumber.PhoneNumber phone = new Phonenumber.PhoneNumber();
        phone.setCountryCode(countryC);
        // Non-digits are removed before parsing, so "555-1234" becomes 5551234. An all-symbol
        // input, or one too long for a number, leaves the number unset, which no country accepts.
        try {
            phone.setNationalNumber(Long.parseLong(getOnlyDigits(phoneNumber)));
        } catch (NumberFormatException ignored) {
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        boolean isValid = phoneUtil.isValidNumber(phone);
        // Runs whether or not the number is valid, so even a rejected number is left in the field
        // as digits only.
        binding.edtTextPhone.setText(getOnlyDigits(phoneNumber));
        if (!isValid) {
            binding.edtTextPhone.setError("Please enter a valid phone number");
            binding.edtTextPhone.requestFocus();
            return false;
        }
        // The prefix goes onto the trimmed text as typed, not onto the digits-only form now in the
        // field.
        phoneNumber = countryCode + phoneNumber;
        return true;
    }

    /**
     * Strips every character outside 0–9, so "+1 (415)" gives "1415". An input with no digits
     * gives "".
     */
    private String getOnlyDigits(String s) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(s);
        return matcher.replaceAll("");
    }

    private boolean isValidEmail(String target) {
        // Uses Android's built-in address pattern, and matches() requires the whole string to fit
        // it.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    /** Upload Image */
    void uploadImage (String url) {
        // Second step of a picture change: it registers the URL returned by the upload server for
        // the account, using the stored email and password. On success the new URL becomes the
        // app-wide picture, and later saves send it as profile_url.
        SharedPreferences prefs =   getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email= prefs.getString("email", "");
        String password= prefs.getString("password", "");
        UploadProfilePicture data = new UploadProfilePicture(this);
        data.uploadImage(email, password, url, new UploadProfilePicture.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // org.json's getBoolean accepts a JSON boolean or the strings "true"/"false".
                    // A missing key throws and lands in the catch below.
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");
                    if (success) {
                        // Stored before setImage, so the reload below fetches the new URL instead
                        // of the old one.
                        Constants.PROFILE_PICTURE = url;
                        setImage();
                    } else {
                        PopTip.build()
                                .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                                .setMessage(message)
                                .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                                .setRadius(20f)
                                .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                                .show();
                    }
                    // This ends the spinner that onActivityResult showed before the upload began.
                    loading.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    PopTip.build()
                            .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                            .setMessage("Oops! Something went wrong. Please try again.")
                            .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                            .setRadius(20f)
                            .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                            .show();
                    loading.dismiss();
                }
            }

            @Override
            public void onError(VolleyError error) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
                loading.dismiss();
            }
        });
    }

    /**
     * An empty URL shows the bundled placeholder with no network load. Otherwise Glide shows a
     * spinning progress ring while loading, falls back to the same placeholder on failure, and
     * skips its memory cache for this load.
     */
    private void setImage() {
        // Load user picture
        if (!Constants.PROFILE_PICTURE.isEmpty()) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(binding.getRoot().getContext());
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setColorSchemeColors(Color.parseColor("#FFEFB503"));
            circularProgressDrawable.start();
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.placeholder(circularProgressDrawable);
            requestOptions = requestOptions.error(R.drawable.no_profile_picture);
            requestOptions = requestOptions.skipMemoryCache(true);
            requestOptions = requestOptions.fitCenter();
            RequestOptions.circleCropTransform();
            Glide.with(binding.getRoot().getContext())
                    .load(Constants.PROFILE_PICTURE)
                    .apply(requestOptions)
                    .into(binding.profile);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.no_profile_picture, null);
            binding.profile.setImageDrawable(drawable);
        }
    }

    /**
     * Returns true only when all three storage and media permissions are granted. Otherwise it
     * asks for the set that fits the SDK level (media images on API 33 and up, read/write storage
     * below) and returns false. The picker is then opened from onRequestPermissionsResult.
     */
    private boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        PERMISSION_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
            return false;
        }
    }

    private void launchImagePicker() {
        // Opens the gallery on external images. The chosen item comes back as a content Uri in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE_PICKER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, an empty result and other request codes all fall through with no
        // effect.
        if (requestCode == IMAGE_PICKER_REQUEST_CODE && resultCode == RESULT_OK && data != null) {

            Uri imageUri = data.getData();
            // The local image is previewed at once, before the upload finishes. A failed upload
            // leaves this preview showing.
            binding.profile.setImageURI(imageUri);
            if (imageUri != null) {
                loading.show();
                // Upload image file to server
                File imageFile = FileUtils.getFileFromUri(this, imageUri);
                uploadImageToServer(imageFile);

            } else {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Sorry! Failed to select image. Please try again..")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
            }


        }
    }
    /**
     * First step of a picture change: a multipart POST to UPLOAD_END_POINT with the stored email
     * as a text part and the image under the "file" part. A successful response hands its file URL
     * to uploadImage. That call keeps the spinner up until it finishes. A Retrofit instance is
     * built on every call.
     */
    private void uploadImageToServer(File imageFile) {
        // Upload image file to server
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String email = prefs.getString("email", "");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.UPLOAD_END_POINT)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        RequestBody emailBody = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", imageFile.getName(), fileBody);
        Call<UploadResponse> call = apiService.uploadImage(emailBody, filePart);
        call.enqueue(new Callback<UploadResponse>() {
            @Override
            public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {
                if (response.isSuccessful()) {
                    UploadResponse uploadResponse = response.body();
                    // A 2xx reply with a null body or a false success flag only closes the
                    // spinner, with no message.
                    if (uploadResponse != null && uploadResponse.isSuccess()) {
                        String fileUrl = uploadResponse.getFile_url();
                        uploadImage(fileUrl);
                    } else {
                        loading.dismiss();
                    }
                } else {
                    PopTip.build()
                            .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                            .setMessage("Oops! Something went wrong. Please try again.")
                            .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                            .setRadius(20f)
                            .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                            .show();
                    loading.dismiss();
                }
            }
            @Override
            public void onFailure(Call<UploadResponse> call, Throwable t) {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Oops! Something went wrong. Please try again.")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
                loading.dismiss();
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only if no entry in grantResults is denied. A single refusal shows the
        // denial tip instead.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (allPermissionsGranted) {
                launchImagePicker();
            } else {
                PopTip.build()
                        .setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                        .setMessage("Permission denied")
                        .setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null))
                        .setRadius(20f)
                        .setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null)))
                        .show();
            }
        }
    }
}
