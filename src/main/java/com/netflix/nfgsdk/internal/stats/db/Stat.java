package com.netflix.nfgsdk.internal.stats.db;

/**
 * One row of stats_table: a stat waiting to be sent, with how often sending it failed and when
 * the first attempt was made (0 until then).
 */
public final class Stat {
    private final String uniqueKey;
    private final String profileGuid;
    private final String name;
    private final long value;
    private final long timestamp;
    private final int retries;
    private final long firstSyncTimestamp;

    public Stat(String uniqueKey, String profileGuid, String name, long value, long timestamp, int retries, long firstSyncTimestamp) {
        this.uniqueKey = uniqueKey;
        this.profileGuid = profileGuid;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.retries = retries;
        this.firstSyncTimestamp = firstSyncTimestamp;
    }

    /** A stat not sent yet: no retries, no first attempt. */
    public Stat(String uniqueKey, String profileGuid, String name, long value, long timestamp) {
        this(uniqueKey, profileGuid, name, value, timestamp, 0, 0L);
    }

    /** unique_key, also sent as the idempotent key. */
    public String AuthFailureError() {
        return uniqueKey;
    }

    /** profile_guid. */
    public String NoConnectionError() {
        return profileGuid;
    }

    /** name. */
    public String ParseError() {
        return name;
    }

    /** value. */
    public long NetworkError() {
        return value;
    }

    /** timestamp. */
    public long JSONException() {
        return timestamp;
    }

    /** retries. */
    public int values() {
        return retries;
    }

    /** first_sync_timestamp. */
    public long Request() {
        return firstSyncTimestamp;
    }
}
