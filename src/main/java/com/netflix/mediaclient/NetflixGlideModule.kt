package com.netflix.mediaclient

import b2.a_2

/**
 * Declares no members; all of its behaviour comes from a_2.
 */
class NetflixGlideModule : a_2()
