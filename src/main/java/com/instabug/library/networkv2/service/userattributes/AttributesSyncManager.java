/*
 * Gates and starts a user-attribute sync. create wires a NetworkManager, an "instabug" preferences
 * store, the remote source, the cache and a repository together. syncAttributes checks that the
 * user is identified and that the BE_USER_ATTRIBUTES experimental feature is on. It then passes
 * the current user id and the stored If-Match value to the repository.
 */
package com.instabug.library.networkv2.service.userattributes;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.user.UserManager;
import com.instabug.library.util.InstabugSDKLogger;

public class AttributesSyncManager {

    private static final String TAG = "AttributesSyncManager";

    @Nullable
    private AttributesRepository repository = null;

    /**
     * A null repository is allowed; syncAttributes then does nothing beyond its checks.
     */
    public AttributesSyncManager(@Nullable AttributesRepository repository) {
        this.repository = repository;
    }

    public static AttributesSyncManager create(Context context){
        NetworkManager networkManager = new NetworkManager();
        PreferencesUtils preferencesUtils = new PreferencesUtils(context, "instabug");
        UserAttributesRemoteSource remoteSource = new UserAttributesRemoteSource(networkManager, preferencesUtils);
        UserAttributesCache localCache = new UserAttributesCache();
        AttributesRepository repository = new AttributesRepository(remoteSource, localCache);

        return new AttributesSyncManager(repository);
    }

    public void syncAttributes() {
        // The identity check comes first, so an unidentified user is the warning logged even when
        // the feature is also off.
        if (!isUserIdentified()) {
            InstabugSDKLogger.w(TAG, "current user is not identified");
            return;
        }

        if (!isSyncFeatureAvailable()) {
            InstabugSDKLogger.w(TAG, "sync feature is not available");
            return;
        }

        // The user id and If-Match value are read only after both checks pass.
        final String userId = UserManager.getUserId();
        String ifMatchHeader = UserManager.getUserAttributesIfMatch();
        if (repository != null) {
            repository.syncAttributes(userId, ifMatchHeader);
        }
    }

    @VisibleForTesting
    public boolean isSyncFeatureAvailable() {
        return InstabugCore.isExperimentalFeatureAvailable(Feature.BE_USER_ATTRIBUTES);
    }

    @VisibleForTesting
    public boolean isUserIdentified() {
        return UserManager.isIdentified();
    }
}
