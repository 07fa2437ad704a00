/*
 * Inflates the recaptcha_disclaimer layout into a caller-given parent and binds its info text and
 * not-a-bot button. Both views are required, and an absent one throws a NullPointerException
 * carrying its resource name.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class RecaptchaDisclaimerBinding {
    /**
     * Set to parent, because inflate attaches the layout's views into parent rather than creating
     * a separate root.
     */
    private final View rootView;

    public final NetflixTextView recaptchaInfo;

    public final NetflixTextButton recaptchaNotbot;

    private RecaptchaDisclaimerBinding(View rootView, NetflixTextView recaptchaInfo,
            NetflixTextButton recaptchaNotbot) {
        this.rootView = rootView;
        this.recaptchaInfo = recaptchaInfo;
        this.recaptchaNotbot = recaptchaNotbot;
    }

    public final View getRoot() {
        return rootView;
    }

    public static RecaptchaDisclaimerBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // With no attachToRoot argument, the inflated views are added to parent right away, so
        // they stay attached even if a lookup below then throws.
        inflater.inflate(R.layout.recaptcha_disclaimer, parent);
        int id;
        missingId: {
            id = R.id.recaptcha_info;
            NetflixTextView recaptchaInfo = ViewBindings.findChildViewById(parent, id);
            if (recaptchaInfo == null) {
                break missingId;
            }

            id = R.id.recaptcha_notbot;
            NetflixTextButton recaptchaNotbot = ViewBindings.findChildViewById(parent, id);
            if (recaptchaNotbot == null) {
                break missingId;
            }

            return new RecaptchaDisclaimerBinding(parent, recaptchaInfo, recaptchaNotbot);
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
