package com.netflix.msl.b;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslInternalException;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * <p>Entity authentication factory for {@link Request$ResourceLocationType}
 * authentication data.</p>
 *
 */
public final class EntityAuthData extends AuthFailureError {

    /**
     * Create new EntityAuthData.
     *
     * @param repository the public and private key repository.
     * @param store authentication store.
     */
    public EntityAuthData(final NetworkError repository, final com.netflix.msl.j.ParseError store) {
        // Passes a null identity, so the signer never equals it below and the signer's public key
        // is always required.
        this(null, repository, store);
    }

    @Override
    public final NoConnectionError JSONException(final com.netflix.msl.j.JSONException ctx, final com.netflix.msl.io.TimeoutError authdata)
        throws MslEncodingException
    {
        return new Request$ResourceLocationType(authdata);
    }

    @Override
    public final com.netflix.msl.e.ServerError NetworkError(final com.netflix.msl.j.JSONException ctx, final NoConnectionError authdata)
        throws MslEntityAuthException
    {
        // Verify entity authentication data type.
        if (!(authdata instanceof Request$ResourceLocationType)) {
            // Any other data type here is a caller error, so it is reported as an internal error
            // rather than an authentication failure.
            throw new MslInternalException("Incorrect authentication data type " + authdata.getClass().getName() + ".");
        }
        final Request$ResourceLocationType x509AuthData = (Request$ResourceLocationType)authdata;

        // Pull the identity.
        final String identity = x509AuthData.NoConnectionError();

        // Check the authentication store.
        authStore.NoConnectionError(identity, JSONException());

        // Look up the keys of the signer.
        final String authdataSignerReference = x509AuthData.NetworkError();
        // Both keys are looked up under the signer name. Either may be null, and only the one
        // needed below is checked.
        final PublicKey authdataSigningKey = keyRepository.NoConnectionError(authdataSignerReference);
        final PrivateKey entityDecryptionKey = keyRepository.AuthFailureError(authdataSignerReference);
        // Verify signing and encryption keys exist given the signing key name.
        if (authdataSignerReference.equals(entityIdentity) && entityDecryptionKey == null) {
            // When the entity itself is the signer, its private decryption key must exist.
            throw new MslEntityAuthException(com.netflix.msl.ParseError.getSequence, authdataSignerReference).JSONException(x509AuthData);
        }
        if (!authdataSignerReference.equals(entityIdentity) && authdataSigningKey == null) {
            // Any other signer must have a public signing key in the repository.
            throw new MslEntityAuthException(com.netflix.msl.ParseError.getLoggingSource, authdataSignerReference).JSONException(x509AuthData);
        }

        // One of the passed keys may be null, since each branch checks only one.
        final com.netflix.msl.e.VolleyError requestData = new com.netflix.msl.e.VolleyError(identity, entityDecryptionKey, authdataSigningKey, com.netflix.msl.e.VolleyError.JSONException.SIGN_VERIFY);
        return requestData;
    }

    /**
     * Create a new entity authentication factory assuming the
     * specified identity.
     *
     * @param entityIdentity the entity identity.
     * @param keyRepository the public and private key repository.
     * @param store authentication store.
     */
    private EntityAuthData(final String entityIdentity, final NetworkError keyRepository, final com.netflix.msl.j.ParseError store) {
        super(valueOf.NetworkError);
        this.entityIdentity = entityIdentity;
        this.keyRepository = keyRepository;
        this.authStore = store;
    }

    /** Entity identity. */
    private final String entityIdentity;
    /** Public and private key repository. */
    private final NetworkError keyRepository;
    /** Authentication store. */
    private com.netflix.msl.j.ParseError authStore;
}
