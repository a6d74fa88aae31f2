/*
 * Starts loading the sender's avatar for an in-app notification and hands the result to a
 * BitmapLoadCallback, which reaches this task's manager, activity and avatar view to set the image
 * and show the card.
 */
package com.instabug.chat.notification;

import android.app.Activity;

import com.instabug.chat.model.ChatMessage;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;

/**
 * Loads the sender's avatar and keeps what is needed once the load is finished.
 */
class AvatarLoadTask implements Runnable {

    final InAppNotificationManager manager;
    final ChatMessage message;
    final Activity activity;
    final CircularImageView avatarView;

    AvatarLoadTask(InAppNotificationManager manager, ChatMessage message, Activity activity, CircularImageView avatarView) {
        this.manager = manager;
        this.message = message;
        this.activity = activity;
        this.avatarView = avatarView;
    }

    @Override
    public void run() {
        // A null URL loads nothing and runs no callback, so nothing is shown from here.
        if (message.getSenderAvatarUrl() != null) {
            BitmapUtils.loadBitmapForAsset(activity, message.getSenderAvatarUrl(),
                    AssetEntity.AssetType.IMAGE, new BitmapLoadCallback(this));
        }
    }
}
