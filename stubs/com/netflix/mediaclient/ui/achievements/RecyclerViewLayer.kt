// Layer over the served library androidx.recyclerview under the shortened member names the
// achievements list uses: each extension hands on to the library member.
package com.netflix.mediaclient.ui.achievements

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** findFirstVisibleItemPosition. */
internal fun LinearLayoutManager.Z1(): Int = findFirstVisibleItemPosition()

/** findLastVisibleItemPosition. */
internal fun LinearLayoutManager.c2(): Int = findLastVisibleItemPosition()

/** addOnScrollListener. */
internal fun RecyclerView.l(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** addOnChildAttachStateChangeListener. */
internal fun RecyclerView.j(listener: RecyclerView.OnChildAttachStateChangeListener) = addOnChildAttachStateChangeListener(listener)

/** removeOnScrollListener. */
internal fun RecyclerView.Z0(listener: RecyclerView.OnScrollListener) = removeOnScrollListener(listener)

/** removeOnChildAttachStateChangeListener. */
internal fun RecyclerView.X0(listener: RecyclerView.OnChildAttachStateChangeListener) = removeOnChildAttachStateChangeListener(listener)
