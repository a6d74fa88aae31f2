/*
 * Shows a chat message as a card that slides up from the bottom of the activity's decor view, with
 * the sender's name, body, avatar and reply and dismiss buttons. show stores the message and
 * listener; setupView reuses a card already in the activity, or inflates one, attaches it and
 * places it below the screen. populateView fills the card and reaches showView either directly or
 * through the avatar load callbacks. A layout listener tracks the soft keyboard so showView can
 * defer the slide-in. Lifecycle and SDK state events hide the card, show it again or drop the held
 * message.
 */
package com.instabug.chat.notification;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.chat.ChatFeatures;
import com.instabug.chat.R;
import com.instabug.chat.cache.MessageCache;
import com.instabug.chat.model.ChatMessage;
import com.instabug.chat.settings.ChatSettings;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.InstabugState;
import com.instabug.library.PresentationManager;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.CurrentActivityLifeCycleEventBus;
import com.instabug.library.core.eventbus.InstabugStateEventBus;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.ScreenUtility;
import com.instabug.library.util.threading.PoolProvider;

import io.reactivex.functions.Consumer;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class InAppNotificationManager {

    /**
     * Fraction of the root view's height that the gap below the visible frame must exceed for the
     * soft keyboard to count as open.
     */
    private static final double KEYBOARD_SIZE_THRESHOLD = 0.15;

    private NotificationActionListener listener;
    /**
     * The card being managed; it is replaced whenever setupView inflates a new one and is
     * dereferenced without a null check everywhere except hideView.
     */
    private View notificationView;

    @Nullable
    private ChatMessage notification;

    /**
     * Set true only inside the UI runnable posted by showView and false in hideView, so it can lag
     * behind a showView call that has just returned.
     */
    private boolean showing = false;
    /**
     * Set when showView is called while the keyboard is open; the layout listener then shows the
     * card once the keyboard closes, and hideView clears it.
     */
    private boolean showPending;
    /**
     * Updated by the global layout listener in setupView, which is attached only when a new card
     * is inflated.
     */
    private boolean keyboardVisible;

    public class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    public InAppNotificationManager() {
        subscribeActivityEvents();
        subscribeStateEvents();
    }

    /**
     * @param activity    the activity where the notification snackBar will be shown in
     * @param message     the message object that holds the body, sender name and his avatar
     * @param listener    the listener of user interactions with the reply and dismiss buttons
     */
    public void show(@NonNull final Activity activity, final ChatMessage message, NotificationActionListener listener) {
        notification = message;
        this.listener = listener;
        setupView(activity, new NotificationViewCallback() {
            @Override
            public void doOnReUse() {
                populateView(activity, message);
            }

            @Override
            public void doOnInitialized() {
                // Places the new card's top edge at the screen height, just below the visible
                // area, so showView's animation slides it up into place.
                notificationView.setY(ScreenUtility.getScreenHeight(activity));
                populateView(activity, message);
            }
        });
        // Buttons are rebound on every show, so a reused or a new card gets handlers; the handlers
        // read the listener field and so use the latest listener.
        bindButtons();
    }


    private void setupView(@NonNull final Activity activity, final NotificationViewCallback callback) {
        // A card already attached to this activity from an earlier show is reused, and this path
        // returns before the keyboard listener is added.
        @SuppressWarnings("ConstantConditions") View oldInstant = activity.findViewById(R.id.instabug_in_app_notification);
        if (oldInstant != null) {
            notificationView = oldInstant;
            callback.doOnReUse();
            return;
        } else {
            // Hides the card held from an earlier show, which may belong to another activity,
            // before the field is pointed at the new one.
            hideImmediately();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                InstabugSDKLogger.e(InAppNotificationManager.this, "Unable to inflate the InAppNotifications view due to null Inflater");
                return;
            }
            notificationView = inflater.inflate(R.layout.instabug_lyt_notification, null);
            notificationView.setVisibility(View.INVISIBLE);
            notificationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // consume touch and do nothing
                }
            });
            FrameLayout.LayoutParams notificationLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            notificationLayoutParams.gravity = Gravity.BOTTOM;

            Resources resources = activity.getResources();
            int sdkInt = android.os.Build.VERSION.SDK_INT;

            // need to get the navigation bar position to avoid drawing the view over
            // the navigation bar in case of landscape mode and the device has navigation bar
            if (ScreenUtility.isLandscape(activity) && ScreenUtility.hasNavBar(activity.getApplicationContext())) {
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

                // ROTATION_90 puts the margin on the right; ROTATION_270 puts it on the left from
                // Android N onward and on the right below that; other rotations add none.
                if (rotation == Surface.ROTATION_90) {
                    notificationLayoutParams.rightMargin = ScreenUtility.getNavigationBarWidth(resources);
                } else if (rotation == Surface.ROTATION_270) {
                    if (sdkInt >= Build.VERSION_CODES.N) {
                        notificationLayoutParams.leftMargin = ScreenUtility.getNavigationBarWidth(resources);
                    } else {
                        notificationLayoutParams.rightMargin = ScreenUtility.getNavigationBarWidth(resources);
                    }
                }
            }

            notificationView.setLayoutParams(notificationLayoutParams);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view can have only one parent and addView throws if it already has one, so
                    // any old parent is detached first.
                    if (notificationView.getParent() != null) {
                        ((ViewGroup) notificationView.getParent()).removeView(notificationView);
                    }
                    ((ViewGroup) activity.getWindow().getDecorView()).addView(notificationView, notificationLayoutParams);
                    // doOnInitialized, and with it populateView and showView, runs 100 ms after
                    // the card is added; showView reads getHeight, which stays zero until the view
                    // has been laid out.
                    notificationView.postDelayed(callback, 100);
                }
            });
        }

        final Activity activity1 = activity;
        // Another listener is added each time a card is inflated; each one updates keyboardVisible
        // on every layout pass of the decor view.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                activity1.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = activity1.getWindow().getDecorView().getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // Example: a root height of 2000 and r.bottom of 1200 give a gap of 800, above
                // 300, so the keyboard is open; r.bottom of 1900 gives 100, so it is closed.
                if (keypadHeight > screenHeight * KEYBOARD_SIZE_THRESHOLD) {
                    // keyboard is opened
                    keyboardVisible = true;
                } else {
                    // keyboard is closed
                    keyboardVisible = false;
                    // A show that showView deferred while the keyboard was up happens here once it
                    // closes; the showing check stops it from running again on later layout
                    // passes.
                    if (showPending && !showing) {
                        showView(activity1);
                    }
                }
            }
        });

    }

    /**
     * Slides the card up until its bottom edge meets the screen bottom, so a screen height of 2000
     * and a card height of 300 give y 1700; with the keyboard open it only marks the show as
     * pending.
     */
    void showView(final Activity activity) {
        if (!keyboardVisible) {
            activity.runOnUiThread(new Runnable() {
                @Override
                @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
                public void run() {
                    notificationView.setVisibility(View.VISIBLE);
                    notificationView.animate().y(ScreenUtility.getScreenHeight(activity) - notificationView.getHeight()).setListener(null).start();
                    showing = true;
                }
            });
            // The alert runs on the calling thread right away rather than in the posted runnable,
            // and fires on each showView call that finds the keyboard closed.
            if (ChatSettings.isNotificationAlertEnabled())
                NotificationAlerter.getInstance().alert(activity);
        } else {
            showPending = true;
        }
    }

    boolean isShowing() {
        return showing;
    }

    /**
     * Fills the card on the UI thread, then starts the avatar load task, whose success and failure
     * callbacks both end in showView.
     */
    private void populateView(final Activity activity, final ChatMessage message) {
        final CircularImageView avatarIv = notificationView.findViewById(R.id.senderAvatarImageView);
        activity.runOnUiThread(new Runnable() {
            @Override
            @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
            public void run() {
                // Theme colours are applied on every populate, so a reused card picks up the
                // current theme.
                applyTheme(Instabug.getTheme());

                Button reply_btn = (Button) notificationView.findViewById(R.id.replyButton);
                Button dismiss_btn = (Button) notificationView.findViewById(R.id.dismissButton);
                String replyButtonText = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_REPLY_BUTTON, LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.instabug_str_reply, activity));
                if (reply_btn != null) {
                    reply_btn.setText(replyButtonText);
                    reply_btn.setContentDescription(LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.ibg_notification_reply_btn_content_description, activity));
                }
                String dismissButtonText = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_DISMISS_BUTTON, LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.instabug_str_dismiss, activity));
                if (dismiss_btn != null) {
                    dismiss_btn.setText(dismissButtonText);
                    dismiss_btn.setContentDescription(LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.ibg_notification_dismiss_btn_content_description, activity));
                }
                // Resets the default avatar background on each populate; setAvatar clears it once
                // a bitmap arrives.
                avatarIv.setBackgroundResource(R.drawable.ibg_core_ic_avatar);

                TextView senderName = notificationView.findViewById(R.id.senderNameTextView);
                TextView senderMsg = notificationView.findViewById(R.id.senderMessageTextView);
                // A null name or body leaves whatever text the view already shows.
                if (message.getSenderName() != null)
                    senderName.setText(message.getSenderName());
                if (message.getBody() != null)
                    senderMsg.setText(message.getBody());
            }
        });

        // With no avatar URL, no load task runs, so showView is called here directly.
        if (message.getSenderAvatarUrl() != null) {
            // The task carries this manager, the activity and the avatar view through to
            // BitmapReadyTask, which sets the image and shows the card.
            PoolProvider.postIOTask(new AvatarLoadTask(this, message, activity, avatarIv));
        } else {
            showView(activity);
        }
    }

    private void applyTheme(InstabugColorTheme theme) {
        View layout = notificationView.findViewById(R.id.instabug_notification_layout);
        Button reply_btn = (Button) notificationView.findViewById(R.id.replyButton);
        Button dismiss_btn = (Button) notificationView.findViewById(R.id.dismissButton);
        TextView senderName = notificationView.findViewById(R.id.senderNameTextView);
        TextView senderMsg = notificationView.findViewById(R.id.senderMessageTextView);

        if (dismiss_btn != null) {
            // setColorFilter replaces any earlier filter, and multiplying by opaque white leaves
            // the background's own colours unchanged.
            dismiss_btn.getBackground().setColorFilter(0xffffffff, PorterDuff.Mode.MULTIPLY);
            dismiss_btn.setTextColor(0xff9b9b9b);
        }
        if (reply_btn != null) { //noinspection deprecation
            reply_btn.getBackground().setColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
            reply_btn.setTextColor(0xffffffff);
        }
        // Any theme other than InstabugColorThemeLight falls through to the dark colours.
        if (theme == InstabugColorTheme.InstabugColorThemeLight) {
            //noinspection deprecation
            if (layout != null) layout.setBackgroundColor(0xffffffff);
            if (senderName != null) senderName.setTextColor(0xff4a4a4a);
            if (senderMsg != null) senderMsg.setTextColor(0xff8a8a8f);
        } else {//dark
            if (layout != null) layout.setBackgroundColor(0xff424242);
            if (senderName != null) senderName.setTextColor(0xffffffff);
            if (senderMsg != null) senderMsg.setTextColor(0xffd7d7d7);
        }
    }

    void setAvatar(CircularImageView avatarIv, @Nullable Bitmap bitmap) {
        if (bitmap != null) {
            // Resource id 0 removes the default avatar background so it does not show behind the
            // loaded image.
            avatarIv.setBackgroundResource(0);
            avatarIv.setImageBitmap(bitmap);
        }
    }

    private void hideView(boolean should_animate) {
        if (showing && notificationView != null) {
            int screenHeight = ScreenUtility.getScreenHeight((Activity) notificationView.getContext());
            if (should_animate) {
                notificationView.animate().y(screenHeight).setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Visibility changes only when the slide-down ends, so the card stays
                        // visible while it moves off screen.
                        notificationView.setVisibility(View.INVISIBLE);
                    }
                }).start();
            } else {
                notificationView.setY(screenHeight);
                notificationView.setVisibility(View.INVISIBLE);
            }
            // The flags reset at once, before any animation finishes, so a show called during the
            // slide-down is not blocked by showing.
            showing = false;
            showPending = false;
            PresentationManager.getInstance().setNotificationShowing(false);
        }
    }

    /**
     * With the message cleared, showIfReady has nothing to show on the next resume.
     */
    private void clearNotification() {
        notification = null;
    }

    /**
     * Shows the held message again in the target activity only when a listener is set, the message
     * cache is not empty and chat is enabled.
     */
    private void showIfReady() {
        if (notification != null && listener != null && InstabugCore.getTargetActivity() != null && MessageCache.getMessagesCount() > 0 && ChatFeatures.isChatEnabled()) {
            show(InstabugCore.getTargetActivity(), notification, listener);
        }
    }

    private void bindButtons() {
        Button reply_btn = (Button) notificationView.findViewById(R.id.replyButton);
        Button dismiss_btn = (Button) notificationView.findViewById(R.id.dismissButton);

        if (reply_btn != null) {
            reply_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message is cleared before hiding and before the listener runs, so no
                    // later resume brings the card back.
                    clearNotification();
                    hideView(false);
                    listener.onReply();
                }
            });
        }

        if (dismiss_btn != null) {
            dismiss_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearNotification();
                    hideAnimated();
                    listener.onDismiss();
                }
            });
        }
    }

    private void subscribeActivityEvents() {
        CurrentActivityLifeCycleEventBus.getInstance().subscribe(new Consumer<ActivityLifeCycleEvent>() {
            @Override
            public void accept(ActivityLifeCycleEvent activityLifeCycleEvent) {
                // PAUSED hides the card without clearing the message, so the next RESUMED can show
                // it again in whichever activity is then the target; other events are ignored.
                switch (activityLifeCycleEvent) {
                    case RESUMED:
                        showIfReady();
                        break;
                    case PAUSED:
                        hideImmediately();
                        break;
                }
            }
        });
    }

    private void subscribeStateEvents() {
        InstabugStateEventBus.getInstance().subscribe(new Consumer<InstabugState>() {
            @Override
            public void accept(InstabugState state) {
                // On DISABLED the message is dropped, the card slides away and the listener, if
                // any, receives a dismiss; other states are ignored.
                if (state == InstabugState.DISABLED) {
                    clearNotification();
                    hideAnimated();
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            }
        });
    }

    /**
     * run is used only by the delayed post in setupView and goes to doOnInitialized; the reuse
     * path calls doOnReUse directly.
     */
    public abstract class NotificationViewCallback implements Runnable {
        public abstract void doOnReUse();

        public abstract void doOnInitialized();

        @Override
        public void run() {
            doOnInitialized();
        }
    }

    public interface NotificationActionListener {
        void onDismiss();

        void onReply();
    }

    private void hideAnimated() {
        hideView(true);
    }

    private void hideImmediately() {
        hideView(false);
    }
}
