/*
 * Hands out the SDK's components, each built on first request from one Request object made in the
 * constructor and then cached. Every getter except getNetflixSdk uses the same double-checked
 * locking on the provider's own monitor, so each component is built at most once per provider once
 * a non-null value is stored. getNetflixSdk returns the Request itself, and registerEventReceiver
 * passes the handler to it.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.netflix.android.api.cloudsave.CloudSave;
import com.netflix.android.api.common.NetflixSdkComponents;
import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.leaderboard.Leaderboards;
import com.netflix.android.api.msg.NetflixMessaging;
import com.netflix.android.api.netflixsdk.NetflixSdk;
import com.netflix.android.api.player.NetflixPlayerIdentity;
import com.netflix.android.api.stats.Stats;
import com.netflix.games.achievements.Achievements;
import com.netflix.mediaclient.Log;

/**
 * The public component provider.
 *
 */
public final class GameSdkProvider implements NetflixSdkComponents {

  /**
   * Built once in the constructor and never replaced; every component comes from it, and it is
   * also the object returned as the NetflixSdk.
   */
  private final Request request;
  /**
   * The cached component fields are volatile so a thread that sees a non-null value on the
   * unlocked fast path also sees the fully built object; each stays null until its getter first
   * runs.
   */
  private volatile Achievements achievements;
  private volatile CloudSave cloudSave;
  private volatile Leaderboards leaderboards;
  private volatile NetflixMessaging messaging;
  private volatile NetflixPlayerIdentity playerIdentity;
  private volatile Stats stats;

  /**
   * Create the NetflixSdk with an application context.
   * 
   * @param applicationContext Android app context.
   */
  public GameSdkProvider(Context applicationContext) {
    // Rejects a null context before anything is built, so no provider can exist without a Request.
    if (applicationContext == null) {
      throw new RuntimeException("applicationContext can't be null");
    }
    Log.AuthFailureError("nf_GameSdkProvider",
        "NetflixSdkComponents creating the sdk.");
    final GameAppContext appContext = GameAppContext.JSONException(applicationContext);
    request = new Request(appContext);
    Log.AuthFailureError("nf_GameSdkProvider",
        "NetflixSdkComponents sdk created.");
  }

  @Override
  public Achievements getAchievements() {
    // Reads the volatile field once into a local, so the fast path costs a single volatile read.
    Achievements achievements = this.achievements;
    if (achievements != null) {
      return achievements;
    }
    // All getters lock the same monitor, so the first build of one component blocks the first
    // build of any other.
    synchronized (this) {
      // Checks again under the lock because another thread may have stored a value between the
      // fast check and taking the lock; without this, request.achievements() could run twice and
      // callers could get different instances.
      if (this.achievements == null) {
        achievements = request.achievements();
        this.achievements = achievements;
      }
    }
    // Returns the field, not the local, because the local is still null when another thread built
    // the value first; if request.achievements() returned null, the field stays null and the next
    // call tries again.
    return this.achievements;
  }

  @Override
  public CloudSave getCloudSave() {
    CloudSave cloudSave = this.cloudSave;
    if (cloudSave != null) {
      return cloudSave;
    }
    synchronized (this) {
      if (this.cloudSave == null) {
        cloudSave = request.cloudSave();
        this.cloudSave = cloudSave;
      }
    }
    return this.cloudSave;
  }

  @Override
  public Leaderboards getLeaderboards() {
    Leaderboards leaderboards = this.leaderboards;
    if (leaderboards != null) {
      return leaderboards;
    }
    synchronized (this) {
      if (this.leaderboards == null) {
        leaderboards = request.leaderboards();
        this.leaderboards = leaderboards;
      }
    }
    return this.leaderboards;
  }

  @Override
  public NetflixMessaging getNetflixMessaging() {
    NetflixMessaging messaging = this.messaging;
    if (messaging != null) {
      return messaging;
    }
    synchronized (this) {
      if (this.messaging == null) {
        messaging = request.messaging();
        this.messaging = messaging;
      }
    }
    return this.messaging;
  }

  @Override
  public NetflixPlayerIdentity getNetflixPlayerIdentity() {
    NetflixPlayerIdentity playerIdentity = this.playerIdentity;
    if (playerIdentity != null) {
      return playerIdentity;
    }
    synchronized (this) {
      if (this.playerIdentity == null) {
        playerIdentity = request.playerIdentity();
        this.playerIdentity = playerIdentity;
      }
    }
    return this.playerIdentity;
  }

  @Override
  public NetflixSdk getNetflixSdk() {
    // Not lazy: the same Request is returned on every call.
    return request;
  }

  @Override
  public Stats getStats() {
    Stats stats = this.stats;
    if (stats != null) {
      return stats;
    }
    synchronized (this) {
      if (this.stats == null) {
        stats = request.stats();
        this.stats = stats;
      }
    }
    return this.stats;
  }

  /**
   * Register an eventhandler to receives NetflixSdkEvents.
   * @param handler event handler
   */
  @Override
  public void registerEventReceiver(NetflixSdkEventHandler handler) {
    Log.AuthFailureError("nf_GameSdkProvider", "registerEventReceiver");
    request.setEventHandler(handler);
  }
}
