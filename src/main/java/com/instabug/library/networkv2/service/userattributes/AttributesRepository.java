/*
 * Syncs a user's attributes from the backend into the local cache. syncAttributes asks the remote
 * source for a request carrying the given If-Match value and fetches with it. It then stamps every
 * returned attribute through applyMetadata with the user id, syncing false and state 1, clears the
 * cache and saves the stamped list.
 */
package com.instabug.library.networkv2.service.userattributes;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.model.UserAttributeEntity;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;

public class AttributesRepository {
    private static final String TAG = "AttributesRepository";

    private final UserAttributesRemoteSource remoteSource;
    private final UserAttributesCache localCache;

    public AttributesRepository(UserAttributesRemoteSource remoteSource, UserAttributesCache localCache) {
        this.remoteSource = remoteSource;
        this.localCache = localCache;
    }

    public void syncAttributes(final String userId, String ifMatchHeader) {
        Request request = remoteSource.buildRequest(ifMatchHeader);
        remoteSource.fetchAttributes(request, new Request.Callbacks<List<UserAttributeEntity>, Throwable>() {
            @Override
            public void onSucceeded(List<UserAttributeEntity> attributes) {
                // A null list changes nothing, so the cache keeps its previous contents.
                if (attributes != null) {
                    List<UserAttributeEntity> attributesWithMetadata = applyMetadata(attributes, userId, false, 1);
                    // The clear runs before the save, so the rows it removes cannot include the
                    // ones just saved.
                    localCache.clearAttributes();
                    localCache.saveAttributes(attributesWithMetadata);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // Failures are only logged, and the cache is left untouched.
                InstabugSDKLogger.e(TAG, "Syncing user attributes got error: " + e.getMessage(), e);
            }
        });
    }

    @VisibleForTesting
    public List<UserAttributeEntity> applyMetadata(List<UserAttributeEntity> attributes, String userId, boolean syncing, int state) {
        // Returns a fresh list in input order; an empty input gives an empty list.
        List<UserAttributeEntity> attributesWithMetadata = new ArrayList<>();
        for (UserAttributeEntity attribute : attributes) {
            UserAttributeEntity withMetadata = attribute.toBuilder()
                    .setSyncing(syncing)
                    .setUserId(userId)
                    .setState(state)
                    .build();
            attributesWithMetadata.add(withMetadata);
        }
        return attributesWithMetadata;
    }
}
