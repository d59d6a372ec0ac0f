package app.lottery.ui;

/**
 * The element type of the lists saved under "powerball" and "megamillions".
 */
public final class Ticket {
    // the field name is the JSON key of the saved tickets
    public String numbers;
}
