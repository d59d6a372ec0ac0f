/*
 * Suspends the caller until the fragment's fetchDraws, given the same RecyclerView and adapter,
 * has returned. It can only be called from a coroutine.
 */
package app.lottery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend internal fun PowerballWinningNumbersFragment.loadDraws(recyclerView: RecyclerView, adapter: DrawAdapter){
    // fetchDraws reads from the network, so it runs on the IO dispatcher instead of the calling
    // thread.
    withContext<Unit>(Dispatchers.IO){
        fetchDraws(recyclerView, adapter)
    }
}
