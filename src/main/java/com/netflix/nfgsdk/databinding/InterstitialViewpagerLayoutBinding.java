/*
 * Inflates the interstitial pager card and binds its navigation controls: back, next and done
 * buttons, a close button, a ViewPager2 and a TabLayout. All six views are required; inflate looks
 * them up in that order under the new root and throws a NullPointerException for the first one
 * that is absent. The binding only keeps references; nothing here links the tabs to the pager or
 * sets click handling.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class InterstitialViewpagerLayoutBinding {
    /**
     * Root card of the inflated layout, returned as a CardView by getRootView and as a plain View
     * by getRoot.
     */
    private final CardView rootView;

    public final NetflixTextButton backButton;

    public final ImageButton closeButton;

    public final NetflixTextButton doneButton;

    public final ViewPager2 interstitialPager;

    public final TabLayout interstitialTabLayout;

    public final NetflixTextButton nextButton;

    private InterstitialViewpagerLayoutBinding(CardView rootView,
            NetflixTextButton backButton, ImageButton closeButton, NetflixTextButton doneButton,
            ViewPager2 interstitialPager, TabLayout interstitialTabLayout,
            NetflixTextButton nextButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.interstitialPager = interstitialPager;
        this.interstitialTabLayout = interstitialTabLayout;
        this.nextButton = nextButton;
    }

    public final CardView getRootView() {
        return rootView;
    }

    public final View getRoot() {
        return rootView;
    }

    public static InterstitialViewpagerLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // With attachToRoot false the returned root is not yet inside parent, and adding it is the
        // caller's job; parent may also be null in this form.
        View root = inflater.inflate(R.layout.interstitial_viewpager_layout, parent, false);
        int id;
        // Every lookup stores its ID in id first, so the exception below always names the view
        // whose lookup returned null.
        missingId: {
            id = R.id.back_button;
            NetflixTextButton backButton = ViewBindings.findChildViewById(root, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.done_button;
            NetflixTextButton doneButton = ViewBindings.findChildViewById(root, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.interstitial_pager;
            ViewPager2 interstitialPager = ViewBindings.findChildViewById(root, id);
            if (interstitialPager == null) {
                break missingId;
            }

            id = R.id.interstitial_tab_layout;
            TabLayout interstitialTabLayout = ViewBindings.findChildViewById(root, id);
            if (interstitialTabLayout == null) {
                break missingId;
            }

            id = R.id.next_button;
            NetflixTextButton nextButton = ViewBindings.findChildViewById(root, id);
            if (nextButton == null) {
                break missingId;
            }

            // Casting root to CardView assumes the layout's top element is a CardView; otherwise a
            // ClassCastException is thrown.
            return new InterstitialViewpagerLayoutBinding((CardView) root, backButton, closeButton,
                    doneButton, interstitialPager, interstitialTabLayout, nextButton);
        }
        // For example, if next_button is absent, all the earlier checks pass and the message ends
        // with ":id/next_button".
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
