package com.netflix.mediaclient

import com.bumptech.glide.module.AppGlideModule

/**
 * Declares no members; all of its behaviour comes from AppGlideModule.
 */
class NetflixGlideModule : AppGlideModule()
