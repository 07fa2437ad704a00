/*
 * Shows achievements in a horizontal RecyclerView fed by AchievementsEpoxyController, with a
 * SublistTitlesController attached to the list and the controller. When the view is created, a
 * main-thread coroutine collects the achievement flow for the chosen filter and passes each
 * emission to the controller as a new state. Resume and pause mark session start and end on cl,
 * and destroying the view cancels the collection and detaches the titles.
 */
package com.netflix.mediaclient.ui.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netflix.games.achievements.uiInfra.api.NetworkError as AchievementFilter
import com.netflix.games.achievements.uiInfra.api.models.ParseError as AchievementType
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The achievements list of the current profile, unlocked then locked, with a title over each
 * sublist.
 */
class AchievementsFragment : Fragment() {
    private val cl = AchievementsCL()
    private var titles: SublistTitlesController? = null
    private var job: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.achievements_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The card width is read in pixels from resources and given to the controller.
        val controller = AchievementsEpoxyController(resources.getDimensionPixelSize(R.dimen.achievement_card_width))
        val list = view.requireViewById<RecyclerView>(R.id.achievements_list)
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        list.adapter = controller.adapter
        titles = SublistTitlesController(view.requireViewById(R.id.achievements_titles), controller).also { it.attach(list) }
        val filter = AchievementFilter(setOf(AchievementType.NetworkError.JSONException, AchievementType.AuthFailureError.NetworkError))
        // This scope is not tied to the view lifecycle, so onDestroyView must cancel the job, or
        // setData keeps running after the view is gone.
        job = CoroutineScope(Dispatchers.Main).launch {
            com.netflix.games.achievements.uiInfra.b.ParseError.ParseError().NetworkError(filter).collect {
                controller.setData(AchievementsState(achievements = it))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        cl.navigationLevelSessionStart()
    }

    override fun onPause() {
        cl.navigationLevelSessionEnd()
        super.onPause()
    }

    /**
     * Clearing job and titles lets a recreated view start fresh without holding the old list.
     */
    override fun onDestroyView() {
        job?.cancel()
        job = null
        titles?.detach()
        titles = null
        super.onDestroyView()
    }
}
