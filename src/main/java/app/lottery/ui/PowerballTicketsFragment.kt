/*
 * Shows the saved Powerball tickets. Each onStart parses the JSON under "powerball" in the
 * package-named preferences into Ticket objects. It wraps them in a new TicketAdapter and sets a
 * PowerballDeleteRequester as its listener, so tickets, recyclerView and adapter always refer to
 * the latest load. The retained instance keeps these fields through a configuration change, and
 * the next onStart replaces them anyway.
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

class PowerballTicketsFragment: Fragment() {

    /**
     * Unset until the first onStart; reading it earlier throws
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
        return inflater.inflate(R.layout.fragment_pick_powerball_tickets, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()

        // Reloaded on every start, so the list always matches what is saved under "powerball".
        recyclerView = requireView().findViewById(R.id.powerRecycle)

        val context = requireContext()
        // Without the TypeToken, Gson would fill the list with maps instead of Ticket objects.
        val type: Type = object : TypeToken<ArrayList<Ticket?>?>() {}.type
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // A missing key returns "", so the fragment starts from an empty list.
        val allTickets = prefs.getString("powerball", "")

        val gson = Gson()
        // Gson gets any stored text except the empty string, so the saved value must be a JSON
        // array of tickets.
        tickets = if (allTickets != "") {
            gson.fromJson(allTickets, type)
        } else {
            ArrayList()
        }
        // The manager's default vertical orientation puts one ticket per row.
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        // Only this exact name selects the balls layout in the adapter.
        adapter = TicketAdapter(this, tickets, "powerball")
        recyclerView.adapter = adapter
        // The adapter is new on every start, so the requester, which holds this fragment, is
        // attached to it each time.
        adapter.listener = PowerballDeleteRequester(this)

    }

    override fun onResume() {
        super.onResume()
    }

}
