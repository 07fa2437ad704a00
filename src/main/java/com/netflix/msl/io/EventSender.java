/*
 * Provides static deep-equality and hashing helpers for two container types: TimeoutError, read by
 * string key, and ServerError, read by index. It also provides a builder that turns a Java
 * collection into a ServerError. mapEquals and arrayEquals call each other for nested containers,
 * and so do hashMap and hashArray. Byte arrays are compared and hashed by content rather than by
 * identity. No state is shared between calls.
 */
package com.netflix.msl.io;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EventSender {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Deep equality for two keyed containers. The same reference, including both null, is equal,
     * and exactly one null is unequal. Key sets must match before any value is compared. Each
     * key's values are then matched by the first rule below that applies, so a nested map or array
     * is compared recursively rather than by reference.
     */
    public static boolean mapEquals(TimeoutError first, TimeoutError second) throws MslEncoderException {
        if (first != second) {
            if (first != null && second != null) {
                Set<String> firstKeys = first.JSONException();
                Set<String> secondKeys = second.JSONException();
                // Key sets are compared by size first and then by Set.equals. If both sides return
                // the same set object, this check is skipped.
                if (firstKeys != secondKeys && (firstKeys == null || secondKeys == null || firstKeys.size() != secondKeys.size() || !firstKeys.equals(secondKeys))) {
                    return false;
                } else {
                    for (String key : firstKeys) {
                        Object firstValue = first.valueOf(key);
                        Object secondValue = second.valueOf(key);
                        if (firstValue == secondValue) {
                            continue;
                        }

                        if (firstValue == null || secondValue == null) {
                            return false;
                        }

                        // If either side holds a byte array, control drops to the byte comparison
                        // below. A byte array paired with any other type is therefore judged by
                        // reading both sides through the byte accessor.
                        if (!(firstValue instanceof byte[]) && !(secondValue instanceof byte[])) {
                            if (firstValue instanceof TimeoutError && secondValue instanceof TimeoutError) {
                                if (!mapEquals((TimeoutError) firstValue, (TimeoutError) secondValue)) {
                                    return false;
                                }
                                continue;
                            }

                            if (firstValue instanceof ServerError && secondValue instanceof ServerError) {
                                if (!arrayEquals((ServerError) firstValue, (ServerError) secondValue)) {
                                    return false;
                                }
                                continue;
                            }

                            // Non-string values must have exactly the same class, so Integer 1
                            // against Long 1 is unequal. A mixed pair, such as a map against an
                            // Integer, also fails here.
                            if (!(firstValue instanceof String) && !(secondValue instanceof String)) {
                                if (firstValue.getClass() != secondValue.getClass()) {
                                    return false;
                                }
                                if (!firstValue.equals(secondValue)) {
                                    return false;
                                }
                                continue;
                            }

                            // Reached when at least one side is a String. Both sides are read
                            // again through the values accessor and compared with equals.
                            Object firstText = first.values(key);
                            Object secondText = second.values(key);
                            if (!firstText.equals(secondText)) {
                                return false;
                            }
                            continue;
                        }

                        byte[] firstBytes = first.JSONException(key);
                        byte[] secondBytes = second.JSONException(key);
                        if (!Arrays.equals(firstBytes, secondBytes)) {
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Arrays are equal only when they have the same length and every index passes the same
     * per-element rules as mapEquals. An index where both elements are the same reference is
     * skipped.
     */
    public static boolean arrayEquals(ServerError first, ServerError second) throws MslEncoderException {
        if (first != second) {
            if (first != null && second != null && first.AuthFailureError() == second.AuthFailureError()) {
                for (int index = 0; index < first.AuthFailureError(); ++index) {
                    Object firstValue = first.JSONException(index);
                    Object secondValue = second.JSONException(index);
                    if (firstValue != secondValue) {
                        if (firstValue == null || secondValue == null) {
                            return false;
                        }

                        if (!(firstValue instanceof byte[]) && !(secondValue instanceof byte[])) {
                            if (firstValue instanceof TimeoutError && secondValue instanceof TimeoutError) {
                                if (!mapEquals((TimeoutError) firstValue, (TimeoutError) secondValue)) {
                                    return false;
                                }
                                continue;
                            }

                            if (firstValue instanceof ServerError && secondValue instanceof ServerError) {
                                if (!arrayEquals((ServerError) firstValue, (ServerError) secondValue)) {
                                    return false;
                                }
                                continue;
                            }

                            if (!(firstValue instanceof String) && !(secondValue instanceof String)) {
                                if (firstValue.getClass() != secondValue.getClass()) {
                                    return false;
                                }
                                if (!firstValue.equals(secondValue)) {
                                    return false;
                                }
                                continue;
                            }

                            String firstText = first.NoConnectionError(index);
                            String secondText = second.NoConnectionError(index);
                            if (!firstText.equals(secondText)) {
                                return false;
                            }
                            continue;
                        }

                        byte[] firstBytes = first.AuthFailureError(index);
                        byte[] secondBytes = second.AuthFailureError(index);
                        if (!Arrays.equals(firstBytes, secondBytes)) {
                            return false;
                        }
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Combines each key's hash with its value's hash; order-independent via XOR.
    public static int hashMap(TimeoutError map) {
        // A null map hashes to -1 and an empty one to 0. A value's hash comes from its bytes when
        // ParseError(key, null) returns an array. Otherwise it comes from a nested map or array
        // hash, the value's own hashCode, or 1 for null.
        if (map == null) {
            return -1;
        } else {
            int hash = 0;

            for (String key : map.JSONException()) {
                int valueHash;
                byte[] bytes = map.ParseError(key, null);
                if (bytes != null) {
                    valueHash = Arrays.hashCode(bytes);
                } else {
                    Object value = map.valueOf(key);
                    if (value instanceof TimeoutError) {
                        valueHash = hashMap((TimeoutError) value);
                    } else if (value instanceof ServerError) {
                        valueHash = hashArray((ServerError) value);
                    } else if (value != null) {
                        valueHash = value.hashCode();
                    } else {
                        valueHash = 1;
                    }
                }
                // Example: a single entry "a" with a null value gives 97 + 1 = 98, so the result
                // is 98.
                hash ^= key.hashCode() + valueHash;
            }

            return hash;
        }
    }

    /**
     * Order-dependent hash of an array. Each element's hash is chosen as in hashMap and folded in
     * as hash * 37 + elementHash. A null array gives -1 and an empty array 0.
     */
    public static int hashArray(ServerError array) {
        if (array == null) {
            return -1;
        } else {
            int hash = 0;

            for (int index = 0; index < array.AuthFailureError(); ++index) {
                int elementHash;
                byte[] bytes = array.ParseError(index, null);
                if (bytes != null) {
                    elementHash = Arrays.hashCode(bytes);
                } else {
                    Object element = array.JSONException(index);
                    if (element instanceof TimeoutError) {
                        elementHash = hashMap((TimeoutError) element);
                    } else if (element instanceof ServerError) {
                        elementHash = hashArray((ServerError) element);
                    } else if (element != null) {
                        elementHash = element.hashCode();
                    } else {
                        elementHash = 1;
                    }
                }
                // Example: element hashes 5 then 7 give 5 * 37 + 7 = 192, while 7 then 5 give 264,
                // so reordering changes the result.
                hash = hash * 37 + elementHash;
            }

            return hash;
        }
    }

    /**
     * Builds a new array from the encoder factory and appends elements in iteration order. An
     * empty collection yields an empty array, and a null collection fails with a
     * NullPointerException from the loop.
     */
    public static ServerError encodeList(valueOf encoderFactory, VolleyError format, Collection<?> collection) throws MslEncoderException {
        ServerError list = encoderFactory.NoConnectionError();

        for (Object element : collection) {
            // Elements of the listed types, and null, are appended unchanged. Because this test
            // comes first, an element that matches this list and is also a values instance is
            // appended as it is rather than converted.
            if (element instanceof byte[] || element instanceof Boolean || element instanceof ServerError || element instanceof TimeoutError || element instanceof Number || element instanceof String || element instanceof Map || element instanceof Collection || element instanceof Object[] || element instanceof Enum || element == null) {
                list.ParseError(element);
            } else if (element instanceof values) {
                // Other values instances are first converted with the same factory and format.
                list.ParseError(((values) element).AuthFailureError(encoderFactory, format));
            } else {
                // Any other element aborts the whole call, so no partial list is returned.
                throw new MslEncoderException("Class " + element.getClass().getName() + " is not MSL encoding-compatible.");
            }
        }

        return list;
    }
}
