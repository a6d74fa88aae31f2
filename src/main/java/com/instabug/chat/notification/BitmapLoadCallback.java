package com.instabug.chat.notification;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.threading.PoolProvider;

/**
 * avatar load task finished, post the bitmap back on the main thread and let
 * it be set to the view of the avatar; on failure the notification is shown without it.
 */
class BitmapLoadCallback implements BitmapUtils.OnBitmapReady {
    final AvatarLoadTask avatarLoadTask;

    BitmapLoadCallback(AvatarLoadTask avatarLoadTask) {
        this.avatarLoadTask = avatarLoadTask;
    }

    @Override
    public void onBitmapFailedToLoad() {
        // On failure, the bar is shown with the default avatar, but only if it is not already
        // showing.
        if (!avatarLoadTask.manager.isShowing())
            avatarLoadTask.manager.showView(avatarLoadTask.activity);
    }

    @Override
    public void onBitmapReady(@Nullable Bitmap bitmap) {
        // The bitmap may arrive off the main thread, so the view update is posted to the main
        // thread.
        PoolProvider.postMainThreadTask(new BitmapReadyTask(this, bitmap));
    }
}
