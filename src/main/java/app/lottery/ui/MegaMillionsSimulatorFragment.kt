/*
 * Shows one row of simulation statistics per saved ticket and lets the user start, stop or reset a
 * background simulator service. onAttach keeps the Context and onCreateView finds the buttons and
 * the row container. onStart does the main work: it picks the live or stored simulation list,
 * reconciles it with the saved tickets, saves and flags the service when anything changed,
 * rebuilds the rows, wires the listeners and binds to a running service. onPause and onResume
 * detach and reattach the update listener, and onDestroy unbinds. Helper listener classes read and
 * write the public fields directly.
 */
package app.lottery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.veldenia.powerball.R
import com.veldenia.powerball.new_view.MegaMillionsSimulatorService
import com.veldenia.powerball.new_view.data.SimulatorData

class MegaMillionsSimulatorFragment : Fragment() {
    /**
     * Set in onAttach and used by onStart, onDestroy and the listener classes. Reading it before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var attachedContext: Context
    /**
     * Holds one inflated row per simulation, in the same order as simulations and rowViews.
     */
    lateinit var simulatorContainer: LinearLayout
    lateinit var resetButton: Button
    lateinit var startButton: Button
    /**
     * onStart and the reset listener replace this list rather than only clearing it, so code
     * holding an old reference does not see later changes.
     */
    var simulations: ArrayList<SimulatorData> = ArrayList()

