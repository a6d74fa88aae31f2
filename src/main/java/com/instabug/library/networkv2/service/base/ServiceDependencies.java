/*
 * Holds the NetworkManager and the optional request callbacks that a service needs, and exposes
 * them through getters; the network manager is required, while the callbacks may be null.
 */
package com.instabug.library.networkv2.service.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;

public class ServiceDependencies {
    @NonNull
    private final com.instabug.library.networkv2.NetworkManager networkManager;
    @Nullable
    private final Request.Callbacks callbacks;
    public ServiceDependencies(@NonNull NetworkManager networkManager, @NonNull JsonManager jsonManager,
                               @Nullable Request.Callbacks callbacks) {
        this.networkManager = networkManager;
        this.callbacks = callbacks;
    }

    /**
     * Callers must handle a null result, since the callbacks may be absent.
     */
    @Nullable
    public Request.Callbacks getCallbacks() {
        return callbacks;
    }

    @NonNull
    public com.instabug.library.networkv2.NetworkManager getNetworkManager() {
        return networkManager;
    }
}
