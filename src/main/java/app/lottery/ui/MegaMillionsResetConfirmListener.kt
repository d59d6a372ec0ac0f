/*
 * Handles the confirm button of the simulator reset dialog. It empties the fragment's simulations
 * and stores the empty list and a zero play count, then reloads the saved tickets and simulations.
 * It reconciles the two so each ticket has one simulation, writes the result to shared preferences
 * if anything changed, and flags a running service to reload. Finally it rebuilds the row views.
 * It works directly on the fragment's public fields, so the fragment must already be attached and
 * its views created.
 */
package app.lottery.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.veldenia.powerball.new_view.MegaMillionsSimulatorService
import com.veldenia.powerball.new_view.data.SimulatorData
import com.google.gson.Gson

/**
 * Clears stored simulation results under "megasim", resets the offset to 0, then rebuilds one
 * simulation per saved ticket and redraws the rows.
 */
class MegaMillionsResetConfirmListener(private val fragment: MegaMillionsSimulatorFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog : DialogInterface,which:Int) {
        // Clearing before the save makes the stored list empty. The fragment's own list is then
        // replaced by the reload below.
        fragment.simulations.clear()
        SimulatorStorage.saveSimulations(fragment.attachedContext, fragment.simulations, "megasim")
        // The stored play count is reset together with the list, so neither keeps totals from
        // before the reset.
        SimulatorStorage.saveMegaMillionsPlayCount(fragment.attachedContext, 0L)

        val tickets = SimulatorStorage.loadTickets(fragment.attachedContext, "megamillions")
        // Read back after the save, so this starts from the just-cleared list.
        fragment.simulations = SimulatorStorage.loadSimulations(fragment.attachedContext, "megasim")

        val sharedPref = fragment.attachedContext.getSharedPreferences(
            fragment.attachedContext.getPackageName(), Context.MODE_PRIVATE)
        // A missing "megalong" reads as 0.
        val savedPlayCount = sharedPref.getLong("megalong",0)

        // With no saved tickets, the existing rows stay on screen and only the dialog closes.
        if(tickets.size > 0){
            // needToSave starts false, so when no simulation matches and none is added nothing is
            // written here; the emptied list was already saved above.
            var needToSave = false
            // remove all existing simulation data that does not have matching PLAY
            for(i in fragment.simulations.indices){
                var found = false
                for(j in tickets.indices){
                    // Matching is exact string equality, so the same numbers spaced or ordered
                    // differently count as different sets. number must be non-null or the !!
                    // throws.
                    if(fragment.simulations[i].number!! == tickets[j].numbers){
                        found = true
                        needToSave = true
                    }
                }

                if(!found){
                    fragment.simulations.removeAt(i)
                }
            }

            // add data for any PLAYS that do not have simulation data
            for(i in tickets.indices){
                var found = false
                for(j in fragment.simulations.indices){
                    if(tickets[i].numbers == fragment.simulations[j].number!!){
                        found = true
                    }
                }

                if(!found){
                    // For example, with two tickets and an emptied list, both are added here, each
                    // starting at savedPlayCount, and needToSave becomes true.
                    val simulatorData = SimulatorData()
                    simulatorData.number = tickets[i].numbers
                    // New entries take the current "megalong" value as their starting offset.
                    simulatorData.ofsetPlays = savedPlayCount
                    fragment.simulations.add(simulatorData)
                    needToSave = true
                }
            }

            // Written back only when a simulation matched a ticket or a new one was created.
            if(needToSave){
                // The type token carries the element type that the erased ArrayList class lacks,
                // so Gson writes each element as SimulatorData.
                val json = Gson().toJson(fragment.simulations, SimulatorDataListTypeToken().type)
                val sharedPref = fragment.attachedContext.getSharedPreferences(fragment.attachedContext.getPackageName(), Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putString("megasim", json)
                // commit writes synchronously, so the data is stored before the service is told to
                // reload.
                editor.commit()
                if(MegaMillionsSimulatorService.running){
                    // A running service picks up the new list through this flag.
                    MegaMillionsSimulatorService.reloadData = true
                }
            }

            fragment.simulatorContainer.removeAllViews()
            // rowViews is cleared together with the container, so both hold one view per
            // simulation, in list order.
            fragment.rowViews.clear()
            // Rows are inflated with a null parent, so each row gets default layout params from
            // the container when it is added.
            val inflater = fragment.attachedContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            for(i in fragment.simulations.indices) {
                val simulationView = inflater.inflate(com.veldenia.powerball.R.layout.mega_sim, null)
                val simBoxes = simulationView.findViewById<View>(com.veldenia.powerball.R.id.includesim1)
                val ball1TextView = simulationView.findViewById<TextView>(com.veldenia.powerball.R.id.ball1m)
                val ball2TextView = simulationView.findViewById<TextView>(com.veldenia.powerball.R.id.ball2m)
                val ball3TextView = simulationView.findViewById<TextView>(com.veldenia.powerball.R.id.ball3m)
                val ball4TextView = simulationView.findViewById<TextView>(com.veldenia.powerball.R.id.ball4m)
                val ball5TextView = simulationView.findViewById<TextView>(com.veldenia.powerball.R.id.ball5m)
                val ball6TextView = simulationView.findViewById<TextView>(com.veldenia.powerball.R.id.ball6m)
                val winView = simulationView.findViewById<TextView>(com.veldenia.powerball.R.id.winm)
                // Unlike the fragment's onStart, this rebuild fills only the balls and clears the
                // win text; the stat lines keep their inflated text.
                winView.text = ""

                val balls: Array<TextView> = arrayOf(
                    ball1TextView,
                    ball2TextView,
                    ball3TextView,
                    ball4TextView,
                    ball5TextView,
                    ball6TextView
                )

                // number is split on single spaces, and each part fills one ball view;
                // balls has six entries, so number must split into at most six parts.
                val numbers = fragment.simulations[i].number!!.split(" ")
                for(j in numbers.indices){
                    // For example, "3 15 27 44 60 12" fills ball1m through ball6m in order.
                    balls[j].text = numbers[j]
                }
                fragment.rowViews.add(simulationView)
                fragment.simulatorContainer.addView(simulationView)
            }
        }

        dialog.dismiss()
    }
}
