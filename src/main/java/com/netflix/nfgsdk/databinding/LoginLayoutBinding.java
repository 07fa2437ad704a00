/*
 * Inflates the login layout and binds a status group, a status message and a login form object.
 * The login_form view is passed to send.NoConnectionError right after its null check, and the
 * result, not the view, is stored in loginForm. Lookups run in order, and the first absent
 * required ID is thrown as a NullPointerException.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class LoginLayoutBinding {
    private final FrameLayout rootView;

    public final send loginForm;

    public final LinearLayout loginStatusGroup;

    public final NetflixTextView loginStatusMessage;

    private LoginLayoutBinding(FrameLayout rootView, send loginForm,
            LinearLayout loginStatusGroup, NetflixTextView loginStatusMessage) {
        this.rootView = rootView;
        this.loginForm = loginForm;
        this.loginStatusGroup = loginStatusGroup;
        this.loginStatusMessage = loginStatusMessage;
    }

    public final FrameLayout getRootView() {
        return rootView;
    }

    public final View getRoot() {
        return rootView;
    }

    public static LoginLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.login_layout, parent, false);
        int id;
        missingId: {
            id = R.id.login_form;
            // Fetched as a plain View because it is converted before it is stored.
            View loginForm = ViewBindings.findChildViewById(root, id);
            if (loginForm == null) {
                break missingId;
            }
            // This runs before the status views are checked, so it is invoked even when a later
            // lookup fails and inflate throws.
            send binding_loginForm = send.NoConnectionError(loginForm);

            id = R.id.login_status_group;
            LinearLayout loginStatusGroup = ViewBindings.findChildViewById(root, id);
            if (loginStatusGroup == null) {
                break missingId;
            }

            id = R.id.login_status_message;
            NetflixTextView loginStatusMessage = ViewBindings.findChildViewById(root, id);
            if (loginStatusMessage == null) {
                break missingId;
            }

            // root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException
            // is thrown.
            return new LoginLayoutBinding((FrameLayout) root, binding_loginForm, loginStatusGroup,
                    loginStatusMessage);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
