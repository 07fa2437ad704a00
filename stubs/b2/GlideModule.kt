// Layer over the served library Glide (com.bumptech.glide.module) under the shortened names the
// project's files use: it hands on to the library.
package b2

/** AppGlideModule. */
typealias a_2 = com.bumptech.glide.module.AppGlideModule
