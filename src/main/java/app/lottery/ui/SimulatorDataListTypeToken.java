/*
 * Captures List<? extends SimulatorData> as a runtime type that Gson can use for list JSON.
 */
package app.lottery.ui;

import com.veldenia.powerball.new_view.data.SimulatorData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SimulatorDataListTypeToken extends TypeToken<List<? extends SimulatorData>>{
}
