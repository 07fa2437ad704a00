package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Only guid and userId are non-null; every other profile field may be absent and reads as null.
 */
data class ProfileFields(
    val guid: String,
    val userId: String,
    val name: String?,
    val isAccountOwner: Boolean?,
    val isKids: Boolean?,
    val isPinLocked: Boolean?,
    val primaryLanguage: String?,
    val avatar: Avatar?,
    val publicIdentity: PublicIdentity?,
    val publicIdentityConfiguration: PublicIdentityConfiguration?
) {

    data class Avatar(
        val url: String?
    )

    data class PublicIdentity(
        val handle: Handle?
    )

    data class Handle(
        val fullHandle: String?
    )

    /**
     * __typename names the concrete type, and each on* field is nullable because it holds only its
     * own variant's fields.
     */
    data class PublicIdentityConfiguration(
        val __typename: String,
        val onUPIConfiguration: OnUPIConfiguration?,
        val onFeatureUnavailable: OnFeatureUnavailable?
    )

    data class OnUPIConfiguration(
        val handleConfiguration: HandleConfiguration?
    )

    data class HandleConfiguration(
        val __typename: String,
        val onUPIHandleConfiguration: OnUPIHandleConfiguration?,
        val onFeatureConfigurationUnavailable: OnFeatureConfigurationUnavailable?
    )

    /**
     * isHandleRequired is always set, while length bounds and pattern may each be null.
     */
    data class OnUPIHandleConfiguration(
        val handleMinLength: Int?,
        val handleMaxLength: Int?,
        val handlePattern: String?,
        val isHandleRequired: Boolean
    )

    data class OnFeatureConfigurationUnavailable(
        val reason: String?
    )

    data class OnFeatureUnavailable(
        val reason: String?
    )
}
