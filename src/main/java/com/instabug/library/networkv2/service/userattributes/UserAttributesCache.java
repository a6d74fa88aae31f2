/*
 * Thin wrapper over the user-attribute database: saving inserts the list in one bulk call, and
 * clearing runs deleteAll with 1.
 */
package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;
import com.instabug.library.model.UserAttributeEntity;

import java.util.List;

public class UserAttributesCache {

    public void saveAttributes(List<UserAttributeEntity> attributeList) {
        UserAttributesDbHelper.insertBulk(attributeList);
    }

    public void clearAttributes() {
        UserAttributeCacheManager.deleteAll(1);
    }
}
