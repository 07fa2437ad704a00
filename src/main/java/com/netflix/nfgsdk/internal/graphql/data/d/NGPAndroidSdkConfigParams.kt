package com.netflix.nfgsdk.internal.graphql.data.d

import x0.k0_2

/**
 * Device parameters sent as input; every field is optional.
 */
data class isDisabled(
  val memoryInMB: k0_2<Int> = k0_2.a_2.b,
  val manufacturer: k0_2<String> = k0_2.a_2.b,
  val modelName: k0_2<String> = k0_2.a_2.b,
  val osApi: k0_2<Int> = k0_2.a_2.b,
  val chipset: k0_2<String> = k0_2.a_2.b,
  val chipsetHardware: k0_2<String> = k0_2.a_2.b,
  val formFactor: k0_2<String> = k0_2.a_2.b,
  val nrdpDeviceModel: k0_2<String> = k0_2.a_2.b
)
