/*
 * Sets a loaded avatar bitmap on the notification's avatar view, then shows the card if it is not
 * already showing; BitmapLoadCallback posts it with PoolProvider.postMainThreadTask.
 */
package com.instabug.chat.notification;

import android.graphics.Bitmap;

/**
 * avatar load task finished successfully, time to update the avatar and show the view
 */
class BitmapReadyTask implements Runnable {
    private final BitmapLoadCallback bitmapLoadCallback;
    private final Bitmap bitmap;

    BitmapReadyTask(BitmapLoadCallback bitmapLoadCallback, Bitmap bitmap) {
        this.bitmapLoadCallback = bitmapLoadCallback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {

        bitmapLoadCallback.avatarLoadTask.manager.setAvatar(
                bitmapLoadCallback.avatarLoadTask.avatarView, bitmap);

        // Skipping showView while the card is up also skips a repeat alert.
        if (!bitmapLoadCallback.avatarLoadTask.manager.isShowing())
            bitmapLoadCallback.avatarLoadTask.manager.showView(
                    bitmapLoadCallback.avatarLoadTask.activity);
    }
}
