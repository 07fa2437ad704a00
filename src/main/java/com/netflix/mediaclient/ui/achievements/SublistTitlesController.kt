/*
 * Floats one title view per sublist over a horizontally laid out Epoxy RecyclerView, placing each
 * title where its sublist's first card sits. attach() registers scroll, child attach/detach and
 * model-build listeners on the list and its adapter. After each build, the titles are recreated
 * from the width provider's map. Every event then calls updateTitles, which hides all titles and
 * shows and positions the ones for visible cards. recyclerView and epoxyAdapter are set together
 * by attach and cleared together by detach, which attach calls first so listeners are never added
 * twice.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.util.l10n.AuthFailureError
import com.netflix.nfgsdk.R

/**
 * The container is emptied on every build and on detach, so it should hold only these title views.
 */
class SublistTitlesController(
    private val container: ViewGroup,
    private val sublistWidthProvider: SublistWidthProvider,
) {
    private val context: Context = container.context
    private var recyclerView: RecyclerView? = null
    private var epoxyAdapter: EpoxyControllerAdapter? = null
    /**
     * Holds one title per sublist key in the last width map, and is empty after detach until the
     * next build.
     */
    private val titleViews = mutableMapOf<SublistType, TextView>()

    private fun updateTitles() {
        val recyclerView = recyclerView
        val adapter = epoxyAdapter

        // Before attach or after detach, nothing is updated.
        if (recyclerView == null || adapter == null) return

        // Hiding every title first keeps the titles of sublists that scrolled out of view hidden.
        titleViews.forEach { (_, v) ->
            v.visibility = View.INVISIBLE
        }

        // With any other layout manager, all titles stay hidden.
        val lm = recyclerView.layoutManager as? LinearLayoutManager? ?: return

        // On an empty list both positions are NO_POSITION, so the loop range 0..-1 below is empty.
        val firstVisibleIndex = lm.findFirstVisibleItemPosition()
        val lastVisibleIndex = lm.findLastVisibleItemPosition()

        // The first visible card always gets its title; later ones only when they start a sublist.
        updateTitleAt(adapter, firstVisibleIndex, false)
        // Each visible card with posInSublist 0 places its own sublist's title, so two titles show
        // when a sublist boundary is on screen.
        for (n in firstVisibleIndex + 1..lastVisibleIndex) {
            updateTitleAt(adapter, n, true)
        }
    }

    private fun updateTitleAt(adapter: EpoxyControllerAdapter, position: Int, skipIfNotFirst: Boolean) {
        if (position == RecyclerView.NO_POSITION) return

        val model = adapter.getModelAtPosition(position)

        // Models other than achievement cards are ignored.
        if (model is AchievementCardModel_ && (model.posInSublist == 0 || !skipIfNotFirst)) {
            positionTitle(adapter, model)
        }
    }

    private fun positionTitle(adapter: EpoxyControllerAdapter, model: AchievementCardModel_) {
        // If the card has no bound holder, its title keeps the INVISIBLE state set by
        // updateTitles.
        val holder = adapter.boundViewHolders.getHolderForModel(model)?.holder as? AchievementCardModel.Holder? ?: return
        val type = model.sublistType ?: return
        val title = titleViews[type] ?: return
        title.visibility = View.VISIBLE

        val cardIndexInSublist = model.posInSublist
        val startMargin = (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams?)?.marginStart ?: 0
        val endMargin = (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams?)?.marginEnd ?: 0
        val cardWidthPlusMargins = holder.itemView.width +
            startMargin +
            endMargin
        // With a 300px card and 8px margins on each side, a card at posInSublist 2 gives 316 * 2 =
        // 632, the distance back to the sublist's first card.
        val offsetX = (cardWidthPlusMargins) * cardIndexInSublist

        // Direction comes from the first locale of the configuration reached through
        // AuthFailureError.ParseError, not from the view's own layout direction.
        val isRtl = TextUtils.getLayoutDirectionFromLocale(
            AuthFailureError.ParseError(context).resources.configuration.locales.get(0)
        ) == View.LAYOUT_DIRECTION_RTL
        // In RTL the first card lies to the right, so the title's right edge meets that card's
        // right edge: 632 - 400 + 300 = 532 for a 400px title. In LTR the title starts 632px to
        // the left.
        val ltrStartX = if (isRtl) {
            offsetX - title.width + holder.itemView.width
        } else {
            -offsetX
        }

        // itemView.x includes translationX, so the title first jumps to the card's current,
        // possibly shifted, position.
        title.x = ltrStartX + holder.itemView.x

        // While the card is translated, the title then animates toward the position based on left,
        // which leaves out the translation.
        if (holder.itemView.translationX != 0f) {
            title.animate().apply {
                cancel()
                interpolator = AccelerateDecelerateInterpolator()
                x((ltrStartX + holder.itemView.left).toFloat())
            }
        }
    }

    /**
     * Recomputes titles on every scroll delta so they follow the cards.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateTitles()
        }
    }

    // Recreates one title view per sublist after each model build.
    private val modelBuildListener = OnModelBuildFinishedListener {
        titleViews.clear()
        container.removeAllViews()

        // A null map leaves no titles.
        sublistWidthProvider.sublistTypeWidthMap?.forEach { (sublist, width) ->
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.achievement_card_list_title, container, false)
            // Index -1 appends the view to the end.
            container.addView(view, -1)
            titleViews[sublist] =
                (view as TextView).apply {
                    val (titleStr, titleDescStr) = when (sublist) {
                        SublistType.LOCKED -> Pair(
                            context.getString(R.string.achievement_list_title_locked),
                            context.getString(R.string.achievement_list_title_locked_a11y)
                        )
                        SublistType.UNLOCKED -> Pair(
                            context.getString(R.string.achievement_list_title_unlocked),
                            context.getString(R.string.achievement_list_title_unlocked_a11y)
                        )
                    }

                    text = titleStr
                    contentDescription = titleDescStr
                    this.width = width
                }
        }

        // Repositions at once, because a build alone may not fire a scroll or attach event.
        updateTitles()
    }

    /**
     * Attaching or detaching children changes the visible range and the bound holders that
     * positionTitle reads.
     */
    private val childAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            updateTitles()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            updateTitles()
        }
    }

    fun attach(rv: RecyclerView) {
        detach()

        // A failed attach has already run detach, so the controller is left detached.
        val adapter = rv.adapter as? EpoxyControllerAdapter? ?:
            throw IllegalStateException("This class only works with RecyclerView that has EpoxyControllerAdapter set as its adapter")

        epoxyAdapter = adapter

        rv.addOnScrollListener(scrollListener)

        rv.addOnChildAttachStateChangeListener(childAttachStateChangeListener)

        recyclerView = rv

        // Titles first appear on the next model build, because detach has just cleared them.
        epoxyAdapter?.addModelBuildListener(modelBuildListener)
    }

    /**
     * Every step is null-guarded, so this can also run when nothing is attached.
     */
    fun detach() {
        titleViews.clear()
        container.removeAllViews()

        recyclerView?.apply {
            // Remove old scroll listener that was attached.
            removeOnScrollListener(scrollListener)
            removeOnChildAttachStateChangeListener(childAttachStateChangeListener)
        }

        recyclerView = null

        epoxyAdapter?.removeModelBuildListener(modelBuildListener)
        epoxyAdapter = null
    }

    /**
     * Its map keys decide which titles exist and its values set their widths.
     */
    interface SublistWidthProvider {
        var sublistTypeWidthMap: Map<SublistType, Int>?
    }

    /**
     * Declaration order does not set display order; AchievementsEpoxyController does.
     */
    enum class SublistType {
        UNLOCKED,
        LOCKED
    }
}
