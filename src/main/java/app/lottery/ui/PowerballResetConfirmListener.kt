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
class PowerballResetConfirmListener(val owner:PowerballSimulatorFragment) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {

        // The empty list and a zero offset are persisted before reloading, so the rebuild below
        // starts from the cleared state.
        owner.simulations!!.clear()
        val context = owner.attachedContext!!
        SimulatorStorage.saveSimulations(context, owner.simulations, "powersim")
        SimulatorStorage.saveOffset(context, 0)

        val matchTickets = SimulatorStorage.loadTickets(context, "powerball")

        // Reassigned from storage rather than kept as the cleared in-memory list.
        owner.simulations = SimulatorStorage.loadSimulations(context, "powersim")
        val offset = SimulatorStorage.getOffset(context)

        // Set when any simulation matches a ticket or one is added. Only then is the list written
        // back.
        var updateTicketFromMe = false
        if (matchTickets.size > 0) {
            // First delete the old simulation data no longer used
            for (i in owner.simulations?.indices!!) {
                var ticketLeft = false
                for (j in matchTickets.indices) {
                    if (owner.simulations?.get(i)?.getNumber()!! == matchTickets[j].numbers) {
                        updateTicketFromMe = true
                        ticketLeft = true
                    }
                }
                if (!ticketLeft) {
                    owner.simulations?.removeAt(i)
                }
            }
            // Add new tickets
            for (i in matchTickets.indices) {
                var found = false
                for (j in owner.simulations?.indices!!) {
                    if (matchTickets[i].numbers == owner.simulations?.get(j)?.getNumber()!!) {
                        found = true
                    }
                }
                if (!found) {
                    val data = SimulatorData()
                    data.setNumber(matchTickets[i].numbers)
                    // New entries start counting plays from the current offset, which is 0 after
                    // the reset above.
                    data.setOfsetPlays(offset)
                    owner.simulations?.add(data)
                    updateTicketFromMe = true
                }
            }

            // If there is a change then write the data to persistents
            if (updateTicketFromMe) {
                val string =
                    Gson().toJson(owner.simulations, SimulatorDataListTypeToken().type)
                val preferences =
                    context
                        .getSharedPreferences(context.packageName, 0)
                val edit = preferences.edit()
                // Same key that saveSimulations and loadSimulations use, so the next load sees
                // this list.
                edit.putString("powersim", string)
                edit.commit()
                // Flags a running service so it picks up the changed list.
                if (PowerballSimulatorService.running) PowerballSimulatorService.dirty = true
            }

            // Rows are rebuilt from scratch, keeping rowViews in step with the container's
            // children.
            owner.simulatorContainer!!.removeAllViews()
            owner.rowViews.clear()

            // Get the service that will let us "inflate"
            // the xml
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            for (i in owner.simulations?.indices!!) {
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
                val textViewdate = rowView.findViewById<View>(R.id.win) as TextView
                textViewdate.setText("")
                // For example, "05 12 23 34 45 10" splits into six tokens for ball1 to ball6. More
                // than six tokens would index past balls.
                var result = owner.simulations?.get(i)?.getNumber()!!.split(" ").toTypedArray()
                for (j in result.indices) {
                    balls[j].setText(result[j])
                }
                owner.rowViews.add(rowView)
                owner.simulatorContainer!!.addView(rowView)
            }
        }
        // Dismissed in every case. With no saved tickets, the existing rows stay on screen.
        di!!.dismiss()
    }
}
