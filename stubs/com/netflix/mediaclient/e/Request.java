// Stands for com.netflix.mediaclient.e.Request$ResourceLocationType, the obfuscator's hidden lookup
// of runtime class names (not a library); its table is absent. Nothing here decodes: the lookup
// finds nothing.
package com.netflix.mediaclient.e;

public final class Request {
    private Request() {
    }

    public static final class ResourceLocationType {
        private ResourceLocationType() {
        }

        /** The looked-up value; always null, as the table is absent. */
        public static Object NetworkError(final int offset, final int length, final char key) {
            return null;
        }
    }
}
