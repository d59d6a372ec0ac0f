/*
 * Reads the whole JSON list for the chosen key, parses it with Gson into Tickets, appends one
 * ticket and writes the whole list back, so tickets keep their insert order. Every call is a full
 * read and rewrite; nothing is cached between calls.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.lottery.ui.Ticket;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldenia.powerball.R;

import java.util.ArrayList;

/**
 * Saves drawn numbers ("w1 w2 w3 w4 w5 s", special last) as a Ticket appended to the Gson list
 * under "powerball" (type 69) or "megamillions" (any other type) in the package-named preferences.
 */
public final class LottoDbWriter {
    private LottoDbWriter() {
    }

    public static void insert(int lottoType, Context context, String numbers, boolean showSaved) {
        String key = lottoType == 69 ? "powerball" : "megamillions";
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String json = prefs.getString(key, "");
        Gson gson = new Gson();
        // A missing key gives the empty default and skips parsing. Gson can still return null, for
        // example for stored "null", and the next check turns that into an empty list.
        ArrayList<Ticket> tickets = json.isEmpty() ? null
                : gson.fromJson(json, new TypeToken<ArrayList<Ticket>>() {}.getType());
        if (tickets == null) {
            tickets = new ArrayList<>();
        }
        Ticket ticket = new Ticket();
        ticket.numbers = numbers;
        tickets.add(ticket);
        // commit writes before returning, so the next insert or reader sees this ticket.
        prefs.edit().putString(key, gson.toJson(tickets)).commit();
        if (showSaved) {
            String title = context.getString(lottoType == 69 ? R.string.str_Powerball_title : R.string.str_Mega_Millions_title);
            Toast.makeText(context, title + " " + context.getString(R.string.str_Saved_to_the_list), Toast.LENGTH_SHORT).show();
        }
    }
}
