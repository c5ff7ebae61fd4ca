/*
 * Lets the user pick one of up to 25 preset avatar images and sends the chosen image's resource
 * name to the server as their profile picture. onCreate puts a click listener on each avatar view
 * found in the layout and builds a blocking loading dialog. A click runs setProfilePicture, which
 * reads the email and password saved in "MyPrefs" and calls ApiChangePicture. On a "success"
 * status the screen closes and the chosen name is kept in Constants.PROFILE_PICTURE; otherwise a
 * PopTip shows the server's message or a fixed retry message.
 */
package com.app.qubednetwork.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.app.qubednetwork.R;
import com.app.qubednetwork.api.ApiChangePicture;
import com.app.qubednetwork.utils.Constants;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.util.TextInfo;

import java.util.Objects;

import org.json.JSONObject;

public class EditProfilePicture extends AppCompatActivity {

    /**
     * Shared loading dialog that the user cannot close; it is built once in lottieDialog, shown
     * for the whole picture update, and dismissed in both API callbacks.
     */
    Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_picture);
        clickListeners();
        // Building the dialog after the listeners is fine, because clicks are only delivered after
        // onCreate returns.
        lottieDialog();
    }

    /**
     * The background is transparent and dimming is cleared, and neither back presses nor outside
     * taps close the dialog, so the user waits for the API callback.
     */
    private void lottieDialog() {
        loading = new Dialog(this, R.style.Theme_AppCompat_Dialog_);
        Objects.requireNonNull(loading.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loading.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);
        loading.setContentView(R.layout.dialog_loading);
    }

    private void clickListeners() {
        for (int i = 1; i <= 25; i++) {
            // Views are looked up by resource name, one_piece_1 to one_piece_25. When the layout
            // has no such id, getIdentifier gives 0, findViewById returns null and that index is
            // skipped.
            ImageView imageView = findViewById(getResources().getIdentifier("one_piece_" + i, "id", getPackageName()));
            if (imageView != null) {
                // The same name is the value sent to the server, so avatar view ids and stored
                // picture names must match.
                String imageName = "one_piece_" + i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setProfilePicture(imageName);
                    }
                });
            }
        }

        findViewById(R.id.back_icon).setOnClickListener(view -> finish());
    }

    private void setProfilePicture(String imageName) {
        loading.show();
        // Get saved preferences values
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // These are the values LoginActivity stores after a login; when none are stored, empty
        // strings are sent.
        String email = sharedPreferences.getString("email", "");
        String password = sharedPreferences.getString("password", "");

        // Call the API request to update the profile picture
        ApiChangePicture.updatePicture(getApplicationContext(), email, password, imageName, new ApiChangePicture.ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Read status and message
                String updateStatus = response.optString("status");
                String updateMessage = response.optString("message");

                loading.dismiss();

                // Only the exact status "success" counts; any other value, including a missing one
                // read as empty, shows the server's message.
                if (updateStatus.equals("success")) {
                    // Finish activity
                    finish();
                    Constants.PROFILE_PICTURE = imageName;
                } else {
                    // Show error message
                    PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER).setMessage(updateMessage).setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null)).setRadius(20f).setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null))).show();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Handle the error
                loading.dismiss();
                // Show error message
                PopTip.build().setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER).setMessage("Failed to update the profile picture. Please try again.").setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.navy_blue, null)).setRadius(20f).setMessageTextInfo(new TextInfo().setBold(true).setFontColor(ResourcesCompat.getColor(getResources(), R.color.grey_text, null))).show();
            }
        });
    }
}
