package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Every property may be null. equals and hashCode both use all five, so two instances match only
 * when every field matches.
 */
class AlertFields(
    val title: Title?,
    val message: Message?,
    val errorCode: String?,
    val dismissAction: DismissAction?,
    val secondaryAction: SecondaryAction?
) {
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

    override fun hashCode(): Int {
        // hashCode on a null property resolves to Kotlin's Any? extension and gives 0. So all-null
        // fields hash to 0. A lone errorCode with hash h gives 31*31*h = 961h, because
        // dismissAction and secondaryAction each multiply it by 31 again.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + dismissAction.hashCode()
        result = 31 * result + secondaryAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlertFields(title=$title, message=$message, errorCode=$errorCode, dismissAction=$dismissAction, secondaryAction=$secondaryAction)"
    }

    /**
     * Titles with equal localizedStringFields but a different __typename are not equal.
     */
    class Title(val __typename: String, val localizedStringFields: reinitForVppa) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Title) return false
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

    class Message(val __typename: String, val localizedStringFields: reinitForVppa) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false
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

    class DismissLabel(val __typename: String, val localizedStringFields: reinitForVppa) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DismissLabel) return false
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
            // The output starts with "Label(" rather than the class name, so log lines show that
            // prefix.
            return "Label(__typename=$__typename, localizedStringFields=$localizedStringFields)"
        }
    }

    class DismissAction(val label: DismissLabel?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DismissAction) return false
            if (label != other.label) return false
            return true
        }

        override fun hashCode(): Int {
            // A null label hashes to 0 and equals only another null label.
            return label.hashCode()
        }

        override fun toString(): String {
            return "DismissAction(label=$label)"
        }
    }

    class SecondaryLabel(val __typename: String, val localizedStringFields: reinitForVppa) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecondaryLabel) return false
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
            // The output starts with "Label1(" rather than the class name, so log lines show that
            // prefix.
            return "Label1(__typename=$__typename, localizedStringFields=$localizedStringFields)"
        }
    }

    class SecondaryAction(val label: SecondaryLabel?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SecondaryAction) return false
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
