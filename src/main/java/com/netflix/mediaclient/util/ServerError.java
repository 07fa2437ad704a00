/*
 * Checks the entity identity and authentication scheme a peer presents against one device ESN
 * fixed at construction, and throws MslEntityAuthException with the same error code for every
 * rejection. It also offers a static free-space lookup for a directory.
 */
package com.netflix.mediaclient.util;

import com.netflix.mediaclient.Log;
import com.netflix.msl.MslEntityAuthException;

import java.io.File;

public final class ServerError implements com.netflix.msl.j.ParseError {
	private final String esn;

	public ServerError(String esn) {
		// A null, empty or whitespace-only ESN such as "  " is refused, so esn is always non-blank
		// afterwards.
		if (esn == null || "".equals(esn.trim()))
			throw new IllegalArgumentException("ESN missing!");
		this.esn = esn;
	}

	public static long ParseError(File file) {
		// Anything but an existing directory yields 0; the log shows whether the path exists at
		// all.
		if (file != null && file.exists() && file.isDirectory())
			return file.getUsableSpace();
		Log.NetworkError("nf_FileUtils", "Not directory or does not exists "
				+ (file != null && file.exists()));
		return 0;
	}

	@Override
	public final void NoConnectionError(String identity, com.netflix.msl.b.valueOf scheme) throws MslEntityAuthException {
		// the first two schemes must match the ESN, the next two are accepted as is, all others are rejected
		if (scheme == com.netflix.msl.b.valueOf.ParseError || scheme == com.netflix.msl.b.values.values) {
			// The comparison is exact and case-sensitive, and a null identity never matches, so it
			// is rejected.
			if (!this.esn.equals(identity))
				throw new MslEntityAuthException(
						com.netflix.msl.ParseError.getErrorReporter,
						"Authentication Scheme for Device Type Not Supported "
								+ identity + ":" + scheme.ParseError());
			return;
		}
		if (scheme != com.netflix.msl.b.values.JSONException && scheme != com.netflix.msl.b.values.Request$ResourceLocationType)
			throw new MslEntityAuthException(
					com.netflix.msl.ParseError.getErrorReporter,
					"Authentication Scheme for Device Type Not Supported "
							+ identity + ":" + scheme.ParseError());
	}
}