    /**
     * Assigned only in onStart's ticket branch. onResume passes it to the service only when
     * simulatorService is non-null.
     */
    lateinit var serviceListener: MegaMillionsViewUpdater
    /**
     * Recreated only while unbound, so the object passed to unbindService in onDestroy is the same
     * one that was bound.
     */
    lateinit var serviceConnection: MegaMillionsServiceConnection
    @JvmField var isBound = false
    /**
     * onPause and onResume check this for null before changing the service's listener.
     */
    @JvmField var simulatorService: MegaMillionsSimulatorService? = null
    /**
     * Filled by onStart and by the reset listener; each of them first clears it together with
     * simulatorContainer's children.
     */
    @JvmField var rowViews = ArrayList<View>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Detach the listener while paused so the service stops pushing updates to this fragment;
     * onResume attaches it again.
     */
    override fun onPause() {
        super.onPause()
        if(simulatorService != null) {
            simulatorService!!.listener = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the listener that onPause removed. serviceListener is a lateinit set in
        // onStart's ticket branch.
        if(simulatorService != null) {
            simulatorService!!.listener = serviceListener
        }
    }

    override fun onStart() {
        super.onStart()

        // Tickets come back as a list of unknown element type, so each element is cast to Ticket
        // wherever its numbers are read.
        val tickets: MutableList<*> = SimulatorStorage.loadTickets(attachedContext, "megamillions")
        // While the service runs, its in-memory holder has the live counts. Reading the saved copy
        // instead would show stale stats, and the save below would then overwrite newer data.
        simulations = if(MegaMillionsSimulatorService.running) {
            MegaMillionsSimulatorService.SimulatorDataHolder.getData()
        }else {
            // This is the list that SimulatorStorage.saveSimulations writes under the same key
            // below.
            SimulatorStorage.loadSimulations(attachedContext, "megasim")
        }
        Log.d("powerservice", "fragment size: $simulations")

        val prefs = attachedContext.getSharedPreferences(attachedContext.packageName, Context.MODE_PRIVATE)
        // A missing entry reads as 0, so new sets then start at offset 0 while the service is not
        // running.
        val savedPlayCount = prefs.getLong("megalong", 0)

        //nothing to simulate without saved megamillions sets

        if(tickets.size > 0) {

            // Set when the list changes in either pass, so unchanged lists are not written back.
            var needToSave = false
            //walk backwards so removals don't shift the entries still to be checked
            for (i in simulations.indices.reversed()) {
                // For example, with simulations for sets A, B and C and tickets for A and C, i
                // runs 2, 1, 0. B at index 1 is removed, and A at index 0 is still checked in
                // place.
                var found = false
                for (j in tickets.indices) {
                    try {
                        // If this comparison throws, the entry counts as not found and is removed
                        // below.
                        if(simulations[i].number == (tickets[j] as Ticket).numbers) {
                            found = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if(!found) {
                    //set is no longer saved, drop its simulation
                    try {
                        simulations.removeAt(i)
                        // needToSave is set only when the removal itself succeeded.
                        needToSave = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            //add new sets to the simulation list
            for (i in tickets.indices) {
                var found = false
                for (j in simulations.indices) {
                    // Sets already present, including those kept by the pass above, are skipped.
                    // If two tickets have equal numbers, only one simulation is added for them.
                    if ((tickets[i] as Ticket).numbers == simulations[j].number) {
                        found = true
                    }
                }
                //add set to simulation list
                if (!found) {
                    // A new set starts from the current play count: the service's live count while
                    // it runs, otherwise the saved "megalong" total. For example, if 5000 plays
                    // have run when the set appears, its offset is 5000.
                    val simulatorData = SimulatorData()
                    simulatorData.number = (tickets[i] as Ticket).numbers
                    if (MegaMillionsSimulatorService.running) {
                        simulatorData.ofsetPlays = MegaMillionsSimulatorService.playCount
                    } else {
                        simulatorData.ofsetPlays = savedPlayCount
                    }
                    // For example, with tickets A and D and simulations for A only, D is appended
                    // after A, so rows follow simulation order, not ticket order.
                    simulations.add(simulatorData)
                    needToSave = true
                }
            }

            // Both passes set this one flag, so removals alone or additions alone are enough to
            // trigger a save.
            if(needToSave) {
                SimulatorStorage.saveSimulations(attachedContext, simulations, "megasim")
                // The running service holds its own copy of the list. Saving its play count and
                // setting reloadData flags it to pick up the added and removed sets.
                if(MegaMillionsSimulatorService.running) {
                    SimulatorStorage.saveMegaMillionsPlayCount(attachedContext, MegaMillionsSimulatorService.playCount)
                    MegaMillionsSimulatorService.reloadData = true
                }
            }

            //reset button
            resetButton.setOnClickListener(MegaMillionsResetListener(this))
            // Rows are inflated without a parent; addView below gives each one default layout
            // params from the container.
            val inflater = attachedContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            //build views to add; onStart runs again after the screen comes back, so drop the old rows
            simulatorContainer.removeAllViews()
            rowViews.clear()
            for (i in simulations.indices) {
                val model = simulations[i]

                val currentView = inflater.inflate(R.layout.mega_sim, null)
                val simLayoutMega = currentView.findViewById<View>(R.id.includesim1)
                // The array order decides which view each value fills: the first value goes to
                // ball1m and the sixth to ball6m.
                val balls = arrayOf(

                    currentView.findViewById<TextView>(R.id.ball1m),
                    currentView.findViewById<TextView>(R.id.ball2m),
                    currentView.findViewById<TextView>(R.id.ball3m),
                    currentView.findViewById<TextView>(R.id.ball4m),
                    currentView.findViewById<TextView>(R.id.ball5m),
                    currentView.findViewById<TextView>(R.id.ball6m)
                )
                val winView = currentView.findViewById<TextView>(R.id.winm)
                val winText = ""
                winView.text = winText
                // number must be non-null. It is split on single spaces into up to six values,
                // filling the ball views in order; with fewer values, the remaining balls keep
                // their inflated text.
                val numbers = model.number!!.split(" ")

                for (index in numbers.indices) {
                    val number = numbers[index]

                    balls[index].setText(number)
                }
                // Each row's stat lines come from the model's counts. A failure there is only
                // logged, and the row is still added.
                fillSimulatorStats(model, currentView)
                // rowViews and the container receive rows in the same order, so index i in either
                // matches simulations[i].
                rowViews.add(currentView)
                simulatorContainer.addView(currentView)
            }


            // A new listener is made on each onStart. Because onPause cleared the service's
            // reference, onResume hands the service this new one.
            serviceListener = MegaMillionsViewUpdater(this)
            // A connection still bound from an earlier onStart is kept, so stop or onDestroy can
            // release it.
            if (!isBound) {
                serviceConnection = MegaMillionsServiceConnection(this)
            }
            // The toggle listener is wired only here, after the list is reconciled and saved, so
            // the list matches the saved sets first.
            startButton.setOnClickListener(MegaMillionsToggleListener(this))

            // Binds only to a service that is already running and not bound yet, so opening the
            // screen never starts a simulation and coming back adds no second binding. isBound
            // records the bind for onDestroy.
            if(MegaMillionsSimulatorService.running && !isBound) {
                // The intent names the service class explicitly, so the bind goes to that service
                // only.
                val serviceIntent = Intent(
                    attachedContext,
                    MegaMillionsSimulatorService::class.java
                )
                attachedContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
                isBound = true
            }
        } else {
            // With no saved sets there is nothing to run or reset, so no listeners, rows or
            // binding are set up.
            startButton.isEnabled = false
            resetButton.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbind only if onStart bound; unbinding a connection that was never bound throws
        // IllegalArgumentException.
        if(isBound) {
            attachedContext.unbindService(serviceConnection)
        }
    }

    /**
     * Fills three lines for every prize tier: the hit count, then the average and minimum, each of
     * these two followed by a duration from getDays. An exception is only logged, and any tiers
     * after the failing view stay unfilled.
     */
    fun fillSimulatorStats(model: SimulatorData, currentView: View) {
        var tv1: TextView
        var tv2: TextView
        var tv3: TextView
        try {
            // getString needs the fragment attached. If it is not, the exception is caught below
            // and no line is filled.
            val years = getString(R.string.years)
            val weeks = getString(R.string.weeks)
            val avg = getString(R.string.average)
            val hits = getString(R.string.hits)
            val min = getString(R.string.minimum)
            //total
            tv1 = currentView.findViewById<View>(R.id.totalplays1) as TextView
            // Every duration comes from model.getDays with the same years and weeks words from
            // resources, so the units follow the app's language.
            val totalText = getString(R.string.totalplays) + ": " + model.plays +
                    " -- " + model.getDays(model.plays, years, weeks)
            tv1.text = totalText

            //jackpot
            tv1 = currentView.findViewById<View>(R.id.jackpothitm) as TextView
            tv1.text = hits + ": " + model.jackpotHits
            tv2 = currentView.findViewById<View>(R.id.jackpotavgm) as TextView
            tv2.text = (avg + ": " + model.jackpotAvg
                    + " -- " + model.getDays(model.jackpotAvg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.jackpotminm) as TextView
            tv3.text = (min + ": " + model.jackpotMin
                    + " -- " + model.getDays(model.jackpotMin, years, weeks))

            //five whiteballs
            tv1 = currentView.findViewById<View>(R.id.ball5hitm) as TextView
            tv1.text = hits + ": " + model.white5Hits
            tv2 = currentView.findViewById<View>(R.id.ball5avgm) as TextView
            tv2.text = (avg + ": " + model.white5Avg
                    + " -- " + model.getDays(model.white5Avg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.ball5minm) as TextView
            tv3.text = (min + ": " + model.white5Min
                    + " -- " + model.getDays(model.white5Min, years, weeks))

            //four whiteballs plus mega
            tv1 = currentView.findViewById<View>(R.id.ball4megathit) as TextView
            tv1.text = hits + ": " + model.white4PowHits
            tv2 = currentView.findViewById<View>(R.id.ball4megaavg) as TextView
            tv2.text = (avg + ": " + model.white4PowAvg
                    + " -- " + model.getDays(model.white4PowAvg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.ball4megamin) as TextView
            tv3.text = (min + ": " + model.white4PowMin
                    + " -- " + model.getDays(model.white4PowMin, years, weeks))

            //four whiteballs
            tv1 = currentView.findViewById<View>(R.id.ball4hitm) as TextView
            tv1.text = hits + ": " + model.white4Hits
            tv2 = currentView.findViewById<View>(R.id.ball4avgm) as TextView
            tv2.text = (avg + ": " + model.white4Avg
                    + " -- " + model.getDays(model.white4Avg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.ball4minm) as TextView
            tv3.text = (min + ": " + model.white4Min
                    + " -- " + model.getDays(model.white4Min, years, weeks))

            //three whiteballs plus mega
            tv1 = currentView.findViewById<View>(R.id.ball3megahit) as TextView
            tv1.text = hits + ": " + model.white3PowHits
            tv2 = currentView.findViewById<View>(R.id.ball3megaavg) as TextView
            tv2.text = (avg + ": " + model.white3PowAvg
                    + " -- " + model.getDays(model.white3PowAvg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.ball3megamin) as TextView
            tv3.text = (min + ": " + model.white3PowMin
                    + " -- " + model.getDays(model.white3PowMin, years, weeks))

            //three whiteballs
            tv1 = currentView.findViewById<View>(R.id.ball3hitm) as TextView
            tv1.text = hits + ": " + model.white3Hits
            tv2 = currentView.findViewById<View>(R.id.ball3avgm) as TextView
            tv2.text = (avg + ": " + model.white3Avg
                    + " -- " + model.getDays(model.white3Avg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.ball3minm) as TextView
            tv3.text = (min + ": " + model.white3Min
                    + " -- " + model.getDays(model.white3Min, years, weeks))

            //two whiteballs plus mega
            tv1 = currentView.findViewById<View>(R.id.ball2megahit) as TextView
            tv1.text = hits + ": " + model.white2PowHits
            tv2 = currentView.findViewById<View>(R.id.ball2megaavg) as TextView
            tv2.text = (avg + ": " + model.white2PowAvg
                    + " -- " + model.getDays(model.white2PowAvg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.ball2megamin) as TextView
            tv3.text = (min + ": " + model.white2PowMin
                    + " -- " + model.getDays(model.white2PowMin, years, weeks))

            //one whiteball plus mega

            tv1 = currentView.findViewById<View>(R.id.ball1megahit) as TextView
            tv1.text = hits + ": " + model.white1PowHits
            tv2 = currentView.findViewById<View>(R.id.ball1megaavg) as TextView
            tv2.text = (avg + ": " + model.white1PowAvg
                    + " -- " + model.getDays(model.white1PowAvg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.ball1megamin) as TextView
            tv3.text = (min + ": " + model.white1PowMin
                    + " -- " + model.getDays(model.white1PowMin, years, weeks))

            //mega ball only


            tv1 = currentView.findViewById<View>(R.id.megahit) as TextView
            tv1.text = hits + ": " + model.nowhitePowHits
            tv2 = currentView.findViewById<View>(R.id.megaavg) as TextView
            tv2.text = (avg + ": " + model.nowhitePowAvg
                    + " -- " + model.getDays(model.nowhitePowAvg, years, weeks))
            tv3 = currentView.findViewById<View>(R.id.megamin) as TextView
            tv3.text = (min + ": " + model.nowhitePowMin
                    + " -- " + model.getDays(model.nowhitePowMin, years, weeks))
        } catch (e: Exception) {
            // Catching here keeps one row's failure from stopping onStart's loop; that row is
            // still added with whatever lines were filled.
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for onStart, which needs a Context for storage, preferences, inflation and binding.
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_mega_simulator, container, false)
        // Only the running case is handled here; otherwise the button keeps its layout text.
        startButton = root.findViewById<Button>(R.id.startm)
        // A service left running from earlier keeps running, so the button must offer to stop it.
        if (MegaMillionsSimulatorService.running) {
            startButton.setText(R.string.stop)
        }

        resetButton = root.findViewById<Button>(R.id.resetm)
        // onStart adds rows to this container, and it runs after onCreateView, so the container is
        // found by then.
        simulatorContainer = root.findViewById<LinearLayout>(R.id.megasimlinear)
        return root
    }


}
