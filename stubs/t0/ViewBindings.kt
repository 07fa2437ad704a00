// Layer over the served library androidx.databinding:viewbinding (androidx.viewbinding) under the
// shortened package the project's files use: it hands on to the library.
package t0

import android.view.View

/** ViewBindings. */
object ViewBindings {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)
}
