package com.app.qubednetwork.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the answer to a picture upload: the stored file's URL.
 */
public class UploadResponse {
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("file_url")
    @Expose
    private String file_url;

    public boolean isSuccess() {
        return success;
    }

    public String getFile_url() {
        return file_url;
    }
}
