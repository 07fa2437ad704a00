/*
 * Binds three text views inside a device info view that is already inflated, rather than inflating
 * one. bind looks up each required ID under the given root in order and throws a
 * NullPointerException naming the first one that is absent; otherwise it wraps the three views
 * together with the root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class DeviceInfoBinding {
    private final ConstraintLayout rootView;

    public final NetflixTextView deviceEsn;

    public final NetflixTextView gameAppVersion;

    public final NetflixTextView ngpUserVer;

    private DeviceInfoBinding(ConstraintLayout rootView, NetflixTextView deviceEsn,
            NetflixTextView gameAppVersion, NetflixTextView ngpUserVer) {
        this.rootView = rootView;
        this.deviceEsn = deviceEsn;
        this.gameAppVersion = gameAppVersion;
        this.ngpUserVer = ngpUserVer;
    }

    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout; a root of any other type gets through all three lookups
     * but fails the cast on the return line with a ClassCastException.
     */
    public static DeviceInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.deviceEsn;
            NetflixTextView deviceEsn = ViewBindings.findChildViewById(rootView, id);
            if (deviceEsn == null) {
                break missingId;
            }

            id = R.id.gameAppVersion;
            NetflixTextView gameAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (gameAppVersion == null) {
                break missingId;
            }

            id = R.id.ngpUserVer;
            NetflixTextView ngpUserVer = ViewBindings.findChildViewById(rootView, id);
            if (ngpUserVer == null) {
                break missingId;
            }

            return new DeviceInfoBinding((ConstraintLayout) rootView, deviceEsn, gameAppVersion,
                    ngpUserVer);
        }
        // getResourceName gives the full "package:type/entry" form, so the message shows the
        // absent ID by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
