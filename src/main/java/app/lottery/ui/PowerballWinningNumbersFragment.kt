/*
 * Shows past draws in a RecyclerView: onCreate reads the param1 flag, onCreateView inflates the
 * layout, and onActivityCreated builds a fresh draws list, wires it into a DrawAdapter and starts
 * loadDraws in a coroutine. The adapter and the loader work on the same list and RecyclerView, so
 * rows show up as the loader adds them. Each onActivityCreated call starts over with an empty list
 * and insertPosition at 0.
 */
package app.lottery.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldenia.powerball.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.ActivitySetup

/**
 * Lists past Powerball draws from a public JSON feed in a RecyclerView, filled in the background
 * after the view is set up.
 */
class PowerballWinningNumbersFragment : Fragment() {

    override fun onStart(){
        super.onStart()
        // The "timer" tag is shared with onActivityCreated, so logcat shows when each of these
        // lifecycle steps ran.
        Log.d("timer", "onstart")
    }

    /**
     * Next insert position in draws; reset to 0 on each view setup and advanced by fetchDraws for
     * every item added.
     */
    @JvmField var insertPosition: Int = 0
    /**
     * Passed to DrawAdapter as its fourth argument; false unless the arguments hold param1 set to
     * true.
     */
    private var argFlag: Boolean = false
    /**
     * When the JVM property feed.host is set, its value replaces the default host; the resource
     * path is appended either way.
     */
    internal val feedUrl = System.getProperty("feed.host", "https://data.ny.gov") + "/resource/d6yy-54nr.json"
    internal var draws = ArrayList<DrawEntry>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity: FragmentActivity? = getActivity()
        insertPosition = 0
        // Replaced before the adapter is built so the adapter gets the new list rather than one
        // left from an earlier view.
        draws = ArrayList<DrawEntry>()

        // requireView throws IllegalStateException when onCreateView returned no view; by this
        // point the inflated layout exists.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycle)
        recyclerView.removeAllViews()
        // A fixed size tells RecyclerView that item changes leave its own bounds unchanged, so
        // inserts need no layout pass of the parent.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        val lm = LinearLayoutManager(activity)
        recyclerView.layoutManager = lm
        // argFlag is already set here because onCreate, which reads the arguments, runs before
        // onActivityCreated.
        val adapter = DrawAdapter(draws, recyclerView, "Powerball",this.argFlag, requireContext())
        recyclerView.adapter = adapter

        ActivitySetup.prepare(activity)

        // load the draw history in the background
        GlobalScope.launch {
            // Items are read on a background thread and reach the list through tasks posted to
            // recyclerView.
            loadDraws(recyclerView, adapter)}
        Log.d("timer", "onActivityCreated")
    }


    override fun onResume(){
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments or no "param1" key, argFlag stays false.
            this.argFlag = it.getBoolean("param1")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_powerball, container, false)

}
