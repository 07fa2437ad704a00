/*
 * Builds the selection tree of the profileFields fragment on Profile, which AuthFailureError hands
 * out. The leaf lists come first and are nested upward. The handle fields go into publicIdentity.
 * The handle limits and the unavailable reason go into handleConfiguration, which goes into the
 * UPI configuration branch. Everything then ends up in fields. Two levels select __typename and
 * split on type conditions, so at each level the configuration can come back either as configured
 * or as unavailable with a reason.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.netflix.nfgsdk.internal.graphql.data.d.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.d.LastAppCrashed
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.UpiConfigurationOutcome
import com.netflix.nfgsdk.internal.graphql.data.d.addItself
import com.netflix.nfgsdk.internal.graphql.data.d.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.d.eventAdded
import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

/**
 * Selections of the profileFields fragment on Profile; the avatar takes its dimension from the
 * avatarDimension variable.
 */
object sendPriority {
	/**
	 * Only the avatar's url is read; its size is set by the dimension argument on the avatar
	 * field.
	 */
	private val avatarFields: List<r_2> = listOf(
		l_2.a_2("url", Logger.AuthFailureError.NoConnectionError()).b()
	)

	private val handleFields: List<r_2> = listOf(
		l_2.a_2("fullHandle", Logger.AuthFailureError.NoConnectionError()).b()
	)

	/**
	 * publicIdentity reads the handle object and, inside it, only fullHandle.
	 */
	private val publicIdentityFields: List<r_2> = listOf(
		l_2.a_2("handle", DebugEvent.NoConnectionError.NetworkError()).c(handleFields).b()
	)

	/**
	 * The minimum and maximum length, the pattern and whether a handle is required, read when
	 * handleConfiguration is a UPIHandleConfiguration.
	 */
	private val handleConfigurationLimitsFields: List<r_2> = listOf(
		l_2.a_2("handleMinLength", ExtLogger.AuthFailureError.NoConnectionError()).b(),
		l_2.a_2("handleMaxLength", ExtLogger.AuthFailureError.NoConnectionError()).b(),
		l_2.a_2("handlePattern", Logger.AuthFailureError.NoConnectionError()).b(),
		l_2.a_2("isHandleRequired", n_2.b(eventAdded.ParseError.NoConnectionError())).b()
	)

	/**
	 * Shared by both unavailable branches, FeatureConfigurationUnavailable and FeatureUnavailable,
	 * which select only reason.
	 */
	private val reasonFields: List<r_2> = listOf(
		l_2.a_2("reason", Logger.AuthFailureError.NoConnectionError()).b()
	)

	/**
	 * Inner split: __typename picks between the handle limits and the reason the configuration is
	 * unavailable.
	 */
	private val handleConfigurationFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("UPIHandleConfiguration", listOf("UPIHandleConfiguration")).b(handleConfigurationLimitsFields).a(),
		m_2.a_2("FeatureConfigurationUnavailable", listOf("FeatureConfigurationUnavailable")).b(reasonFields).a()
	)

	private val upiConfigurationFields: List<r_2> = listOf(
		l_2.a_2("handleConfiguration", LastAppCrashed.type).c(handleConfigurationFields).b()
	)

	/**
	 * Outer split: a UPIConfiguration leads on to handleConfiguration, while a FeatureUnavailable
	 * gives only its reason.
	 */
	private val publicIdentityConfigurationFields: List<r_2> = listOf(
		l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
		m_2.a_2("UPIConfiguration", listOf("UPIConfiguration")).b(upiConfigurationFields).a(),
		m_2.a_2("FeatureUnavailable", listOf("FeatureUnavailable")).b(reasonFields).a()
	)

	/**
	 * The profile's own fields come first: ids, name, flags and primary language. They are
	 * followed by the three nested objects.
	 */
	private val fields: List<r_2> = listOf(
		l_2.a_2("guid", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("userId", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
		l_2.a_2("name", Logger.AuthFailureError.NoConnectionError()).b(),
		l_2.a_2("isAccountOwner", eventAdded.ParseError.NoConnectionError()).b(),
		l_2.a_2("isKids", eventAdded.ParseError.NoConnectionError()).b(),
		l_2.a_2("isPinLocked", eventAdded.ParseError.NoConnectionError()).b(),
		l_2.a_2("primaryLanguage", Logger.AuthFailureError.NoConnectionError()).b(),
		l_2.a_2("avatar", canSendEvent.image()).a(listOf(k_2("dimension", t_2("avatarDimension"))))
			.c(avatarFields).b(),
		l_2.a_2("publicIdentity", addItself.NetworkError.AuthFailureError()).c(publicIdentityFields).b(),
		l_2.a_2("publicIdentityConfiguration", UpiConfigurationOutcome.type()).c(publicIdentityConfigurationFields).b()
	)

	/**
	 * JvmStatic lets Java callers call this as a static method without going through INSTANCE.
	 */
	@JvmStatic
	fun AuthFailureError(): List<r_2> = fields
}
