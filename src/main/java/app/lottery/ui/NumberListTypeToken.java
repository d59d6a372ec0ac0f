package app.lottery.ui;

import java.util.List;

/**
 * Subclassing keeps the List<? extends Ticket> type argument readable at runtime.
 */
public final class NumberListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Ticket>>{
}
