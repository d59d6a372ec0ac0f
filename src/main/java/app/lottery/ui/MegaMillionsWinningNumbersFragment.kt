/*
 * Builds the Mega Millions draw list. onActivityCreated resets draws and insertPosition together
 * and wraps the new list in a DrawAdapter. It then passes the fragment, the RecyclerView and the
 * adapter to MegaMillionsLoadCoroutine, which writes into the same public draws list and position.
 * Each new view therefore starts from an empty list and position 0.
 */
package app.lottery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldenia.powerball.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lists past Mega Millions draws from a public JSON feed in a RecyclerView, filled in the
 * background after the view is set up; the twin of PowerballWinningNumbersFragment.
 */
class MegaMillionsWinningNumbersFragment : Fragment() {

    /** Next insert position in draws; advanced by MegaMillionsLoadCoroutine for every draw added. */
    @JvmField var insertPosition: Int = 0
    /**
     * Stays false when the fragment has no arguments or no "param1" key, since getBoolean defaults
     * to false; it is only passed on to the adapter.
     */
    private var argFlag: Boolean = false
    /**
     * Built once per instance; setting the "feed.host" system property changes only the host, and
     * the resource path stays fixed.
     */
    val feedUrl = System.getProperty("feed.host", "https://data.ny.gov") + "/resource/5xaw-6ayf.json"
    var draws = ArrayList<DrawEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.argFlag = it.getBoolean("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_powerball, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        insertPosition = 0
        draws = ArrayList<DrawEntry>()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycle)
        // Tells the RecyclerView that its own size doesn't depend on the adapter's contents, so
        // item changes skip a full relayout of the view.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = DrawAdapter(draws, recyclerView, "MegaMillions", this.argFlag, requireContext())
        recyclerView.adapter = adapter

        // load the draw history in the background
        GlobalScope.launch {
            MegaMillionsLoadCoroutine(this@MegaMillionsWinningNumbersFragment, recyclerView, adapter).run()
        }
    }
}
