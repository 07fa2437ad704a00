/*
 * Inflates the SDK error screen and binds its title and message text views plus primary and
 * secondary action buttons. inflate also requires a center guideline, checking only that it
 * exists, then returns a binding around the ConstraintLayout root or throws naming the first
 * absent ID.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class SdkErrorFragmentBinding {
    /**
     * Shared by getRootView, which types it as a ConstraintLayout, and getRoot, which types it as
     * a View.
     */
    private final ConstraintLayout rootView;

    public final TextView messageTextView;

    public final NetflixTextButton primaryActionButton;

    public final NetflixTextButton secondaryActionButton;

    public final TextView titleTextView;

    private SdkErrorFragmentBinding(ConstraintLayout rootView, TextView messageTextView,
            NetflixTextButton primaryActionButton, NetflixTextButton secondaryActionButton,
            TextView titleTextView) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.titleTextView = titleTextView;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    public final View getRoot() {
        return rootView;
    }

    public static SdkErrorFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Not attached to parent; the caller must add getRoot() to a container, and parent only
        // shapes the layout parameters.
        View root = inflater.inflate(R.layout.sdk_error_fragment, parent, false);
        int id;
        missingId: {
            // The guideline is checked first, so a layout lacking it fails here before any text
            // view or button is looked up.
            id = R.id.centerGuideline;
            Guideline centerGuideline = ViewBindings.findChildViewById(root, id);
            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(root, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.primaryActionButton;
            NetflixTextButton primaryActionButton = ViewBindings.findChildViewById(root, id);
            if (primaryActionButton == null) {
                break missingId;
            }

            id = R.id.secondaryActionButton;
            NetflixTextButton secondaryActionButton = ViewBindings.findChildViewById(root, id);
            if (secondaryActionButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(root, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The guideline is not passed on; only the four text and button views reach the
            // constructor.
            return new SdkErrorFragmentBinding((ConstraintLayout) root, messageTextView,
                    primaryActionButton, secondaryActionButton, titleTextView);
        }
        // For example, with secondaryActionButton absent, id holds R.id.secondaryActionButton and
        // the message ends with ":id/secondaryActionButton".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
