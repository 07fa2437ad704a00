/*
 * Inflates the achievement notification layout straight into a caller-supplied parent and binds
 * its body and title text views. inflate attaches the views, checks the required children in a
 * fixed order, and either returns a binding rooted at parent or throws naming the first absent ID.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class AchievementNotificationsBinding {
    /**
     * Set to the parent passed to inflate, because the layout's views are attached into that
     * parent rather than placed under a new root.
     */
    private final View rootView;

    public final NetflixTextView body;

    public final NetflixTextView title;

    private AchievementNotificationsBinding(View rootView, NetflixTextView body,
            NetflixTextView title) {
        this.rootView = rootView;
        this.body = body;
        this.title = title;
    }

    public final View getRoot() {
        return rootView;
    }

    public static AchievementNotificationsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        inflater.inflate(R.layout.achievement_notifications, parent);
        int id;
        // id is reassigned before each lookup, so a break leaves the failing ID in it; for
        // example, an absent title gives a message ending in ":id/title".
        missingId: {
            id = R.id.body;
            NetflixTextView body = ViewBindings.findChildViewById(parent, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.title;
            NetflixTextView title = ViewBindings.findChildViewById(parent, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.trophy_icon;
            NetflixImageView trophyIcon = ViewBindings.findChildViewById(parent, id);
            if (trophyIcon == null) {
                break missingId;
            }

            return new AchievementNotificationsBinding(parent, body, title);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
