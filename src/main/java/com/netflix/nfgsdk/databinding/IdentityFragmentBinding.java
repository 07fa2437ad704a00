/*
 * Inflates the handle-creation identity screen and gathers its views into one holder whose fields
 * never change after construction. inflate creates the layout unattached, checks the required
 * children in a fixed order, and stops at the first absent one, throwing with its resource name.
 * Two lookups are optional: one result is discarded, and loading_view is kept even when it is
 * null. The profile avatar view is passed to EventSender.JSONException, and that result, not the
 * raw view, is stored.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class IdentityFragmentBinding {
    /**
     * Root of the inflated layout; getRootView and getRoot both return this same object, one typed
     * as NestedScrollView and the other as View.
     */
    private final NestedScrollView rootView;

    public final NetflixTextButton handleCreationButton;

    public final NetflixTextView handleDesc;

    public final LinearLayout handleEntryContainer;

    public final NetflixTextView handleHelperText;

    public final TextInputEditText handleInputField;

    public final NetflixTextView handleTextCounter;

    public final TextInputLayout handleTextInputLayout;

    public final Toolbar handleToolbar;

    public final ProgressBar loadingIndicator;

    /**
     * May be null, since its lookup is the only stored one that does not break when the view is
     * absent; callers must check it before use.
     */
    public final ProgressBar loadingView;

    /**
     * Holds whatever EventSender.JSONException returned for the profile_avatar view, not the view
     * itself.
     */
    public final EventSender profileAvatar;

    private IdentityFragmentBinding(NestedScrollView rootView,
            NetflixTextButton handleCreationButton, NetflixTextView handleDesc,
            LinearLayout handleEntryContainer, NetflixTextView handleHelperText,
            TextInputEditText handleInputField, NetflixTextView handleTextCounter,
            TextInputLayout handleTextInputLayout, Toolbar handleToolbar,
            ProgressBar loadingIndicator, ProgressBar loadingView, EventSender profileAvatar) {
        this.rootView = rootView;
        this.handleCreationButton = handleCreationButton;
        this.handleDesc = handleDesc;
        this.handleEntryContainer = handleEntryContainer;
        this.handleHelperText = handleHelperText;
        this.handleInputField = handleInputField;
        this.handleTextCounter = handleTextCounter;
        this.handleTextInputLayout = handleTextInputLayout;
        this.handleToolbar = handleToolbar;
        this.loadingIndicator = loadingIndicator;
        this.loadingView = loadingView;
        this.profileAvatar = profileAvatar;
    }

    public final NestedScrollView getRootView() {
        return rootView;
    }

    public final View getRoot() {
        return rootView;
    }

    public static IdentityFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters; the caller attaches the
        // returned root itself, and the lookups search that new root instead of parent.
        View root = inflater.inflate(R.layout.identity_fragment, parent, false);
        int id;
        // Each required lookup overwrites id before its test, so breaking out of this block leaves
        // id holding the view that was absent.
        missingId: {
            id = R.id.handle_creation_button;
            NetflixTextButton handleCreationButton = ViewBindings.findChildViewById(root, id);
            if (handleCreationButton == null) {
                break missingId;
            }

            // Optional view: looked up but not required
            ViewBindings.findChildViewById(root, R.id.handle_creation_button_container);

            id = R.id.handle_desc;
            NetflixTextView handleDesc = ViewBindings.findChildViewById(root, id);
            if (handleDesc == null) {
                break missingId;
            }

            id = R.id.handle_entry_container;
            LinearLayout handleEntryContainer = ViewBindings.findChildViewById(root, id);
            if (handleEntryContainer == null) {
                break missingId;
            }

            id = R.id.handle_helper_text;
            NetflixTextView handleHelperText = ViewBindings.findChildViewById(root, id);
            if (handleHelperText == null) {
                break missingId;
            }

            // This container has to be present for inflation to succeed, but only its existence is
            // checked and no field holds it.
            id = R.id.handle_helper_text_container;
            LinearLayout handleHelperTextContainer = ViewBindings.findChildViewById(root, id);
            if (handleHelperTextContainer == null) {
                break missingId;
            }

            id = R.id.handle_input_field;
            TextInputEditText handleInputField = ViewBindings.findChildViewById(root, id);
            if (handleInputField == null) {
                break missingId;
            }

            id = R.id.handle_text_counter;
            NetflixTextView handleTextCounter = ViewBindings.findChildViewById(root, id);
            if (handleTextCounter == null) {
                break missingId;
            }

            id = R.id.handle_text_input_layout;
            TextInputLayout handleTextInputLayout = ViewBindings.findChildViewById(root, id);
            if (handleTextInputLayout == null) {
                break missingId;
            }

            id = R.id.handle_toolbar;
            Toolbar handleToolbar = ViewBindings.findChildViewById(root, id);
            if (handleToolbar == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = ViewBindings.findChildViewById(root, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // Optional view: may be null
            ProgressBar loadingView = ViewBindings.findChildViewById(root, R.id.loading_view);

            // Fetched as a plain View because it is converted before it is stored.
            id = R.id.profile_avatar;
            View profileAvatar = ViewBindings.findChildViewById(root, id);
            if (profileAvatar == null) {
                break missingId;
            }
            // The conversion runs only after the null check, so EventSender.JSONException never
            // receives a null view from here.
            EventSender binding_profileAvatar = EventSender.JSONException(profileAvatar);

            // The cast assumes the layout's root is a NestedScrollView; any other root type throws
            // ClassCastException, even after every lookup has succeeded.
            return new IdentityFragmentBinding((NestedScrollView) root, handleCreationButton,
                    handleDesc, handleEntryContainer, handleHelperText, handleInputField,
                    handleTextCounter, handleTextInputLayout, handleToolbar, loadingIndicator,
                    loadingView, binding_profileAvatar);
        }
        // Reached only through a break; for example, if handle_toolbar is absent, the thrown
        // message ends with the package-qualified name ":id/handle_toolbar".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
