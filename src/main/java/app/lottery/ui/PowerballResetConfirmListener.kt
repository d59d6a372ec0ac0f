/*
 * Confirming the reset zeroes the saved Powerball state through SimulatorStorage, then reads it
 * back and reconciles it with the saved tickets, much like PowerballSimulatorFragment.onStart. The
 * reconciled list is written directly to the package-named preferences under "powersim", and a
 * running PowerballSimulatorService is flagged to reload. The fragment's container and rowViews
 * are rebuilt together so they stay index-aligned with simulations.
 */
package app.lottery.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.veldenia.powerball.R
import com.veldenia.powerball.new_view.PowerballSimulatorService
import com.veldenia.powerball.new_view.data.SimulatorData
import com.google.gson.Gson

/**
 * Dialog button handler that wipes the saved simulations, then rebuilds them from the saved
 * "powerball" tickets and redraws the rows.
 */
class PowerballResetConfirmListener(val fragment:PowerballSimulatorFragment) : DialogInterface.OnClickListener {

    /**
     * The which argument is never read, so any dialog button carrying this listener performs the
     * full reset.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {

        // The empty list and a zero offset are persisted before reloading, so the rebuild below
        // starts from the cleared state.
        fragment.simulations.clear()
        // attachedContext is set in the fragment's onAttach, so the fragment must be attached when
        // the dialog is confirmed.
        val context = fragment.attachedContext
        SimulatorStorage.saveSimulations(context, fragment.simulations, "powersim")
        SimulatorStorage.savePowerballPlayCount(context, 0)

        val tickets = SimulatorStorage.loadTickets(context, "powerball")

        // Reassigned from storage rather than kept as the cleared in-memory list.
        fragment.simulations = SimulatorStorage.loadSimulations(context, "powersim")
        val offset = SimulatorStorage.loadPowerballPlayCount(context)

        // Set when any simulation matches a ticket or one is added. Only then is the list written
        // back.
        var needToSave = false
        // With no saved tickets, everything up to the dismiss is skipped, so the saved list stays
        // empty.
        if (tickets.size > 0) {
            // First delete the old simulation data no longer used
            for (i in fragment.simulations.indices) {
                var found = false
                for (j in tickets.indices) {
                    // Whole number strings are compared, so the same numbers in another order or
                    // with other spacing don't match.
                    if (fragment.simulations[i].number!! == tickets[j].numbers) {
                        needToSave = true
                        found = true
                    }
                }
                if (!found) {
                    fragment.simulations.removeAt(i)
                }
            }
            // Add new tickets
            for (i in tickets.indices) {
                var found = false
                for (j in fragment.simulations.indices) {
                    if (tickets[i].numbers == fragment.simulations[j].number!!) {
                        found = true
                    }
                }
                // Added entries join the list searched above, so a ticket saved twice still gets
                // only one simulation.
                if (!found) {
                    val data = SimulatorData()
                    data.setNumber(tickets[i].numbers)
                    // New entries start counting plays from the current offset, which is 0 after
                    // the reset above.
                    data.setOfsetPlays(offset)
                    fragment.simulations.add(data)
                    needToSave = true
                }
            }

            // If there is a change then write the data to persistents
            if (needToSave) {
                // Serialized with the list's declared element type, so reading the key back yields
                // SimulatorData objects.
                val string =
                    Gson().toJson(fragment.simulations, SimulatorDataListTypeToken().type)
                val preferences =
                    context
                        .getSharedPreferences(context.packageName, 0)
                val edit = preferences.edit()
                // Same key that saveSimulations and loadSimulations use, so the next load sees
                // this list.
                edit.putString("powersim", string)
                // commit writes synchronously, so the list is stored before a running service is
                // flagged below.
                edit.commit()
                // Flags a running service so it picks up the changed list.
                if (PowerballSimulatorService.running) PowerballSimulatorService.reloadData = true
            }

            // Rows are rebuilt from scratch, keeping rowViews in step with the container's
            // children.
            fragment.simulatorContainer.removeAllViews()
            fragment.rowViews.clear()

            // Get the service that will let us "inflate"
            // the xml
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            for (i in fragment.simulations.indices) {
                // Inflated without a parent, so the layout's root layout parameters are dropped
                // and addView gives it the container's defaults.
                val rowView = inflater.inflate(R.layout.power_sim, null)
                rowView.findViewById<View>(R.id.includesim)
                val balls = arrayOf(
                    rowView.findViewById<View>(R.id.ball1) as TextView,
                    rowView.findViewById<View>(R.id.ball2) as TextView,
                    rowView.findViewById<View>(R.id.ball3) as TextView,
                    rowView.findViewById<View>(R.id.ball4) as TextView,
                    rowView.findViewById<View>(R.id.ball5) as TextView,
                    rowView.findViewById<View>(R.id.ball6) as TextView
                )
                val winView = rowView.findViewById<View>(R.id.win) as TextView
                // Unlike onStart in PowerballSimulatorFragment, no fillSimulatorStats call
                // follows, so a rebuilt row shows its numbers with the stats lines as inflated.
                winView.setText("")
                // For example, "05 12 23 34 45 10" splits into six tokens for ball1 to ball6. More
                // than six tokens would index past balls.
                var numbers = fragment.simulations[i].number!!.split(" ").toTypedArray()
                for (j in numbers.indices) {
                    balls[j].setText(numbers[j])
                }
                fragment.rowViews.add(rowView)
                fragment.simulatorContainer.addView(rowView)
            }
        }
        // Dismissed in every case. With no saved tickets, the existing rows stay on screen.
        dialog!!.dismiss()
    }
}
