package com.veldenia.powerball.new_view.data.mega;

/**
 * One row of the Mega Millions feed; Gson fills the fields by their JSON names.
 */
public class MegamillionsDataItem {
    /** ISO timestamp of the draw, e.g. "2024-01-02T00:00:00.000". */
    public String draw_date;
    /** The five white balls, "n1 n2 n3 n4 n5". */
    public String winning_numbers;
    /** The Mega Ball. */
    public String mega_ball;
    /** May be absent from the row (null). */
    public String multiplier;
}
