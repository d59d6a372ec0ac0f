package app.lottery.ui;

import java.util.List;

/**
 * Subclassing keeps the List<? extends Ticket> type argument readable at runtime.
 */
public final class NumberListTypeToken extends t7.a_2<List<? extends Ticket>>{
}
