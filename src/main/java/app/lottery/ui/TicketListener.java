/*
 * One callback, receiving the int position of the tapped ticket.
 */
package app.lottery.ui;

/**
 * Told which ticket's remove text was tapped.
 */
public interface TicketListener {
    void onItemClick(int position);
}
