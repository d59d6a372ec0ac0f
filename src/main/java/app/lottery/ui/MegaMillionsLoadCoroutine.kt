/*
 * Fetches a Mega Millions draw feed on the IO dispatcher, parses it with Gson, and adds each draw
 * to the fragment's list by posting one update per entry to the RecyclerView.
 */
package app.lottery.ui

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.veldenia.powerball.new_view.data.mega.MegamillionsData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class MegaMillionsLoadCoroutine (val fragment:MegaMillionsWinningNumbersFragment, val recyclerView:RecyclerView, val adapter:
DrawAdapter
) {

    suspend fun run() {

        // run() suspends until the fetch and parse finish, but the posted list updates may still
        // be pending when it returns.
        withContext(Dispatchers.IO) {
            try {
                val data =  URL(fragment.feedUrl).readText()
                Log.d("jsondata", data)

                val feed =  Gson().fromJson(data, MegamillionsData::class.java)
                for (item in feed) {
                    val drawEntry = DrawEntry()
                    drawEntry.setDate(item.draw_date)
                    // The winning numbers and mega ball are joined with one space, so "01 02 03 04
                    // 05" and "06" become "01 02 03 04 05 06".
                    drawEntry.setNumbers(item.winning_numbers + " " + item.mega_ball)
                    drawEntry.setMultiplier(item.multiplier)

                    // Inserting at the advancing position keeps the API's order. The list and the
                    // position change on the main thread, where the adapter reads them.
                    recyclerView.post {
                        fragment.draws.add(fragment.insertPosition, drawEntry)
                        // The scroll task runs before the increment, so it sees the position the
                        // entry was just inserted at.
                        MegaMillionsScrollTask(adapter, fragment).run()
                        fragment.insertPosition++
                    }
                }
            } catch (exception :Exception)  {
                // A failed fetch or parse is only logged, and entries already posted stay in the
                // list.
                Log.e("exception coroutine", "exception " + exception)
            }
        }
    }
}
