/*
 * Fetches the app's enabled-feature settings from the backend and caches the reply's ttl and etag
 * for later requests. fetchFeatures hands the work to a debouncer, whose runnable posts it to the
 * IO pool. requestFeatures then builds a GET request, adds any cached etag as an If-Match header,
 * and sends it through NetworkManager. parseFeatures turns the response into the body string given
 * to the caller: it writes a new cache entry on a 200 and publishes a core event on a 304. The
 * shared state is the lazily created singleton and the features cache held by SettingsManager.
 */
package com.instabug.library.networkv2.service;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEvent;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEventPublisher;
import com.instabug.library.model.FeaturesCache;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.library.util.threading.PoolProvider;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service class responsible for communication with the backend for features-related operations.
 */
public class FeaturesService {

    private static final String TAG = "FeaturesService";

    private static final String ENDPOINT = "/features";
    private static final String GET = "GET";
    /**
     * Used both as the request header that carries the cached etag and as the response header the
     * new etag is read from.
     */
    private static final String IF_MATCH = "If-Match";

    private final NetworkManager networkManager = new NetworkManager();

    /**
     * Volatile so that the instance assigned inside the synchronized getInstance is visible to
     * every thread; it is created on the first call only.
     */
    private static volatile FeaturesService instance;

    /**
     * The debounce window is 2000 ms; TaskDebouncer decides how repeated fetchFeatures calls
     * within it are merged.
     */
    private final TaskDebouncer debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));

    private FeaturesService() {
        //Private Constructor for Singleton
    }

    public static synchronized FeaturesService getInstance() {
        if (instance == null)
            instance = new FeaturesService();

        return instance;
    }

    /**
     * Fetches the enabled features from the backend, debounced and run on an IO thread.
     */
    public void fetchFeatures(Request.Callbacks<String, Throwable> callback) {
        // The runnable only queues the request on the IO pool, so the network work runs on neither
        // the caller's thread nor the debouncer's.
        debouncer.debounce(new Runnable() {
            @Override
            public void run() {
                PoolProvider.postIOTask(() -> executeRequest(callback));
            }

            private void executeRequest(Request.Callbacks<String, Throwable> callback) {
                requestFeatures(callback);
            }
        });
    }

     /**
     * Performs the actual request to fetch the app's enabled features.
     */
    private void requestFeatures(Request.Callbacks<String, Throwable> callbacks) {
        // A null callback skips the request entirely, because the result would have nowhere to go.
        if (callbacks != null) {
            try {
                InstabugSDKLogger.d(TAG, "Getting enabled features for this application");
                Request request = buildFeaturesRequest();
                networkManager.doRequest("CORE", 1, request,
                        new Request.Callbacks<RequestResponse, Throwable>() {
                            @Override
                            public void onSucceeded(RequestResponse requestResponse) {
                                // The caller hears of success only when parsing yields a body,
                                // that is on a 200 with a non-null body; a 304 or any other code
                                // leaves the callback uncalled. On a 200, parseFeatures runs here
                                // and again for the value passed on, and each run writes the
                                // features cache.
                                if (requestResponse != null && parseFeatures(requestResponse) != null) {
                                    InstabugSDKLogger.addVerboseLog(TAG, "getAppFeatures request completed");
                                    callbacks.onSucceeded(parseFeatures(requestResponse));
                                }
                            }

                            @Override
                            public void onFailed(Throwable throwable) {
                                InstabugSDKLogger.e(TAG, "getAppFeatures request got error: " + throwable.getMessage());
                                // Failures are logged and reported to InstabugCore, then
                                // forwarded, so the caller gets the original throwable.
                                InstabugCore.reportError(throwable, "Failed to cache features settings due to: " + throwable.getMessage());
                                callbacks.onFailed(throwable);
                            }
                        }
                );
            } catch (JSONException e) {
                // A JSONException raised while building the request goes straight to the caller's
                // onFailed.
                callbacks.onFailed(e);
            }
        }
    }

    /**
     * Builds the request to fetch the app's enabled features.
     *
     * @return The constructed request.
     * @throws JSONException If there is an error building the request parameters.
     */
    @VisibleForTesting
    public Request buildFeaturesRequest() throws JSONException {
        Request.Builder request = new Request.Builder()
                .endpoint(ENDPOINT)
                .method(GET);

        // Add If-Match header if cache exists
        FeaturesCache featuresSettings = SettingsManager.getInstance().getFeaturesCache();
        // On the first fetch, or when the cached entry has no etag, no If-Match header is sent.
        if (featuresSettings != null && featuresSettings.getEtag() != null) {
            String etag = featuresSettings.getEtag();
            if (etag != null) {
                request.addHeader(new RequestParameter<>(IF_MATCH, etag));
            }
        }

        return request.build();
    }

    @Nullable
    private String parseFeatures(RequestResponse response) {
        int responseCode = response.getResponseCode();

        InstabugSDKLogger.d(TAG, "getAppFeatures: " + response.toString());
        switch (responseCode) {
            case HttpURLConnection.HTTP_NOT_MODIFIED:
                InstabugSDKLogger.d(TAG, "Features list did not get modified. Moving on...");
                // There is nothing new to cache, but listeners still learn that the fetch finished
                // through a ("features", "fetched") core event; the null return keeps the caller's
                // callback silent.
                SDKCoreEventPublisher.post(new SDKCoreEvent("features", "fetched"));
                return null;

            case HttpURLConnection.HTTP_OK:
                String responseBody = (String) response.getResponseBody();
                try {
                    // ttl falls back to 0 when the body is null or has no "ttl" key; for a body
                    // {"ttl":3600} the cache gets 3600.
                    long ttl = 0L;


                    if (responseBody != null) {
                        JSONObject jsonResponse = new JSONObject(responseBody);
                        ttl = jsonResponse.optLong("ttl", 0L);
                    }

                    // Extract the If-Match header from the response
                    String etag = (String) response.getHeaders().get(IF_MATCH);
                    // cache the new features settings
                    FeaturesCache appFeaturesModel = new FeaturesCache(ttl, "10.12.3", etag);

                    // Stored through SettingsManager, where the next buildFeaturesRequest reads
                    // its etag.
                    SettingsManager.getInstance().setFeaturesCache(appFeaturesModel);
                } catch (JSONException e) {
                    // A malformed body leaves the old cache as it was, but the body is still
                    // returned, so the caller still receives it.
                    InstabugSDKLogger.w(TAG, "Failed to cache features settings due to: " + e.getMessage());
                }
                return responseBody;

            default:
                InstabugSDKLogger.d(TAG, "Caught unhandled case with code (" + responseCode + ")");
                return null;
        }
    }
}
