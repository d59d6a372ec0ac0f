/*
 * Shows each ticket as a card in a RecyclerView list. onCreateViewHolder inflates an empty card,
 * and TicketViewHolder keeps that card's LinearLayout. onBindViewHolder then inflates a fresh row
 * of ball views for the ticket at that position, choosing the layout by whether gameName is
 * "powerball". It fills the balls from the ticket's space-separated numbers and puts the row into
 * the card's container.
 */
package app.lottery.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.veldenia.powerball.R

class TicketAdapter internal constructor(fragment: Fragment, var tickets: ArrayList<Ticket>, private val gameName: String): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     @JvmField var listener: TicketListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView . ViewHolder {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.cardview, parent, false)
        // Passing parent with attachToRoot false gives the card its layout params from the list
        // without adding it, since RecyclerView adds it itself; the parent's Context is kept in
        // the holder for the later inflation.
        return TicketViewHolder(parent.context, card)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TicketViewHolder.
        val holder = viewHolder as TicketViewHolder

        val remove: TextView
        val removeListener: View.OnClickListener
        // Any gameName other than exactly "powerball" takes the balls1 layout and its ids ending
        // in m.
        if (gameName == "powerball") {
            val inflater: LayoutInflater = holder.context.getSystemService (Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no root, so the row's own layout_ attributes are not applied; addView
            // later gives it default params.
            val row: View = inflater.inflate(R.layout.balls, null)
            val ball1 = row.findViewById<TextView>(R.id.ball1)
            val ball2 = row.findViewById<TextView>(R.id.ball2)
            val ball3 = row.findViewById<TextView>(R.id.ball3)
            val ball4 = row.findViewById<TextView>(R.id.ball4)
            val ball5 = row.findViewById<TextView>(R.id.ball5)
            val ball6 = row.findViewById<TextView>(R.id.ball6)
            val multi = row.findViewById<TextView>(R.id.multi)
            multi.text = "Multiplier: false"
            remove = row.findViewById<TextView>(R.id.win)
            remove.text = holder.context.resources.getString(R.string.remove)
            val balls = arrayOf(ball1, ball2, ball3, ball4, ball5, ball6)
            val current = tickets[position]
            // numbers must be non-null and hold at most six values split by single spaces: "3 14
            // 15 26 35 9" fills all six balls, five values leave ball6 with the layout's text, and
            // seven would index past the array.
            val numbers = current.numbers!!.split(" ")
            for (i in numbers.indices) {
                balls[i].text = numbers[i]
            }
            // A reused card drops the row of the ticket it showed before.
            holder.container.removeAllViews()
            holder.container.addView(row)
            removeListener = HolderClickListener(this, holder)
        } else {
            val inflater: LayoutInflater = holder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val row: View = inflater.inflate(R.layout.balls1, null)
            val ball1m = row.findViewById<TextView>(R.id.ball1m)
            val ball2m = row.findViewById<TextView>(R.id.ball2m)
            val ball3m = row.findViewById<TextView>(R.id.ball3m)
            val ball4m = row.findViewById<TextView>(R.id.ball4m)
            val ball5m = row.findViewById<TextView>(R.id.ball5m)
            val ball6m = row.findViewById<TextView>(R.id.ball6m)
            val multim = row.findViewById<TextView>(R.id.multim)
            multim.text = "Multiplier: false"
            remove = row.findViewById<TextView>(R.id.winm)
            remove.text = holder.context.resources.getString(R.string.remove)
            val balls = arrayOf(ball1m, ball2m, ball3m, ball4m, ball5m, ball6m)
            val current = tickets[position]
            val numbers = current.numbers!!.split(" ")
            for (i in numbers.indices) {
                balls[i].text = numbers[i]
            }
            // A reused card drops the row of the ticket it showed before.
            holder.container.removeAllViews()
            holder.container.addView(row)
            removeListener = HolderTapListener(this, holder)
        }
        // Both branches set remove and removeListener, so this one call covers either layout.
        remove.setOnClickListener(removeListener)
    }

    internal class TicketViewHolder(val context: Context, itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the card is created, then reused on every bind of this holder.
         */
        val container: LinearLayout = itemView.findViewById(R.id.linear)
    }

}
