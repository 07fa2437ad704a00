/*
 * Inflates the leaderboard interstitial card and exposes only its title text view. Three example
 * leaderboard entries must exist for inflation to succeed, but only their presence is checked, and
 * the subtitle lookup is optional. An absent required view stops the sequence and throws with its
 * resource name.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

import androidx.viewbinding.ViewBindings;

public final class InterstitialLeaderboardCardBinding {
    private final NestedScrollView rootView;

    public final NetflixTextView leaderboardCardTitle;

    private InterstitialLeaderboardCardBinding(NestedScrollView rootView,
            NetflixTextView leaderboardCardTitle) {
        this.rootView = rootView;
        this.leaderboardCardTitle = leaderboardCardTitle;
    }

    public final NestedScrollView getRootView() {
        return rootView;
    }

    public final View getRoot() {
        return rootView;
    }

    public static InterstitialLeaderboardCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Inflated without being attached, so the caller decides where the returned root goes;
        // parent only informs the layout parameters.
        View root = inflater.inflate(R.layout.interstitial_leaderboard_card, parent, false);
        int id;
        missingId: {
            // Checks run bronze, gold, silver, then title; if two of these are absent, only the
            // first in that order is reported.
            id = R.id.example_leaderboard_bronze;
            NetflixTextView exampleLeaderboardBronze = ViewBindings.findChildViewById(root, id);
            if (exampleLeaderboardBronze == null) {
                break missingId;
            }

            id = R.id.example_leaderboard_gold;
            NetflixTextView exampleLeaderboardGold = ViewBindings.findChildViewById(root, id);
            if (exampleLeaderboardGold == null) {
                break missingId;
            }

            id = R.id.example_leaderboard_silver;
            NetflixTextView exampleLeaderboardSilver = ViewBindings.findChildViewById(root, id);
            if (exampleLeaderboardSilver == null) {
                break missingId;
            }

            // Optional view: looked up but not required
            ViewBindings.findChildViewById(root, R.id.leaderboard_card_subtitle);

            id = R.id.leaderboard_card_title;
            NetflixTextView leaderboardCardTitle = ViewBindings.findChildViewById(root, id);
            if (leaderboardCardTitle == null) {
                break missingId;
            }

            // root must be a NestedScrollView, or this cast throws ClassCastException.
            return new InterstitialLeaderboardCardBinding((NestedScrollView) root,
                    leaderboardCardTitle);
        }
        // id still holds the ID of the failing lookup, turned here into a readable
        // package:type/entry name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
