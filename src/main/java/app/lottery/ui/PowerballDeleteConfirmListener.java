/*
 * Acts on the ConfirmDialog answer for deleting one Powerball ticket. On yes, it removes the
 * ticket at the position captured when the dialog opened, redraws the list and saves the remaining
 * tickets as JSON.
 */
package app.lottery.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import dialog.ConfirmDialog;

public final class PowerballDeleteConfirmListener implements ConfirmDialog.OnResultListener {
    public final PowerballTicketsFragment fragment;
    public final int position;
    @Override
    public void onResult(boolean yes) {
        if (yes) {
            // The position was fixed when the dialog was created, so it must still point at the
            // same ticket when the answer arrives.
            fragment.tickets.remove(position);

            Log.d("adapter", "" + fragment.tickets.size());

            fragment.recyclerView.removeAllViews();
            fragment.adapter.notifyDataSetChanged();
            Context context = fragment.requireContext();
            Gson gson = new Gson();
            TicketListTypeToken token = new TicketListTypeToken();
            // The whole remaining list is rewritten under the "powerball" key in the package-named
            // preferences, and commit writes it synchronously, replacing the earlier value.
            String json = gson.toJson(fragment.tickets, token.getType());
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("powerball", json);
            editor.commit();
        }
    }
    public PowerballDeleteConfirmListener(PowerballTicketsFragment fragment, int position) {
        super();
        this.fragment = fragment;
        this.position = position;
    }
}
