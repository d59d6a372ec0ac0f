package com.veldenia.powerball.new_view.data.power;

/**
 * One row of the Powerball feed; Gson fills the fields by their JSON names.
 */
public class PowerballDataItem {
    /** ISO timestamp of the draw, e.g. "2024-01-03T00:00:00.000". */
    public String draw_date;
    /** Five white balls and the Powerball, "n1 n2 n3 n4 n5 pb". */
    public String winning_numbers;
    /** May be absent from the row (null). */
    public String multiplier;
}
