package app.lottery.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dialog.ConfirmDialog;

import java.util.ArrayList;

/**
 * Runs when the delete dialog closes. Only yes removes the ticket at position and rewrites the
 * saved list.
 */
public final class PowerballDeleteConfirmListener implements ConfirmDialog.OnResultListener {
    public final PowerballTicketsFragment owner;
    public final int position;
    @Override
    public void onResult(boolean yes) {
        PowerballTicketsFragment fragment = this.owner;
        int index = this.position;
        if (yes) {
            ArrayList<Ticket> tickets = fragment.tickets;
            // position was captured when the dialog opened and must still be in range, or remove
            // throws.
            tickets.remove(index);

            ArrayList remaining = fragment.tickets;
            Log.d("adapter", "" + remaining.size());

            ViewGroup listView = fragment.recyclerView;
            listView.removeAllViews();
                RecyclerView.Adapter adap = fragment.adapter;

                adap.notifyDataSetChanged();
            Context context = fragment.requireContext();
            ArrayList<Ticket> savedTickets = fragment.tickets;
            com.google.gson.Gson gson = new com.google.gson.Gson();
            NumberListTypeToken token = new NumberListTypeToken();
            String json = gson.toJson(savedTickets, token.getType());
            // The whole remaining list replaces the value under "powerball" in the package-named
            // preferences.
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
            SharedPreferences.Editor spe = preferences.edit();
            spe.putString("powerball", json);
            // commit writes synchronously on the calling thread.
            spe.commit();
        }
    }
    public PowerballDeleteConfirmListener(PowerballTicketsFragment owner, int position) {
        super();
        this.owner= owner;
        this.position = position;
    }
}
