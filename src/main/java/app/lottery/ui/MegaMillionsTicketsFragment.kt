/*
 * Shows the saved Mega Millions tickets in a list. Every onStart reads the JSON text stored under
 * "megamillions" in the preferences file named after the package and turns it into Ticket objects
 * with Gson. It then binds them through a new TicketAdapter whose delete requests go to a
 * MegaMillionsDeleteRequester. The fields are therefore replaced on each start and always refer to
 * the latest load.
 */
package app.lottery.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldenia.powerball.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MegaMillionsTicketsFragment: Fragment() {

    /**
     * Assigned in onStart; reading it before the first start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tickets: ArrayList<Ticket>
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: TicketAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pick_mega_millions_tickets, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()

        // The list is rebuilt from preferences on every start, so saved changes show whenever the
        // fragment comes back.
        recyclerView = requireView().findViewById(R.id.megaRecycle)

        val context = requireContext()
        // The TypeToken keeps the element type, so Gson builds Ticket objects rather than maps.
        val type: Type = object : TypeToken<ArrayList<Ticket?>?>() {}.type

        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // A missing key returns "", which leads to an empty list below.
        val allTickets = prefs.getString("megamillions", "")

        val gson = Gson()
        // Any stored text other than the empty string goes to Gson, so the key must hold a JSON
        // array of tickets.
        tickets = if (allTickets != "") {
            gson.fromJson(allTickets, type)
        } else {
            ArrayList()
        }

        // The default orientation stacks the tickets vertically, one per row.
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        // "megamillions" is not "powerball", so the adapter uses the balls1 layout.
        adapter = TicketAdapter(this, tickets, "megamillions")
        recyclerView.adapter = adapter
        // The adapter is new on every start, so the requester is attached to it each time; it
        // receives this fragment, which owns the tickets and adapter fields.
        adapter.listener = MegaMillionsDeleteRequester(this)
    }

    override fun onResume() {
        super.onResume()
    }

}
