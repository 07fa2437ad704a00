/*
 * Gathers small helpers for an MSL client: facts about the app's own package read through
 * PackageManager, block padding, hex conversion, stream draining and a header listener. Every
 * package helper goes through getPackageInfo, so any lookup failure reaches the caller as null or
 * -1. On the instance side, header maps given to JSONException hand device ID token and SSO token
 * values to the handler from the one-argument constructor.
 */
package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.netflix.mediaclient.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AuthFailureError implements com.netflix.msl.client.b.NoConnectionError, com.netflix.msl.client.b.values {
	/**
	 * Receives the token values found in response headers.
	 */
	private com.netflix.msl.client.c.valueOf handler;

	public AuthFailureError(com.netflix.msl.client.c.valueOf valueof) {
		this.handler = valueof;
	}

	public static String AuthFailureError() {
		return "0.14.4";
	}

	public static String JSONException(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		if (info == null) {
			return null;
		} else {
			return info.versionName;
		}
	}

	public static String NetworkError(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		if (info == null) {
			return null;
		} else {
			return info.versionName + " " + info.versionCode;
		}
	}

	public static String NoConnectionError(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		if (info == null) {
			return null;
		} else {
			// From API 28 the long version code is read, which also carries the major part; older
			// releases only have the int versionCode.
			if (Build.VERSION.SDK_INT >= 28) {
				return String.valueOf(info.getLongVersionCode());
			}
			return String.valueOf(info.versionCode);
		}
	}

	public static long ParseError(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		if (info != null) {
			return info.firstInstallTime;
		} else return -1;
	}

	private static PackageInfo getPackageInfo(Context ctx) {
		try {
			// Any failure, such as an unknown package name, is caught and turned into null, so
			// this lookup itself never throws.
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
		} catch (Throwable t) {
			return null;
		}
	}

	public static Intent valueOf(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		if (info == null)
			return null;
		// The platform also returns null here when the package has no launchable activity.
		return ctx.getPackageManager().getLaunchIntentForPackage(info.packageName);
	}

	public static long AuthFailureError(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		if (info != null) {
			return info.lastUpdateTime;
		}
		return -1;
	}

	/** Pads the input to a multiple of 16 bytes, each pad byte holding the pad length. */
	public static byte[] NetworkError(byte[] data) {
		if (data == null)
			throw new IllegalArgumentException("Input array is null!");
		Log.JSONException("nf_crypto", "Array size: " + data.length);
		Log.JSONException("nf_crypto", "Block size: 16");
		// Pad length is always 1 to 16: 5 bytes give 16 - 5 = 11, so eleven bytes of 0x0B follow,
		// while an exact multiple such as 32 bytes gets a whole extra block of sixteen 0x10 bytes.
		byte b = (byte)(16 - data.length % 16);
		Log.JSONException("nf_crypto", "Padding: " + String.valueOf(b));
		byte padded[] = new byte[data.length + b];
		int i = 0;
		int j;
		for (j = 0; j < data.length; j++)
			padded[j] = data[j];
		for (j = i; j < b; j++)
			padded[data.length + j] = b;
		return padded;
	}

	public static String ParseError(byte[] data) {
		if (data == null)
			return "";
		String str = "0123456789ABCDEF";
		StringBuilder stringBuilder = new StringBuilder(data.length * 2);
		for (int i = 0; i < data.length; i++) {
			// Masking after the shift removes sign extension: byte 0xAF (-81) gives indexes 10 and
			// 15, so "AF". Output is uppercase, two characters per byte.
			stringBuilder.append(str.charAt(data[i] >> 4 & 0xF));
			stringBuilder.append(str.charAt(data[i] & 0xF));
		}
		return stringBuilder.toString();
	}

	@Override
	public final void JSONException(Map<String, List<String>> headers) {
		if (headers == null)
			return;
		headers.size();
		for (String str : headers.keySet()) {
			List<String> list = headers.get(str);
			String value;
			// A null list gives a null value, so that header is skipped by both token checks
			// below.
			if (list == null) {
				value = null;
			} else {
				// joins all values of the header with ", "
				StringBuilder stringBuilder = new StringBuilder();
				Iterator<String> iterator = list.iterator();
				boolean first = true;
				while (iterator.hasNext()) {
					String item = iterator.next();
					if (first) {
						first = false;
					} else {
						stringBuilder.append(", ");
					}
					stringBuilder.append(item);
				}
				value = stringBuilder.toString();
			}
			// Header names match case-insensitively; a header with an empty value list still
			// yields "" and is passed on.
			if ("x-netflix-deviceidtoken".equalsIgnoreCase(str) && value != null)
				this.handler.AuthFailureError(value);
			if ("x-netflix-ssotoken".equalsIgnoreCase(str) && value != null)
				this.handler.JSONException(value);
		}
	}

	public static byte[] AuthFailureError(String hex) {
		// An odd-length string drops its last character. Each pair is parsed in base 16, so "0aFF"
		// becomes {0x0A, (byte)0xFF}, with 255 wrapping to -1 through byteValue. Non-hex pairs
		// throw NumberFormatException.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = Integer
					.valueOf(hex.substring(i * 2, i * 2 + 2), 16).
					byteValue();
		return bytes;
	}

	@Override
	public final void AuthFailureError(com.netflix.msl.io.start type, InputStream inputStream) {
		if (type == null || inputStream == null)
			return;
		// Other types are ignored silently. What is passed on is the stream's hashCode, not its
		// contents.
		if (!(type instanceof com.netflix.msl.client.b.valueOf))
			return;
		JSONException(((com.netflix.msl.client.b.valueOf) type)
				.ParseError(inputStream.hashCode()));
	}

	public static byte[] JSONException(InputStream inputStream) throws IOException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// Reads in 16 KiB chunks until end of stream; the stream is not closed here.
		byte[] buffer = new byte[16384];
		while (true) {
			int i = inputStream.read(buffer);
			if (i != -1) {
				byteArrayOutputStream.write(buffer, 0, i);
				continue;
			}
			return byteArrayOutputStream.toByteArray();
		}
	}

	public AuthFailureError() {}
}
