/*
 * Models an alert as a set of nullable parts: a title, a message, an error code and two actions,
 * each action holding an optional label. The title, the message and both labels are wrappers that
 * pair a __typename with a reinitForVppa of localized string fields. Every class defines equals,
 * hashCode and toString over all its constructor properties. Two alerts are therefore equal only
 * when every part, down to the labels, is equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class AlertFields(
    val title: valueOf?,
    val message: NetworkError?,
    val errorCode: String?,
    val dismissAction: NoConnectionError?,
    val secondaryAction: AuthFailureError?
) {
    /**
     * Each accessor returns one property under a different name: NoConnectionError() gives title,
     * NetworkError() gives message, ParseError() gives errorCode, AuthFailureError() gives
     * dismissAction and JSONException() gives secondaryAction.
     */
    fun NoConnectionError(): valueOf? = title
    fun NetworkError(): NetworkError? = message
    fun ParseError(): String? = errorCode
    fun AuthFailureError(): NoConnectionError? = dismissAction
    fun JSONException(): AuthFailureError? = secondaryAction

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertFields) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (errorCode != other.errorCode) return false
        if (dismissAction != other.dismissAction) return false
        if (secondaryAction != other.secondaryAction) return false
        return true
    }

    /**
     * hashCode on a nullable property yields 0 for null. An alert with every part null therefore
     * hashes to 0, since each step is 31 * 0 + 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + dismissAction.hashCode()
        result = 31 * result + secondaryAction.hashCode()
        return result
    }

    /**
     * Nested parts print through their own toString, so a title appears as Title(__typename=...,
     * localizedStringFields=...) and a missing part as null.
     */
    override fun toString(): String {
        return "AlertFields(title=$title, message=$message, errorCode=$errorCode, dismissAction=$dismissAction, secondaryAction=$secondaryAction)"
    }

    /**
     * Title wrapper, where NetworkError() returns __typename and ParseError() returns
     * localizedStringFields. Its equals demands the same class, so a valueOf never equals a
     * NetworkError or ParseError holding identical values.
     */
    class valueOf(val __typename: String, val localizedStringFields: reinitForVppa) {
        fun NetworkError(): String = __typename
        fun ParseError(): reinitForVppa = localizedStringFields

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is valueOf) return false
            if (__typename != other.__typename) return false
            if (localizedStringFields != other.localizedStringFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFields.hashCode()
            return result
        }

        override fun toString(): String {
            return "Title(__typename=$__typename, localizedStringFields=$localizedStringFields)"
        }
    }

    /**
     * Message wrapper with the same two properties as the title. Here ParseError() returns
     * __typename and AuthFailureError() returns localizedStringFields.
     */
    class NetworkError(val __typename: String, val localizedStringFields: reinitForVppa) {
        fun ParseError(): String = __typename
        fun AuthFailureError(): reinitForVppa = localizedStringFields

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkError) return false
            if (__typename != other.__typename) return false
            if (localizedStringFields != other.localizedStringFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFields.hashCode()
            return result
        }

        override fun toString(): String {
            return "Message(__typename=$__typename, localizedStringFields=$localizedStringFields)"
        }
    }

    /**
     * Label of the dismiss action, printed as Label. NetworkError() returns __typename and
     * NoConnectionError() returns localizedStringFields.
     */
    class ParseError(val __typename: String, val localizedStringFields: reinitForVppa) {
        fun NetworkError(): String = __typename
        fun NoConnectionError(): reinitForVppa = localizedStringFields

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ParseError) return false
            if (__typename != other.__typename) return false
            if (localizedStringFields != other.localizedStringFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFields.hashCode()
            return result
        }

        override fun toString(): String {
            return "Label(__typename=$__typename, localizedStringFields=$localizedStringFields)"
        }
    }

    /**
     * Dismiss action holding only an optional label. A null label still gives a valid instance
     * that hashes to 0, and two such instances are equal.
     */
    class NoConnectionError(val label: ParseError?) {
        fun NoConnectionError(): ParseError? = label

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoConnectionError) return false
            if (label != other.label) return false
            return true
        }

        override fun hashCode(): Int {
            return label.hashCode()
        }

        override fun toString(): String {
            return "DismissAction(label=$label)"
        }
    }

    /**
     * Label of the secondary action, printed as Label1. ParseError() returns __typename and
     * JSONException() returns localizedStringFields.
     */
    class JSONException(val __typename: String, val localizedStringFields: reinitForVppa) {
        fun ParseError(): String = __typename
        fun JSONException(): reinitForVppa = localizedStringFields

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JSONException) return false
            if (__typename != other.__typename) return false
            if (localizedStringFields != other.localizedStringFields) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + localizedStringFields.hashCode()
            return result
        }

        override fun toString(): String {
            return "Label1(__typename=$__typename, localizedStringFields=$localizedStringFields)"
        }
    }

    /**
     * Secondary action, built like the dismiss action but over JSONException labels. A dismiss
     * action and a secondary action never compare equal, even when both labels are null.
     */
    class AuthFailureError(val label: JSONException?) {
        fun JSONException(): JSONException? = label

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthFailureError) return false
            if (label != other.label) return false
            return true
        }

        override fun hashCode(): Int {
            return label.hashCode()
        }

        override fun toString(): String {
            return "SecondaryAction(label=$label)"
        }
    }
}
