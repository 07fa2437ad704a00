/*
 * Keeps a client's token state: master tokens with their crypto contexts, user ID tokens keyed by
 * user ID string, one non-replayable ID counter per master token serial number, and service tokens
 * that are unbound or indexed by master token serial number or user ID token serial number. Most
 * mutating methods change the in-memory maps and then call persistState, which writes all six
 * collections as one JSON string to userAuth. Removal cascades: dropping a master token drops its
 * counter, the user ID tokens bound to it and its service tokens, unless another stored master
 * token shares its serial number. Tokens are checked against stored master tokens or user ID
 * tokens before being stored or returned.
 */
package com.netflix.msl.client.d;

import android.content.Context;

import com.netflix.mediaclient.service.user.d.NetworkError;
import com.netflix.msl.MslException;
import com.netflix.msl.MslInternalException;
import com.netflix.msl.io.VolleyError;
import com.netflix.msl.io.valueOf;
import com.netflix.msl.j.ServerError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ParseError implements ServerError {
    /**
     * Current user ID token wrapper built from a user ID, a master token and a user ID token; it
     * is not part of the persisted JSON and is only set by updateUserIdToken and valueOf and
     * cleared by Request().
     */
    protected NetworkError userIdToken;
    /**
     * The key set doubles as the set of known master tokens; binding checks for user ID tokens and
     * service tokens scan it.
     */
    protected final Map<com.netflix.msl.h.ParseError, com.netflix.msl.e.ServerError> cryptoContexts = new ConcurrentHashMap();
    protected final Map<String, com.netflix.msl.h.ServerError> userIdTokens = new ConcurrentHashMap();
    /**
     * A plain HashMap, so it is guarded only by the synchronized methods that touch it; values are
     * the last ID handed out for that master token serial number.
     */
    protected final Map<Long, Long> nonReplayableIds = new HashMap();
    /**
     * Holds service tokens for which send() is true; the two maps below hold the others, and a
     * token bound to both a master token and a user ID token sits in both.
     */
    protected final Set<com.netflix.msl.h.NoConnectionError> unboundServiceTokens = new HashSet();
    protected final Map<Long, Set<com.netflix.msl.h.NoConnectionError>> mtServiceTokens = new HashMap();
    protected final Map<Long, Set<com.netflix.msl.h.NoConnectionError>> uitServiceTokens = new HashMap();
    /**
     * Supplies the current and stored user IDs and receives the persisted JSON through
     * Request().AuthFailureError.
     */
    protected com.netflix.msl.client.c.ServerError userAuth;
    protected valueOf encoderFactory;

    /**
     * The context is only null-checked and not kept; a null serverError is also rejected, while
     * valueof is stored without a check and later used to encode every persisted token.
     */
    public ParseError(Context context, com.netflix.msl.client.c.ServerError serverError, valueOf valueof) {
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null!");
        } else if (serverError != null) {
            this.userAuth = serverError;
            this.encoderFactory = valueof;
        } else {
            throw new IllegalArgumentException("User can not be null!");
        }
    }

    /**
     * Finds the first stored master token the given token is bound to, then removes the first user
     * ID entry whose value equals the token, along with the service tokens bound to it. When no
     * master token matches, mt stays null and removeServiceTokens takes its user-ID-token-only
     * branch. Since mt is either null or bound to uit, the binding check there passes, which is
     * why an MslException is treated as internal. The caller persists afterwards.
     */
    private void removeUserIdTokenEntry(com.netflix.msl.h.ServerError uit) {
        com.netflix.msl.h.ParseError mt = null;
        Iterator<com.netflix.msl.h.ParseError> it = this.cryptoContexts.keySet().iterator();
        while (it.hasNext()) {
            com.netflix.msl.h.ParseError m = it.next();
            if (uit.AuthFailureError(m)) {
                mt = m;
                break;
            }
        }
        for (Map.Entry<String, com.netflix.msl.h.ServerError> entry : this.userIdTokens.entrySet()) {
            if (entry.getValue().equals(uit)) {
                String userId = entry.getKey();
                // Removing from a ConcurrentHashMap while iterating its entry set does not throw,
                // and the return right after stops the loop at the first match.
                this.userIdTokens.remove(userId);
                try {
                    removeServiceTokens(null, mt, uit);
                    return;
                } catch (MslException e) {
                    throw new MslInternalException("Unexpected exception while removing user ID token bound service tokens.", e);
                }
            }
        }
    }

    /**
     * Rebuilds the whole store from scratch on every call and writes it in one piece. Any
     * throwable, including a failed cast of a crypto context, abandons the write and leaves the
     * previously saved string in place.
     */
    private synchronized void persistState() {
        try {
            // Layout: "cryptoContexts" [masterToken, cryptoContext], "userIdTokens" [userId,
            // userIdToken, mtSerialNumber], "nonReplayableIds" [mtSerialNumber, nonReplayableId],
            // "unboundServiceTokens" [token], "mtServiceTokens" and "uitServiceTokens" [serial
            // number, serviceTokenSet].
            com.netflix.android.org.json.ParseError amState = new com.netflix.android.org.json.ParseError();
            com.netflix.android.org.json.AuthFailureError cryptoContextArray = new com.netflix.android.org.json.AuthFailureError();
            amState.JSONException("cryptoContexts", cryptoContextArray);
            for (com.netflix.msl.h.ParseError masterToken : this.cryptoContexts.keySet()) {
                com.netflix.android.org.json.ParseError amCryptoContext = new com.netflix.android.org.json.ParseError();
                // Each token is encoded with encoderFactory and then passed through
                // com.netflix.msl.client.i.ParseError.ParseError before being stored as a JSON
                // value.
                amCryptoContext.JSONException("masterToken", com.netflix.msl.client.i.ParseError.ParseError(masterToken.ParseError(this.encoderFactory, VolleyError.NetworkError)));
                com.netflix.msl.NoConnectionError cryptoContext = (com.netflix.msl.NoConnectionError) this.cryptoContexts.get(masterToken);
                if (cryptoContext != null) {
                    amCryptoContext.JSONException("cryptoContext", cryptoContext.ParseError());
                }
                cryptoContextArray.NetworkError(amCryptoContext);
            }
            com.netflix.android.org.json.AuthFailureError userIdTokenArray = new com.netflix.android.org.json.AuthFailureError();
            amState.JSONException("userIdTokens", userIdTokenArray);
            for (String userId : this.userIdTokens.keySet()) {
                com.netflix.android.org.json.ParseError amUserIdToken = new com.netflix.android.org.json.ParseError();
                com.netflix.msl.h.ServerError token = this.userIdTokens.get(userId);
                amUserIdToken.JSONException("userId", userId);
                if (token != null) {
                    amUserIdToken.JSONException("userIdToken", com.netflix.msl.client.i.ParseError.ParseError(token.ParseError(this.encoderFactory, VolleyError.NetworkError)));
                    // valueOf() on a user ID token is the serial number of the master token it is
                    // bound to, the same value quoted when AuthFailureError(String, ...) rejects a
                    // token.
                    amUserIdToken.NoConnectionError("mtSerialNumber", token.valueOf());
                }
                userIdTokenArray.NetworkError(amUserIdToken);
            }
            com.netflix.android.org.json.AuthFailureError nonReplayableIdArray = new com.netflix.android.org.json.AuthFailureError();
            amState.JSONException("nonReplayableIds", nonReplayableIdArray);
            for (Long masterTokenSerialNumber : this.nonReplayableIds.keySet()) {
                com.netflix.android.org.json.ParseError amNonReplayableId = new com.netflix.android.org.json.ParseError();
                amNonReplayableId.JSONException("mtSerialNumber", masterTokenSerialNumber);
                amNonReplayableId.JSONException("nonReplayableId", this.nonReplayableIds.get(masterTokenSerialNumber));
                nonReplayableIdArray.NetworkError(amNonReplayableId);
            }
            com.netflix.android.org.json.AuthFailureError unboundServiceTokenArray = new com.netflix.android.org.json.AuthFailureError();
            amState.JSONException("unboundServiceTokens", unboundServiceTokenArray);
            for (com.netflix.msl.h.NoConnectionError serviceToken : this.unboundServiceTokens) {
                unboundServiceTokenArray.NetworkError(com.netflix.msl.client.i.ParseError.ParseError(serviceToken.ParseError(this.encoderFactory, VolleyError.NetworkError)));
            }
            com.netflix.android.org.json.AuthFailureError mtServiceTokenArray = new com.netflix.android.org.json.AuthFailureError();
            amState.JSONException("mtServiceTokens", mtServiceTokenArray);
            for (Long mtSerialNumber : this.mtServiceTokens.keySet()) {
                com.netflix.android.org.json.ParseError amMtServiceTokensSet = new com.netflix.android.org.json.ParseError();
                // The entry object is appended before it is filled; this is harmless because the
                // array holds the reference.
                mtServiceTokenArray.NetworkError(amMtServiceTokensSet);
                amMtServiceTokensSet.JSONException("mtSerialNumber", mtSerialNumber);
                com.netflix.android.org.json.AuthFailureError mtServiceTokenSetArray = new com.netflix.android.org.json.AuthFailureError();
                amMtServiceTokensSet.JSONException("serviceTokenSet", mtServiceTokenSetArray);
                Set<com.netflix.msl.h.NoConnectionError> mtServiceTokenSet = this.mtServiceTokens.get(mtSerialNumber);
                if (mtServiceTokenSet != null) {
                    for (com.netflix.msl.h.NoConnectionError serviceToken2 : mtServiceTokenSet) {
                        com.netflix.android.org.json.ParseError amMtServiceToken = new com.netflix.android.org.json.ParseError();
                        mtServiceTokenSetArray.NetworkError(amMtServiceToken);
                        // A master-token-bound service token also records its user ID token serial
                        // number when values() holds, so the binding can be restored from this
                        // entry alone.
                        if (serviceToken2.values()) {
                            amMtServiceToken.NoConnectionError("uitSerialNumber", serviceToken2.Request$ResourceLocationType());
                        }
                        amMtServiceToken.JSONException("serviceToken", com.netflix.msl.client.i.ParseError.ParseError(serviceToken2.ParseError(this.encoderFactory, VolleyError.NetworkError)));
                    }
                }
            }
            com.netflix.android.org.json.AuthFailureError uitServiceTokenArray = new com.netflix.android.org.json.AuthFailureError();
            amState.JSONException("uitServiceTokens", uitServiceTokenArray);
            for (Long uitSerialNumber : this.uitServiceTokens.keySet()) {
                com.netflix.android.org.json.ParseError amUitServiceTokensSet = new com.netflix.android.org.json.ParseError();
                uitServiceTokenArray.NetworkError(amUitServiceTokensSet);
                amUitServiceTokensSet.JSONException("uitSerialNumber", uitSerialNumber);
                com.netflix.android.org.json.AuthFailureError uitServiceTokenSetArray = new com.netflix.android.org.json.AuthFailureError();
                amUitServiceTokensSet.JSONException("serviceTokenSet", uitServiceTokenSetArray);
                Set<com.netflix.msl.h.NoConnectionError> uitServiceTokenSet = this.uitServiceTokens.get(uitSerialNumber);
                if (uitServiceTokenSet != null) {
                    for (com.netflix.msl.h.NoConnectionError serviceToken3 : uitServiceTokenSet) {
                        com.netflix.android.org.json.ParseError amUitServiceToken = new com.netflix.android.org.json.ParseError();
                        uitServiceTokenSetArray.NetworkError(amUitServiceToken);
                        // The mirror case: a user-ID-token-bound service token records its master
                        // token serial number when ServerError() holds.
                        if (serviceToken3.ServerError()) {
                            amUitServiceToken.NoConnectionError("mtSerialNumber", serviceToken3.valueOf());
                        }
                        amUitServiceToken.JSONException("serviceToken", com.netflix.msl.client.i.ParseError.ParseError(serviceToken3.ParseError(this.encoderFactory, VolleyError.NetworkError)));
                    }
                }
            }
            this.userAuth.Request().AuthFailureError(amState.toString());
        } catch (Throwable th) {
            // Persisting the state is best effort; failures are ignored.
        }
    }

    /**
     * Picks the stored user ID from userAuth and, if a user ID token is stored for it, rebuilds
     * the wrapper with the newest master token, which may be null. When nothing is stored and no
     * wrapper exists, userAuth.AuthFailureError() is called instead. The existing wrapper is kept
     * otherwise.
     */
    private synchronized void updateUserIdToken() {
        String userId = this.userAuth.ParseError();
        String storedUserId = this.userAuth.NetworkError();
        if (userId != null) {
            userId.equals(storedUserId);
        }
        com.netflix.msl.h.ServerError uitStateToken = storedUserId != null ? this.userIdTokens.get(storedUserId) : null;
        if (uitStateToken != null) {
            this.userIdToken = new NetworkError(storedUserId, JSONException(), uitStateToken);
        } else if (this.userIdToken == null) {
            this.userAuth.AuthFailureError();
        }
    }

    /**
     * Plain lookup by master token; returns null for an unknown token.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized com.netflix.msl.e.ServerError AuthFailureError(com.netflix.msl.h.ParseError masterToken) {
        return this.cryptoContexts.get(masterToken);
    }

    /**
     * Linear scan that replaces the candidate whenever masterToken.NoConnectionError(candidate) is
     * true, so the result depends only on that comparison. Returns null when no crypto contexts
     * are stored.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized com.netflix.msl.h.ParseError JSONException() {
        com.netflix.msl.h.ParseError mostRecentMasterToken;
        mostRecentMasterToken = null;
        for (com.netflix.msl.h.ParseError masterToken : this.cryptoContexts.keySet()) {
            if (mostRecentMasterToken == null || masterToken.NoConnectionError(mostRecentMasterToken)) {
                mostRecentMasterToken = masterToken;
            }
        }
        return mostRecentMasterToken;
    }

    /**
     * Clears every collection except unboundServiceTokens and leaves the userIdToken wrapper
     * untouched, then persists the reduced state.
     */
    public final synchronized void NetworkError() {
        this.cryptoContexts.clear();
        this.nonReplayableIds.clear();
        this.userIdTokens.clear();
        this.uitServiceTokens.clear();
        this.mtServiceTokens.clear();
        persistState();
    }

    /**
     * A null crypto context is treated as a request to remove the master token, with the full
     * cascade in NoConnectionError(masterToken). Otherwise an equal key has its context replaced
     * and the state is persisted.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized void ParseError(com.netflix.msl.h.ParseError masterToken, com.netflix.msl.e.ServerError cryptoContext) {
        if (cryptoContext == null) {
            NoConnectionError(masterToken);
        } else {
            this.cryptoContexts.put(masterToken, cryptoContext);
            persistState();
        }
    }

    /**
     * Only drops the in-memory wrapper; nothing is persisted because the wrapper is not part of
     * the JSON.
     */
    public final synchronized void Request() {
        this.userIdToken = null;
    }

    public final synchronized NetworkError Request$ResourceLocationType() {
        return this.userIdToken;
    }

    /**
     * Not synchronized. A null or whitespace-only user ID skips the update. Otherwise the wrapper
     * is replaced only when both a newest master token and a stored user ID token exist, so a
     * missing piece leaves the previous wrapper in place.
     */
    public final void valueOf() {
        String userId = this.userAuth.JSONException();
        boolean z = true;
        if (userId != null && !"".equals(userId.trim())) {
            z = false;
        }
        if (!z) {
            com.netflix.msl.h.ParseError mt = JSONException();
            com.netflix.msl.h.ServerError uit = userId != null ? this.userIdTokens.get(userId) : null;
            if (mt != null && uit != null) {
                this.userIdToken = new NetworkError(userId, mt, uit);
            }
        }
    }

    /**
     * Accepts the user ID token only if it is bound to some stored master token, and throws
     * MslException quoting its master token serial number otherwise. The put always replaces the
     * entry, but persistence is skipped when an equal token was already stored under that user ID.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized void AuthFailureError(String userId, com.netflix.msl.h.ServerError userIdToken) throws MslException {
        boolean trusted;
        Iterator<com.netflix.msl.h.ParseError> it = this.cryptoContexts.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                trusted = false;
                break;
            } else if (userIdToken.AuthFailureError(it.next())) {
                trusted = true;
                break;
            }
        }
        if (trusted) {
            com.netflix.msl.h.ServerError oldToken = this.userIdTokens.get(userId);
            this.userIdTokens.put(userId, userIdToken);
            if (oldToken == null || !oldToken.equals(userIdToken)) {
                persistState();
            }
        } else {
            throw new MslException(com.netflix.msl.ParseError.alertSender, "uit master token serial number " + userIdToken.valueOf());
        }
    }

    /**
     * Counters are keyed by serial number, so master tokens sharing a serial number share one
     * sequence. Examples: no entry gives current 0 and returns 1; stored 5 returns 6; stored
     * 9007199254740992 wraps to 0. A stored value outside 0 to 9007199254740992 throws
     * MslInternalException. Every call persists.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized long JSONException(com.netflix.msl.h.ParseError masterToken) {
        long id;
        long mtSerialNumber = masterToken.Request();
        Number idPreference = this.nonReplayableIds.get(Long.valueOf(mtSerialNumber));
        long current = idPreference != null ? idPreference.longValue() : 0;
        if (current < 0 || current > 9007199254740992L) {
            throw new MslInternalException("Non-replayable ID " + current + " is outside the valid range.");
        }
        if (current == 9007199254740992L) {
            id = 0;
        } else {
            id = 1 + current;
        }
        this.nonReplayableIds.put(Long.valueOf(mtSerialNumber), Long.valueOf(id));
        persistState();
        return id;
    }

    /**
     * Moves a user ID token to a new user ID key. Service tokens matched by user ID are not
     * rekeyed. The MslExceptions thrown here are checked but not declared, so rethrowUnchecked
     * lets them leave the method unchanged. Passing the same ID twice removes the entry, puts it
     * back and persists.
     */
    public final synchronized void ParseError(String oldUserId, String newUserId) {
        try {
            if (oldUserId == null) {
                throw new MslException(com.netflix.msl.ParseError.getAllSnapshotsToSend, "Old userId can not be null");
            } else if (newUserId != null) {
                com.netflix.msl.h.ServerError uit = this.userIdTokens.remove(oldUserId);
                if (uit != null) {
                    this.userIdTokens.put(newUserId, uit);
                    persistState();
                    return;
                }
                throw new MslException(com.netflix.msl.ParseError.error, "UserIdToken not found for given old user ID: " + oldUserId);
            } else {
                throw new MslException(com.netflix.msl.ParseError.getAllSnapshotsToSend, "New userId can not be null");
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Persists only when removeServiceTokens reports a removal; a user ID token not bound to the
     * given master token surfaces as its MslException.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized void NoConnectionError(String userId, com.netflix.msl.h.ParseError master, com.netflix.msl.h.ServerError userIdToken) throws MslException {
        if (removeServiceTokens(userId, master, userIdToken)) {
            persistState();
        }
    }

    /**
     * True when no master token is stored.
     */
    public final boolean AuthFailureError() {
        return this.cryptoContexts.isEmpty();
    }

    /**
     * Not synchronized; it relies on the ConcurrentHashMap for a consistent read. A null user ID
     * returns null rather than reaching the map, which rejects null keys.
     */
    @Override // com.netflix.msl.j.ServerError
    public final com.netflix.msl.h.ServerError JSONException(String userId) {
        if (userId != null) {
            return this.userIdTokens.get(userId);
        }
        return null;
    }

    /**
     * Persists even when the token was not stored and nothing changed.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized void JSONException(com.netflix.msl.h.ServerError userIdToken) {
        removeUserIdTokenEntry(userIdToken);
        persistState();
    }

    public final synchronized void NoConnectionError() {
        // Copies the values first because removeUserIdTokenEntry removes entries from the same map
        // while this loop runs.
        for (com.netflix.msl.h.ServerError uit : new ArrayList<>(this.userIdTokens.values())) {
            removeUserIdTokenEntry(uit);
        }
        this.userIdTokens.size();
        persistState();
    }

    /**
     * Removes the crypto context and cascades the removal. updateUserIdToken runs first, while the
     * master token is still in the map. The stored context must be a
     * com.netflix.msl.NoConnectionError; its AuthFailureError() is called before any bound state
     * is touched.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized void NoConnectionError(com.netflix.msl.h.ParseError masterToken) {
        updateUserIdToken();
        com.netflix.msl.e.ServerError cryptoContext = this.cryptoContexts.remove(masterToken);
        if (cryptoContext != null) {
            if (cryptoContext instanceof com.netflix.msl.NoConnectionError) {
                ((com.netflix.msl.NoConnectionError) cryptoContext).AuthFailureError();
                long mtSerialNumber = masterToken.Request();
                for (com.netflix.msl.h.ParseError other : this.cryptoContexts.keySet()) {
                    // A remaining master token with the same serial number keeps the counter, user
                    // ID tokens and service tokens, which are all keyed or matched by serial
                    // number.
                    if (other.Request() == mtSerialNumber) {
                        // Another master token with the same serial number keeps the bound state alive.
                        persistState();
                        return;
                    }
                }
                this.nonReplayableIds.remove(Long.valueOf(mtSerialNumber));
                // The ConcurrentHashMap values iterator tolerates removeUserIdTokenEntry removing
                // entries during the loop.
                for (com.netflix.msl.h.ServerError uitStateToken : this.userIdTokens.values()) {
                    if (uitStateToken.AuthFailureError(masterToken)) {
                        removeUserIdTokenEntry(uitStateToken);
                    }
                }
                try {
                    // Called with no user ID token, so the binding check cannot fail and an
                    // MslException is treated as internal.
                    removeServiceTokens(null, masterToken, null);
                } catch (MslException e) {
                    throw new MslInternalException("Unexpected exception while removing master token bound service tokens.", e);
                }
            } else {
                throw new IllegalStateException("Not Widevine crypto context: " + cryptoContext);
            }
        } else {
            // An unknown master token is reported through userAuth, and the unchanged state is
            // persisted anyway.
            this.userAuth.JSONException("Crypto context not found for master token!", null, null);
        }
        persistState();
    }

    /**
     * Drops all service tokens but keeps master tokens, user ID tokens and counters.
     */
    public final synchronized void ParseError() {
        this.unboundServiceTokens.clear();
        this.mtServiceTokens.clear();
        this.uitServiceTokens.clear();
        persistState();
    }

    /**
     * Returns true when any service token was removed, so callers persist only on change. If both
     * tokens are given, the user ID token must be bound to the master token, or MslException is
     * thrown. With all three arguments null, no branch matches and false is returned.
     */
    private boolean removeServiceTokens(String userId, com.netflix.msl.h.ParseError master, com.netflix.msl.h.ServerError userIdToken) throws MslException {
        boolean modified2 = false;
        Objects.toString(master);
        Objects.toString(userIdToken);
        if (userIdToken == null || master == null || userIdToken.AuthFailureError(master)) {
            // User ID only: removes every service token whose AuthFailureError() equals userId
            // from all three collections and drops sets left empty.
            if (userId != null && master == null && userIdToken == null) {
                boolean modified4 = false;
                Iterator<com.netflix.msl.h.NoConnectionError> it = this.unboundServiceTokens.iterator();
                while (it.hasNext()) {
                    if (it.next().AuthFailureError().equals(userId)) {
                        it.remove();
                        modified4 = true;
                    }
                }
                Iterator<Map.Entry<Long, Set<com.netflix.msl.h.NoConnectionError>>> mtEntries = this.mtServiceTokens.entrySet().iterator();
                while (mtEntries.hasNext()) {
                    Map.Entry<Long, Set<com.netflix.msl.h.NoConnectionError>> entry = mtEntries.next();
                    Long mtSerialNumber = entry.getKey();
                    Set<com.netflix.msl.h.NoConnectionError> mtServiceTokenSet = entry.getValue();
                    Iterator<com.netflix.msl.h.NoConnectionError> it2 = mtServiceTokenSet.iterator();
                    while (it2.hasNext()) {
                        if (it2.next().AuthFailureError().equals(userId)) {
                            it2.remove();
                            modified4 = true;
                        }
                    }
                    if (mtServiceTokenSet.size() > 0) {
                        // Putting back an existing key is not a structural change to the HashMap,
                        // so the entry-set iterator stays valid.
                        this.mtServiceTokens.put(mtSerialNumber, mtServiceTokenSet);
                    } else {
                        mtEntries.remove();
                    }
                }
                Iterator<Map.Entry<Long, Set<com.netflix.msl.h.NoConnectionError>>> uitEntries = this.uitServiceTokens.entrySet().iterator();
                while (uitEntries.hasNext()) {
                    Map.Entry<Long, Set<com.netflix.msl.h.NoConnectionError>> entry2 = uitEntries.next();
                    Long uitSerialNumber = entry2.getKey();
                    Set<com.netflix.msl.h.NoConnectionError> uitServiceTokenSet = entry2.getValue();
                    Iterator<com.netflix.msl.h.NoConnectionError> it3 = uitServiceTokenSet.iterator();
                    while (it3.hasNext()) {
                        if (it3.next().AuthFailureError().equals(userId)) {
                            it3.remove();
                            modified4 = true;
                        }
                    }
                    if (uitServiceTokenSet.size() > 0) {
                        this.uitServiceTokens.put(uitSerialNumber, uitServiceTokenSet);
                    } else {
                        uitEntries.remove();
                    }
                }
                modified2 = modified4;
            } else if (master != null && userIdToken == null) {
                boolean modified5 = false;
                Set<com.netflix.msl.h.NoConnectionError> mtServiceTokenSet2 = this.mtServiceTokens.get(Long.valueOf(master.Request()));
                if (mtServiceTokenSet2 != null) {
                    Iterator<com.netflix.msl.h.NoConnectionError> it4 = mtServiceTokenSet2.iterator();
                    while (it4.hasNext()) {
                        com.netflix.msl.h.NoConnectionError serviceToken = it4.next();
                        if (userId == null || serviceToken.AuthFailureError().equals(userId)) {
                            it4.remove();
                            modified5 = true;
                        }
                    }
                }
                Iterator<Map.Entry<Long, Set<com.netflix.msl.h.NoConnectionError>>> uitEntries2 = this.uitServiceTokens.entrySet().iterator();
                while (uitEntries2.hasNext()) {
                    Map.Entry<Long, Set<com.netflix.msl.h.NoConnectionError>> entry3 = uitEntries2.next();
                    Long uitSerialNumber2 = entry3.getKey();
                    Set<com.netflix.msl.h.NoConnectionError> uitServiceTokenSet2 = entry3.getValue();
                    Iterator<com.netflix.msl.h.NoConnectionError> it5 = uitServiceTokenSet2.iterator();
                    while (it5.hasNext()) {
                        com.netflix.msl.h.NoConnectionError serviceToken2 = it5.next();
                        if ((userId == null || serviceToken2.AuthFailureError().equals(userId)) && serviceToken2.ParseError(master)) {
                            it5.remove();
                            modified5 = true;
                        }
                    }
                    if (uitServiceTokenSet2.size() > 0) {
                        this.uitServiceTokens.put(uitSerialNumber2, uitServiceTokenSet2);
                    } else {
                        uitEntries2.remove();
                    }
                }
                modified2 = modified5;
            } else if (userIdToken != null) {
                boolean modified6 = false;
                Set<com.netflix.msl.h.NoConnectionError> uitServiceTokenSet3 = this.uitServiceTokens.get(Long.valueOf(userIdToken.Request()));
                if (uitServiceTokenSet3 != null) {
                    Iterator<com.netflix.msl.h.NoConnectionError> it6 = uitServiceTokenSet3.iterator();
                    while (it6.hasNext()) {
                        com.netflix.msl.h.NoConnectionError serviceToken3 = it6.next();
                        if ((userId == null || serviceToken3.AuthFailureError().equals(userId)) && (master == null || serviceToken3.ParseError(master))) {
                            it6.remove();
                            modified6 = true;
                        }
                    }
                    if (uitServiceTokenSet3.size() > 0) {
                        this.uitServiceTokens.put(Long.valueOf(userIdToken.Request()), uitServiceTokenSet3);
                    } else {
                        this.uitServiceTokens.remove(Long.valueOf(userIdToken.Request()));
                    }
                }
                Set<com.netflix.msl.h.NoConnectionError> mtServiceTokenSet3 = this.mtServiceTokens.get(Long.valueOf(userIdToken.valueOf()));
                if (mtServiceTokenSet3 != null) {
                    Iterator<com.netflix.msl.h.NoConnectionError> it7 = mtServiceTokenSet3.iterator();
                    while (it7.hasNext()) {
                        com.netflix.msl.h.NoConnectionError serviceToken4 = it7.next();
                        if ((userId == null || serviceToken4.AuthFailureError().equals(userId)) && ((master == null || serviceToken4.ParseError(master)) && serviceToken4.NoConnectionError(userIdToken))) {
                            it7.remove();
                            modified6 = true;
                        }
                    }
                    if (mtServiceTokenSet3.size() > 0) {
                        this.mtServiceTokens.put(Long.valueOf(userIdToken.valueOf()), mtServiceTokenSet3);
                    } else {
                        this.mtServiceTokens.remove(Long.valueOf(userIdToken.valueOf()));
                    }
                }
                modified2 = modified6;
            }
            return modified2;
        }
        throw new MslException(com.netflix.msl.ParseError.cancelSession, "uit master token serial number " + userIdToken.valueOf() + "; mt " + master.Request());
    }

    /**
     * Validates every token before storing any, so one unbound token rejects the whole set. A
     * token with ServerError() must be bound to a stored master token, and one with values() to a
     * stored user ID token.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized void ParseError(Set<com.netflix.msl.h.NoConnectionError> serviceTokens) throws MslException {
        if (serviceTokens.size() > 0) {
            for (com.netflix.msl.h.NoConnectionError serviceToken : serviceTokens) {
                if (serviceToken.ServerError()) {
                    boolean found = false;
                    Iterator<com.netflix.msl.h.ParseError> it = this.cryptoContexts.keySet().iterator();
                    while (it.hasNext()) {
                        if (serviceToken.ParseError(it.next())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        throw new MslException(com.netflix.msl.ParseError.addPendingContexts, "service token master token serial number " + serviceToken.valueOf());
                    }
                }
                if (serviceToken.values()) {
                    boolean found = false;
                    Iterator<com.netflix.msl.h.ServerError> it2 = this.userIdTokens.values().iterator();
                    while (it2.hasNext()) {
                        if (serviceToken.NoConnectionError(it2.next())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        throw new MslException(com.netflix.msl.ParseError.getCurrentTimeInMs, "service token user ID serial number " + serviceToken.Request$ResourceLocationType());
                    }
                }
            }
            boolean modified2 = false;
            for (com.netflix.msl.h.NoConnectionError serviceToken2 : serviceTokens) {
                boolean modified3;
                // Remove-then-add replaces an equal token with the new instance, and the add then
                // returns true, so every stored token counts as a change.
                if (serviceToken2.send()) {
                    this.unboundServiceTokens.remove(serviceToken2);
                    modified3 = this.unboundServiceTokens.add(serviceToken2);
                } else {
                    // Example: a token bound to master serial 7 and user ID token serial 3 lands
                    // in both mtServiceTokens[7] and uitServiceTokens[3]. A token with none of
                    // send(), ServerError() or values() is stored nowhere.
                    if (serviceToken2.ServerError()) {
                        Set<com.netflix.msl.h.NoConnectionError> mtServiceTokens2 = this.mtServiceTokens.get(Long.valueOf(serviceToken2.valueOf()));
                        if (mtServiceTokens2 == null) {
                            mtServiceTokens2 = new HashSet<>();
                            this.mtServiceTokens.put(Long.valueOf(serviceToken2.valueOf()), mtServiceTokens2);
                        }
                        mtServiceTokens2.remove(serviceToken2);
                        modified3 = mtServiceTokens2.add(serviceToken2);
                    } else {
                        modified3 = false;
                    }
                    if (serviceToken2.values()) {
                        Set<com.netflix.msl.h.NoConnectionError> uitServiceTokens2 = this.uitServiceTokens.get(Long.valueOf(serviceToken2.Request$ResourceLocationType()));
                        if (uitServiceTokens2 == null) {
                            uitServiceTokens2 = new HashSet<>();
                            this.uitServiceTokens.put(Long.valueOf(serviceToken2.Request$ResourceLocationType()), uitServiceTokens2);
                        }
                        uitServiceTokens2.remove(serviceToken2);
                        modified3 = uitServiceTokens2.add(serviceToken2);
                    }
                }
                modified2 |= modified3;
            }
            if (modified2) {
                persistState();
            }
        }
    }

    /**
     * Returns a new set made of all unbound tokens, the master token's set minus tokens that also
     * need a user ID token, and the user ID token's tokens bound to this master token. A user ID
     * token without a master token throws, as does one bound to a different master token. With
     * both null, only unbound tokens are returned.
     */
    @Override // com.netflix.msl.j.ServerError
    public final synchronized Set<com.netflix.msl.h.NoConnectionError> ParseError(com.netflix.msl.h.ParseError masterToken, com.netflix.msl.h.ServerError userIdToken) throws MslException {
        Set<com.netflix.msl.h.NoConnectionError> matchingTokens;
        if (userIdToken == null || masterToken != null) {
            if (userIdToken != null && !userIdToken.AuthFailureError(masterToken)) {
                throw new MslException(com.netflix.msl.ParseError.cancelSession, "uit master token serial number " + userIdToken.valueOf() + "; mt " + masterToken.Request());
            }
            matchingTokens = new HashSet<>();
            matchingTokens.addAll(this.unboundServiceTokens);
            if (masterToken != null) {
                Set<com.netflix.msl.h.NoConnectionError> mtServiceTokens2 = this.mtServiceTokens.get(Long.valueOf(masterToken.Request()));
                if (mtServiceTokens2 != null) {
                    for (com.netflix.msl.h.NoConnectionError serviceToken : mtServiceTokens2) {
                        if (!serviceToken.values()) {
                            matchingTokens.add(serviceToken);
                        }
                    }
                }
            }
            if (userIdToken != null) {
                Set<com.netflix.msl.h.NoConnectionError> uitServiceTokens2 = this.uitServiceTokens.get(Long.valueOf(userIdToken.Request()));
                if (uitServiceTokens2 != null) {
                    for (com.netflix.msl.h.NoConnectionError serviceToken2 : uitServiceTokens2) {
                        if (serviceToken2.ParseError(masterToken)) {
                            matchingTokens.add(serviceToken2);
                        }
                    }
                }
            }
        } else {
            throw new MslException(com.netflix.msl.ParseError.dumpSession);
        }
        return matchingTokens;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked after
        // erasure, so the original throwable propagates as is. The return type only lets callers
        // write throw.
        throw (T) throwable;
    }
}
