/*
 * Captures List<? extends Ticket> as a runtime type that Gson uses to serialize ticket lists.
 */
package app.lottery.ui;

import java.util.List;

public final class TicketListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Ticket>>{
}
