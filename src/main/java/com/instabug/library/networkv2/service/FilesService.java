/*
 * Downloads a single asset file. downloadFile builds a GET request from the asset's URL and target
 * file, sends it through NetworkManager, and on success reports the same AssetEntity back. The
 * lazily created singleton owns one NetworkManager that every download uses.
 */
package com.instabug.library.networkv2.service;

import android.annotation.SuppressLint;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;

/**
 * A class handling Files retrieval business logic.
 */
public class FilesService {

    private static final String TAG = "FilesService";
    private static FilesService instance;

    private NetworkManager networkManager;

    private FilesService() {
        networkManager = new NetworkManager();
    }

    /**
     * Return an object of {@link FilesService}
     *
     * @return FilesService
     */
    public static FilesService getInstance() {
        if (instance == null) {
            instance = new FilesService();
        }
        return instance;
    }


    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void downloadFile(AssetEntity assetEntity, Request.Callbacks<AssetEntity, Throwable> callback) {
        // A null asset or callback makes the call a no-op, with no request and no callback.
        if (assetEntity != null && callback != null) {
            InstabugSDKLogger.d(TAG, "Downloading file request");
                Request request = buildDownloadRequest(assetEntity);

            networkManager.doRequest("CORE", 3, request, new Request.Callbacks<RequestResponse, Throwable>() {
                @Override
                public void onSucceeded(RequestResponse requestResponse) {
                    // The response body is only logged; success hands back the caller's own asset
                    // entity, whose file is the download target. A null response leaves the
                    // callback uncalled.
                    if (requestResponse != null) {
                        InstabugSDKLogger.d(TAG, "downloadFile request onNext, Response code: " + requestResponse.getResponseCode());
                        InstabugSDKLogger.addVerboseLog(TAG, "Response body: " + requestResponse.getResponseBody());
                        callback.onSucceeded(assetEntity);
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                        InstabugSDKLogger.e(TAG, "downloadFile request got error: " + throwable.getMessage());
                        // Errors are logged, then forwarded unchanged.
                        callback.onFailed(throwable);
                    }
                });
        }
    }

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    @VisibleForTesting
    public Request buildDownloadRequest(AssetEntity assetEntity) {
        String url = assetEntity.getUrl();
        File file = assetEntity.getFile();

        // The request uses the asset's full URL, with no uuid and with the default parameters
        // turned off, and names the asset's file through fileToDownload.
        return new Request.Builder()
                .url(url)
                .method("GET")
                .fileToDownload(file)
                .hasUuid(false)
                .disableDefaultParameters(true)
                .build();
    }
}
