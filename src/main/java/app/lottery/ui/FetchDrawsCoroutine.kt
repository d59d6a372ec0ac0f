package app.lottery.ui

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.veldenia.powerball.new_view.data.power.PowerballData
import com.google.gson.Gson
import java.net.URL

/**
 * Any exception is logged and ends the load early; draws already added stay in the list.
 */
internal fun PowerballWinningNumbersFragment.fetchDraws(recyclerView: RecyclerView, adapter: DrawAdapter){

     try {
        val url = URL(feedUrl)
        val bytes = url.readBytes()
        val json = String(bytes, Charsets.UTF_8)
        Log.d("jsondata", "${json}")

        val feed = Gson().fromJson(json, PowerballData::class.java)

        for (item in feed) {

            val draw = DrawEntry()
            draw.setDate(item.draw_date)
            draw.setNumbers(item.winning_numbers)
            draw.setMultiplier(item.multiplier)
            // insertPosition starts at 0 and rises by one per item, so draws keep the feed's order. Posting
            // changes the list and insertPosition on the main thread, where the adapter reads them.
            recyclerView.post {
                this.draws.add(insertPosition, draw)
                PowerballScrollTask(adapter,this).run()

                ++insertPosition
            }
        }

    }catch(e : Exception){
        Log.e("exception coroutine", "exception $e")

    }
}
