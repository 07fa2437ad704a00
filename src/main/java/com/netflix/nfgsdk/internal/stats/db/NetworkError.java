package com.netflix.nfgsdk.internal.stats.db;

import java.util.List;

/**
 * Blocking data access for stats_table.
 */
public interface NetworkError {
    /** Inserts the stat, replacing a row with the same key. */
    void AuthFailureError(Stat stat);

    /** Deletes the row with the stat's key. */
    int JSONException(Stat stat);

    /** The profiles that have stats waiting. */
    List<String> NetworkError();

    /** Sets retries and first_sync_timestamp of the row with this key. */
    void NoConnectionError(String uniqueKey, int retries, long firstSyncTimestamp);

    /** The profile's stats, oldest first. */
    List<Stat> ParseError(String profileGuid);

    /** All stats, oldest first. */
    List<Stat> AuthFailureError();

    /** Deletes the rows with the keys of these stats. */
    void JSONException(List<Stat> list);

    /** The profile's oldest stats, one batch of 25. */
    List<Stat> NoConnectionError(String profileGuid, int limit);
}
