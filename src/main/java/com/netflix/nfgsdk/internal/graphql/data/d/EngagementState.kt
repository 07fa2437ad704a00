package com.netflix.nfgsdk.internal.graphql.data.d

import x0.x_2

public enum class EngagementState(
  public val rawValue: String,
) {
  /**
   * Each rawValue equals its constant's name; safeValueOf matches it exactly and case-sensitively.
   */
  AVATAR_SIZE_32("AVATAR_SIZE_32"),
  AVATAR_SIZE_34("AVATAR_SIZE_34"),
  AVATAR_SIZE_50("AVATAR_SIZE_50"),
  AVATAR_SIZE_52("AVATAR_SIZE_52"),
  AVATAR_SIZE_56("AVATAR_SIZE_56"),
  AVATAR_SIZE_64("AVATAR_SIZE_64"),
  AVATAR_SIZE_66("AVATAR_SIZE_66"),
  AVATAR_SIZE_80("AVATAR_SIZE_80"),
  AVATAR_SIZE_100("AVATAR_SIZE_100"),
  AVATAR_SIZE_104("AVATAR_SIZE_104"),
  AVATAR_SIZE_112("AVATAR_SIZE_112"),
  AVATAR_SIZE_116("AVATAR_SIZE_116"),
  AVATAR_SIZE_160("AVATAR_SIZE_160"),
  AVATAR_SIZE_190("AVATAR_SIZE_190"),
  AVATAR_SIZE_200("AVATAR_SIZE_200"),
  AVATAR_SIZE_310("AVATAR_SIZE_310"),
  AVATAR_SIZE_320("AVATAR_SIZE_320"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf scans values() linearly, so "avatar_size_32" returns UNKNOWN__.
   */
  public companion object {
    init {
      // Runs once, when the companion object is first initialized.
      x_2("ProfileAvatarDimension")
    }

    /**
     * Maps known raw values to the corresponding enum value. If a raw value is not found, returns [EngagementState.UNKNOWN__].
     */
    public fun safeValueOf(rawValue: String): EngagementState = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
