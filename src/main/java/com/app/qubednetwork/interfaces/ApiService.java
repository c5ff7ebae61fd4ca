package com.app.qubednetwork.interfaces;

import com.app.qubednetwork.models.UploadResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit service whose paths resolve against the base URL given when the client is built.
 */
public interface ApiService {
    @Multipart
    @POST("upload.php")
    Call<UploadResponse> uploadImage(
            @Part("user_id") RequestBody userId, // Add user ID as request body
            @Part MultipartBody.Part image // Add the image file as multipart part
    );
}
