/*
 * Inflates the country flag picker widget layout into a caller-given parent and binds its single
 * flag image.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetCountryFlagPickerBinding {
    /**
     * Holds the parent passed to inflate, since the layout's views are added into it.
     */
    private final View rootView;

    public final NetflixImageView flagImage;

    private WidgetCountryFlagPickerBinding(View rootView, NetflixImageView flagImage) {
        this.rootView = rootView;
        this.flagImage = flagImage;
    }

    public final View getRoot() {
        return rootView;
    }

    public static WidgetCountryFlagPickerBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        inflater.inflate(R.layout.widget_country_flag_picker, parent);
        // With only one required view, no labeled block is needed, and the check and throw sit
        // inline.
        int id = R.id.flagImage;
        NetflixImageView flagImage = ViewBindings.findChildViewById(parent, id);
        if (flagImage == null) {
            // Converts the numeric ID to its package-qualified name, for example one ending in
            // ":id/flagImage".
            String missingId = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new WidgetCountryFlagPickerBinding(parent, flagImage);
    }
}
