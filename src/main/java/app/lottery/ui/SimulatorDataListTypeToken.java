package app.lottery.ui;

import com.veldenia.powerball.new_view.data.SimulatorData;

import java.util.List;

/**
 * Subclassing keeps the List<? extends SimulatorData> type argument readable at runtime.
 */
public final class SimulatorDataListTypeToken extends t7.a_2<List<? extends SimulatorData>>{
}
