package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binds identity_profile_avatar, included in identity_fragment as profile_avatar.
 */
public final class EventSender {
    private final ImageView rootView;

    private EventSender(ImageView rootView) {
        this.rootView = rootView;
    }

    public ImageView getRoot() {
        return rootView;
    }

    /** Binds the included avatar view. */
    public static EventSender JSONException(View rootView) {
        return new EventSender((ImageView) rootView);
    }
}
