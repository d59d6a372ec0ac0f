/*
 * Holds a list of PowerballDataItem values. The Object-typed lookups and remove check the
 * argument's type and answer false or -1 for other types and null. Matching calls go to the typed
 * overloads, which delegate to ArrayList. size is routed through getSize, and removeItemAt
 * forwards to removeAt for removal by position.
 */
package com.veldenia.powerball.new_view.data.power;

import java.util.ArrayList;

public final class PowerballData extends ArrayList<PowerballDataItem> {

	public boolean contains(PowerballDataItem powerballDataItem) {
		return super.contains(powerballDataItem);
	}

	public final boolean contains(Object powerballDataItem) {
	    boolean result = false;
		if (powerballDataItem instanceof PowerballDataItem) {
        	return contains((PowerballDataItem)powerballDataItem);
		}
		return result;
	}

	public int getSize(){
		return super.size();
	}

    public final int size() {
        return this.getSize();
    }

    public int indexOf(PowerballDataItem powerballDataItem) {
		return super.indexOf(powerballDataItem);
	}

    /**
     * A non-item argument, such as a String, returns -1 without searching the list, as does null.
     */
    public final int indexOf(Object powerballDataItem) {
        if ((powerballDataItem instanceof PowerballDataItem)) {
        	return indexOf((PowerballDataItem)powerballDataItem);
        }
        return -1;
    }

	public int lastIndexOf(PowerballDataItem powerballDataItem) {
		return super.lastIndexOf(powerballDataItem);
	}

	public final int lastIndexOf(Object powerballDataItem) {
		if ((powerballDataItem instanceof PowerballDataItem)) {
			return lastIndexOf((PowerballDataItem)powerballDataItem);
		}
		return -1;
	}

	public final PowerballDataItem removeItemAt(int index) {
		return removeAt(index);
	}

	public boolean remove(PowerballDataItem powerballDataItem) {
		return super.remove(powerballDataItem);
	}

	public final boolean remove(Object powerballDataItem) {
	    if ((powerballDataItem instanceof PowerballDataItem)) {
        	return remove((PowerballDataItem)powerballDataItem);
	    }
	    return false;
	}

	/**
	 * Because index is an int, this resolves to ArrayList.remove(int). It returns the item that
	 * was at that position and shifts later items down by one.
	 */
	public PowerballDataItem removeAt(int index) {
		return remove(index);
	}
}
