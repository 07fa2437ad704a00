/*
 * Holds the settings and content for one outgoing client request and returns them through the
 * overridden interface methods. A context is made only through builder(). The builder's setters
 * fill fields that build() passes to the private constructor, where null Boolean flags take
 * defaults and a null service token map becomes an empty map. Many overrides return a stored field
 * as is. The payload override writes the stored bytes to the given output, the user-auth override
 * gates the stored data on its arguments, and the key-request override asks the stored ErrorSource
 * on each call. equals, hashCode and toString all cover the same twelve fields.
 */
package com.netflix.msl.client;

import com.netflix.msl.c.TimeoutError;
import com.netflix.msl.e.ServerError;
import com.netflix.msl.io.start;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientRequestMessageContext implements com.netflix.msl.c.ParseError {
    
    private final boolean nonReplayable;
    private final String remoteEntityIdentity;
    private final com.netflix.msl.c.values debugContext;
    private final String userId;
    private final com.netflix.msl.f.ParseError userAuthData;
	/**
	 * Asked for its error on every call to the key-request override; nothing from it is cached in
	 * this context.
	 */
	private final ErrorSource keyRequestDataProvider;
    /**
     * Held by reference, so the caller, the builder and this context share one array; changes made
     * to it after build() show up in what gets written and in equals and hashCode.
     */
    private final byte[] payload;
    private final boolean encrypted;
    private final boolean integrityProtected;
    /**
     * Never null after construction: a null argument becomes the immutable empty map, while a
     * non-null map is kept as given.
     */
    private final Map<String, ServerError> serviceTokenCryptoContexts;
    private final boolean sendEntityauthdataWithMasterToken;
    private final boolean restrictEntityauthdataWithMasterTokenToRenewal;
    
    private ClientRequestMessageContext(Boolean encrypted, Boolean integrityProtected, Boolean nonReplayable, String userId, com.netflix.msl.c.values debugContext, com.netflix.msl.f.ParseError userAuthData, byte[] payload, String remoteEntityIdentity, ErrorSource keyRequestDataProvider, Map<String, ServerError> serviceTokenContext, boolean sendEntityauthdataWithMasterToken, boolean restrictEntityauthdataWithMasterTokenToRenewal){
        // A null flag takes a default of encrypted and integrity protected but replayable; e.g.
        // passing null for all three gives true, true and false.
        this.encrypted = (encrypted != null) ? encrypted : true;
        this.integrityProtected = (integrityProtected != null) ? integrityProtected : true;
        this.nonReplayable = (nonReplayable != null) ? nonReplayable : false;
        this.userId = userId;
        this.debugContext = debugContext;
        this.userAuthData = userAuthData;
        this.payload = payload;
        
        this.remoteEntityIdentity = remoteEntityIdentity;
		this.keyRequestDataProvider = keyRequestDataProvider;
        this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
        this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
        
        this.serviceTokenCryptoContexts = (serviceTokenContext == null) ? Collections.<String, ServerError>emptyMap() : serviceTokenContext;
    }
    
    /**
     * Returns the user authentication data only when no authentication scheme is given and it is to be sent.
     */
    @Override
    public final com.netflix.msl.f.ParseError NoConnectionError(com.netflix.msl.c.ParseError.AuthFailureError authFailureError, boolean required, boolean sendUserAuthData) {
        // The required flag plays no part here; e.g. (null, false, true) returns the stored data,
        // while (null, true, false) or any call with a non-null AuthFailureError returns null.
        if(authFailureError == null && sendUserAuthData)
            return userAuthData;
        return null;
    }

    @Override
    public final Map<String, ServerError> ParseError() {
        // Returns the stored map itself, so a caller-supplied map stays changeable through it; the
        // empty default cannot be changed.
        return serviceTokenCryptoContexts;
    }

    /**
     * Ignores both arguments and changes no state.
     */
    @Override
    public final void NetworkError(TimeoutError timeoutError, boolean keyExchanged) {
    }

    @Override
    public final com.netflix.msl.client.b.Request$ResourceLocationType NetworkError() {
        return null;
    }

    @Override
    public final boolean NoConnectionError() {
        return false;
    }
    
    @Override
    public final void JSONException(com.netflix.msl.c.Request$ResourceLocationType output) throws IOException {
        // With a null payload nothing is written and output is left open; otherwise all bytes go
        // out in one write and output is closed, so nothing more can be written to it afterwards.
        if (payload != null) {
            output.write(payload);
            output.close();
        }
    }

    @Override
    public final void ParseError(start responseData, InputStream responseStream) {
        // Do nothing.
    }

    @Override
    public final boolean Request() {
        // True unless an explicit false reached the constructor.
        return encrypted;
    }

    @Override
    public final boolean valueOf() {
        return integrityProtected;
    }

    @Override
    public final boolean EventSender() {
        return nonReplayable;
    }
    
    /** 
     * @return true to send the entity authentication data on the master token, false to not send on the master token.
     */
    @Override
    public final boolean Request$ResourceLocationType() {
        return sendEntityauthdataWithMasterToken;
    }
    
    @Override
    public final boolean ServerError() {
        // Defaults to false because the builder keeps this flag as a primitive boolean.
        return restrictEntityauthdataWithMasterTokenToRenewal;
    }

    @Override
    @Nullable
    public final String AuthFailureError() {
        // Null when the builder never set remoteEntityIdentity.
        return remoteEntityIdentity;
    }

	@Override
	public final Set<com.netflix.msl.d.NetworkError> JSONException() {
		// Queried each call, so the returned set follows the provider's current answer.
		com.netflix.msl.d.NetworkError requiredError = keyRequestDataProvider.getError();
		// A non-null error gives an immutable one-element set; a null one gives the immutable
		// empty set.
		if (requiredError != null) return Collections.singleton(requiredError);
		return Collections.<com.netflix.msl.d.NetworkError>emptySet();
	}

	@Override
	public final String VolleyError() {
		return userId;
	}

	@Override
	public final com.netflix.msl.c.values send() {
		return debugContext;
	}

	/**
	 * The only way to create a context, since the constructor is private.
	 */
	public static ClientRequestMessageContextBuilder builder() {
		return new ClientRequestMessageContextBuilder();
	}

	@Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ClientRequestMessageContext)) return false;
        final ClientRequestMessageContext other = (ClientRequestMessageContext)o;
        // Primitive flags are compared first; reference fields follow with null-safe checks, so
        // two nulls count as a match.
        if (this.Request() != other.Request()) return false;
        if (this.valueOf() != other.valueOf()) return false;
        if (this.EventSender() != other.EventSender()) return false;
        if (this.sendEntityauthdataWithMasterToken != other.sendEntityauthdataWithMasterToken) return false;
        if (this.restrictEntityauthdataWithMasterTokenToRenewal != other.restrictEntityauthdataWithMasterTokenToRenewal) return false;
        final Object this$remoteEntityIdentity = this.AuthFailureError();
	    final Object other$remoteEntityIdentity = other.AuthFailureError();
	    if (this$remoteEntityIdentity == null ? other$remoteEntityIdentity != null : !this$remoteEntityIdentity.equals(other$remoteEntityIdentity)) return false;
	    final Object this$debugContext = this.send();
	    final Object other$debugContext = other.send();
	    if (this$debugContext == null ? other$debugContext != null : !this$debugContext.equals(other$debugContext)) return false;
	    final Object this$userId = this.VolleyError();
	    final Object other$userId = other.VolleyError();
	    if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
	    final Object this$userAuthData = this.userAuthData;
	    final Object other$userAuthData = other.userAuthData;
	    if (this$userAuthData == null ? other$userAuthData != null : !this$userAuthData.equals(other$userAuthData)) return false;
	    // Compares byte content, not array identity, so contexts built from separate arrays with
	    // equal bytes are equal.
	    if (!Arrays.equals(this.payload, other.payload)) return false;
	    final Object this$keyRequestDataProvider = this.keyRequestDataProvider;
	    final Object other$keyRequestDataProvider = other.keyRequestDataProvider;
	    // Uses the provider's own equals, so unless its type overrides equals, only the same
	    // provider instance matches.
	    if (this$keyRequestDataProvider == null ? other$keyRequestDataProvider != null : !this$keyRequestDataProvider.equals(other$keyRequestDataProvider))
	        return false;
	    final Object this$serviceTokenCryptoContexts = this.serviceTokenCryptoContexts;
	    final Object other$serviceTokenCryptoContexts = other.serviceTokenCryptoContexts;
	    if (this$serviceTokenCryptoContexts == null ? other$serviceTokenCryptoContexts != null : !this$serviceTokenCryptoContexts.equals(other$serviceTokenCryptoContexts))
	        return false;
	    return true;
	}

	@Override
    public final int hashCode() {
        // Mixes the same fields that equals checks, so equal contexts hash alike; each boolean
        // adds 79 for true or 97 for false, and each null reference adds 43.
        final int PRIME = 59;
        int result = 1;
        // e.g. with encrypted true, result becomes 1 * 59 + 79 = 138; integrityProtected true on
        // the next line then gives 138 * 59 + 79 = 8221.
        result = result * PRIME + (this.Request() ? 79 : 97);
        result = result * PRIME + (this.valueOf() ? 79 : 97);
        result = result * PRIME + (this.EventSender() ? 79 : 97);
        result = result * PRIME + (this.sendEntityauthdataWithMasterToken ? 79 : 97);
        result = result * PRIME + (this.restrictEntityauthdataWithMasterTokenToRenewal ? 79 : 97);
        final Object $remoteEntityIdentity = this.AuthFailureError();
	    result = result * PRIME + ($remoteEntityIdentity == null ? 43 : $remoteEntityIdentity.hashCode());
	    final Object $debugContext = this.send();
	    result = result * PRIME + ($debugContext == null ? 43 : $debugContext.hashCode());
	    final Object $userId = this.VolleyError();
	    result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
	    final Object $userAuthData = this.userAuthData;
	    result = result * PRIME + ($userAuthData == null ? 43 : $userAuthData.hashCode());
	    // Hashes the array content and gives 0 for a null payload, in line with the content check
	    // in equals.
	    result = result * PRIME + Arrays.hashCode(this.payload);
	    final Object $keyRequestDataProvider = this.keyRequestDataProvider;
	    result = result * PRIME + ($keyRequestDataProvider == null ? 43 : $keyRequestDataProvider.hashCode());
	    final Object $serviceTokenCryptoContexts = this.serviceTokenCryptoContexts;
	    // Overflow in these multiplications wraps as Java int arithmetic does; the result stays
	    // deterministic for equal field values.
	    result = result * PRIME + ($serviceTokenCryptoContexts == null ? 43 : $serviceTokenCryptoContexts.hashCode());
	    return result;
	}

	@Override
    public final String toString() {
        // Payload bytes are printed one by one through Arrays.toString, so a large payload yields
        // a long string.
        return "ClientRequestMessageContext(encrypted=" + this.Request() + ", integrityProtected=" + this.valueOf() + ", nonReplayable=" + this.EventSender() + ", sendEntityauthdataWithMasterToken=" + this.sendEntityauthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityauthdataWithMasterTokenToRenewal + ", remoteEntityIdentity=" + this.AuthFailureError() + ", debugContext=" + this.send() + ", userId=" + this.VolleyError() + ", userAuthData=" + this.userAuthData + ", payload=" + Arrays.toString(this.payload) + ", keyRequestDataProvider=" + this.keyRequestDataProvider + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ")";
	}

	/**
	 * Collects values for a context; every field starts null or false, and each build() call makes
	 * a new context from the values current at that moment.
	 */
	public static class ClientRequestMessageContextBuilder {
        /**
         * Boxed so an unset flag stays null and the constructor can apply its default.
         */
        private Boolean encrypted;
        private Boolean integrityProtected;
        private Boolean nonReplayable;
        private String userId;
        private com.netflix.msl.c.values debugContext;
        private com.netflix.msl.f.ParseError userAuthData;
		private ErrorSource keyRequestDataProvider;
        private byte[] payload;
        private Map<String, ServerError> serviceTokenCryptoContexts;
        private boolean sendEntityauthdataWithMasterToken;
        private boolean restrictEntityauthdataWithMasterTokenToRenewal;
        private String remoteEntityIdentity;

        /**
         * Package-private; outside code gets a builder from ClientRequestMessageContext.builder().
         */
        ClientRequestMessageContextBuilder() {
        }

        /**
         * Each setter stores its argument and returns this builder so that calls can be chained.
         */
        public ClientRequestMessageContextBuilder userId(final String userId) {
            this.userId = userId;
            return this;
        }

        public ClientRequestMessageContextBuilder debugContext(final com.netflix.msl.c.values debugContext) {
            this.debugContext = debugContext;
            return this;
        }

        public ClientRequestMessageContextBuilder restrictEntityauthdataWithMasterTokenToRenewal(final boolean restrictEntityauthdataWithMasterTokenToRenewal) {
            this.restrictEntityauthdataWithMasterTokenToRenewal = restrictEntityauthdataWithMasterTokenToRenewal;
            return this;
        }

        public ClientRequestMessageContextBuilder keyRequestDataProvider(final ErrorSource keyRequestDataProvider) {
			this.keyRequestDataProvider = keyRequestDataProvider;
            return this;
        }

        @Override
        public String toString() {
            return "ClientRequestMessageContext.ClientRequestMessageContextBuilder(encrypted=" + this.encrypted + ", integrityProtected=" + this.integrityProtected + ", nonReplayable=" + this.nonReplayable + ", userId=" + this.userId + ", debugContext=" + this.debugContext + ", userAuthData=" + this.userAuthData + ", payload=" + Arrays.toString(this.payload) + ", remoteEntityIdentity=" + this.remoteEntityIdentity + ", keyRequestDataProvider=" + this.keyRequestDataProvider + ", serviceTokenCryptoContexts=" + this.serviceTokenCryptoContexts + ", sendEntityauthdataWithMasterToken=" + this.sendEntityauthdataWithMasterToken + ", restrictEntityauthdataWithMasterTokenToRenewal=" + this.restrictEntityauthdataWithMasterTokenToRenewal + ")";
        }

        /**
         * Keeps the caller's array reference, the same array the built context will hold.
         */
        public ClientRequestMessageContextBuilder payload(final byte[] payload) {
            this.payload = payload;
            return this;
        }

        public ClientRequestMessageContextBuilder userAuthData(final com.netflix.msl.f.ParseError userAuthData) {
            this.userAuthData = userAuthData;
            return this;
        }

        public com.netflix.msl.client.ClientRequestMessageContext build() {
            // Arguments follow the constructor's parameter order, which differs from the field
            // order above; keep them matched by name when adding a field.
            return new com.netflix.msl.client.ClientRequestMessageContext(this.encrypted, this.integrityProtected, this.nonReplayable, this.userId, this.debugContext, this.userAuthData, this.payload, this.remoteEntityIdentity, this.keyRequestDataProvider, this.serviceTokenCryptoContexts, this.sendEntityauthdataWithMasterToken, this.restrictEntityauthdataWithMasterTokenToRenewal);
        }

        /**
         * Accepts null, which the constructor turns into false.
         */
        public ClientRequestMessageContextBuilder nonReplayable(final Boolean nonReplayable) {
            this.nonReplayable = nonReplayable;
            return this;
        }

        public ClientRequestMessageContextBuilder sendEntityauthdataWithMasterToken(final boolean sendEntityauthdataWithMasterToken) {
			this.sendEntityauthdataWithMasterToken = sendEntityauthdataWithMasterToken;
            return this;
        }
    }
}
