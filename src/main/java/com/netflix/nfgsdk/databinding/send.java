/*
 * Binds the login form's views to typed fields. NoConnectionError looks up each required child of
 * an inflated root by id and builds the binding only when all six are found. Because the
 * constructor is private, every instance comes from that method, so each public field is non-null.
 * getRoot returns the root that was passed in.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds login_form: the login id with its country picker, the password, the error line, the
 * sign-in button and the recaptcha container.
 */
public final class send {
    private final View rootView;

    public final FrameLayout loginCountryPicker;

    public final EditText loginId;

    public final EditText loginPassword;

    public final NetflixTextView loginError;

    public final NetflixTextButton loginButton;

    public final LinearLayout loginRecaptcha;

    private send(View rootView, FrameLayout loginCountryPicker, EditText loginId, EditText loginPassword,
            NetflixTextView loginError, NetflixTextButton loginButton, LinearLayout loginRecaptcha) {
        this.rootView = rootView;
        this.loginCountryPicker = loginCountryPicker;
        this.loginId = loginId;
        this.loginPassword = loginPassword;
        this.loginError = loginError;
        this.loginButton = loginButton;
        this.loginRecaptcha = loginRecaptcha;
    }

    public final View getRoot() {
        return rootView;
    }

    /** Binds the views of an inflated login_form. */
    public static send NoConnectionError(View root) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. id always holds
        // the id of the lookup that failed, so the message names that view.
        missingId: {
            id = R.id.login_country_picker;
            FrameLayout loginCountryPicker = ViewBindings.findChildViewById(root, id);
            // Lookups run in declaration order and stop at the first missing view; only that view
            // is reported, even when several are absent.
            if (loginCountryPicker == null) {
                break missingId;
            }
            id = R.id.login_id;
            EditText loginId = ViewBindings.findChildViewById(root, id);
            if (loginId == null) {
                break missingId;
            }
            id = R.id.login_password;
            EditText loginPassword = ViewBindings.findChildViewById(root, id);
            if (loginPassword == null) {
                break missingId;
            }
            id = R.id.login_error;
            NetflixTextView loginError = ViewBindings.findChildViewById(root, id);
            if (loginError == null) {
                break missingId;
            }
            id = R.id.login_button;
            NetflixTextButton loginButton = ViewBindings.findChildViewById(root, id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.login_recaptcha;
            LinearLayout loginRecaptcha = ViewBindings.findChildViewById(root, id);
            if (loginRecaptcha == null) {
                break missingId;
            }
            // Reached only when all six lookups found their view.
            return new send(root, loginCountryPicker, loginId, loginPassword, loginError, loginButton, loginRecaptcha);
        }
        // getResourceName turns the numeric id into its full name, in the form package:id/name,
        // for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
