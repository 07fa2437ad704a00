/*
 * Inflates the PIN entry dialog layout and binds its spinner, forgot-PIN text, error icon, input
 * field and message. inflate creates the layout without attaching it, requires all five views, and
 * reports the first absent one, in lookup order, through a NullPointerException carrying its
 * resource name. getRootView and getRoot return the same ConstraintLayout root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class PinDialogBinding {
    private final ConstraintLayout rootView;

    public final ProgressBar dialogPinProgressSpinner;

    public final NetflixTextView pinForgot;

    public final ImageView pinIcInputError;

    public final EditText pinInput;

    public final NetflixTextView pinMessage;

    private PinDialogBinding(ConstraintLayout rootView, ProgressBar dialogPinProgressSpinner,
            NetflixTextView pinForgot, ImageView pinIcInputError, EditText pinInput,
            NetflixTextView pinMessage) {
        this.rootView = rootView;
        this.dialogPinProgressSpinner = dialogPinProgressSpinner;
        this.pinForgot = pinForgot;
        this.pinIcInputError = pinIcInputError;
        this.pinInput = pinInput;
        this.pinMessage = pinMessage;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    public final View getRoot() {
        return rootView;
    }

    public static PinDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Passing parent with attachToRoot false lets the root take layout parameters from parent
        // without being added to it.
        View root = inflater.inflate(R.layout.pin_dialog, parent, false);
        int id;
        // Lookup order is spinner, forgot text, error icon, input, then message; the first null in
        // that order decides which ID is reported.
        missingId: {
            id = R.id.dialog_pin_progress_spinner;
            ProgressBar dialogPinProgressSpinner = ViewBindings.findChildViewById(root, id);
            if (dialogPinProgressSpinner == null) {
                break missingId;
            }

            id = R.id.pin_forgot;
            NetflixTextView pinForgot = ViewBindings.findChildViewById(root, id);
            if (pinForgot == null) {
                break missingId;
            }

            id = R.id.pin_ic_input_error;
            ImageView pinIcInputError = ViewBindings.findChildViewById(root, id);
            if (pinIcInputError == null) {
                break missingId;
            }

            id = R.id.pin_input;
            EditText pinInput = ViewBindings.findChildViewById(root, id);
            if (pinInput == null) {
                break missingId;
            }

            id = R.id.pin_message;
            NetflixTextView pinMessage = ViewBindings.findChildViewById(root, id);
            if (pinMessage == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails this cast with a
            // ClassCastException.
            return new PinDialogBinding((ConstraintLayout) root, dialogPinProgressSpinner,
                    pinForgot, pinIcInputError, pinInput, pinMessage);
        }
        // For example, if only pin_input is absent, three lookups succeed and the message ends
        // with ":id/pin_input".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
