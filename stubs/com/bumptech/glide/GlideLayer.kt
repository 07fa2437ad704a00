// Layer over the served library Glide (com.bumptech.glide) under the shortened names the
// project's files use: it hands on to the library.
package com.bumptech.glide

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.target.Target

/** Glide: u(fragment) is with(fragment). */
object b_2 {
    @JvmStatic
    fun u(fragment: Fragment): Requests = Requests(Glide.with(fragment))

    /** RequestManager: i is load(String). */
    class Requests(private val manager: RequestManager) {
        fun i(url: String?): Request = Request(manager.load(url))
    }

    /** RequestBuilder: r0 is into(target). */
    class Request(private val builder: RequestBuilder<Drawable>) {
        fun <Y : Target<Drawable>> r0(target: Y): Y = builder.into(target)
    }
}
