/*
 * Holds a list of MegamillionsDataItem values. Each Object-typed contains, indexOf, lastIndexOf
 * and remove checks the argument's type first and answers false or -1 for anything else. Otherwise
 * it hands the call to the typed overload, which uses ArrayList. size goes through getSize, and
 * removeItemAt and removeAt remove by position.
 */
package com.veldenia.powerball.new_view.data.mega;

import java.util.ArrayList;

public final class MegamillionsData extends ArrayList<MegamillionsDataItem> {

	public boolean contains(MegamillionsDataItem megaItem) {
		return super.contains(megaItem);
	}

	/**
	 * instanceof is false for null, so this returns false even when a null element was added to
	 * the list.
	 */
	public final boolean contains(Object megaObject) {
	    boolean result = false;
		if (megaObject instanceof MegamillionsDataItem) {
        	return contains((MegamillionsDataItem)megaObject);
		}
		return result;
	}

	public int getSize(){
		return super.size();
	}

    public final int size() {
        return this.getSize();
    }


    public int indexOf(MegamillionsDataItem megaItem) {
		return super.indexOf(megaItem);
	}



    public final int indexOf(Object megaObject) {
        if ((megaObject instanceof MegamillionsDataItem)) {
        	return indexOf((MegamillionsDataItem)megaObject);
        }
        return -1;
    }


	public int lastIndexOf(MegamillionsDataItem megaItem) {
		return super.lastIndexOf(megaItem);
	}

	public final int lastIndexOf(Object megaObject) {
		if ((megaObject instanceof MegamillionsDataItem)) {
			return lastIndexOf((MegamillionsDataItem)megaObject);
		}
		return -1;
	}

	public final MegamillionsDataItem removeItemAt(int index) {
		return removeAt(index);
	}

	public boolean remove(MegamillionsDataItem megaItem) {
		return super.remove(megaItem);
	}



	public final boolean remove(Object megaObject) {
	    if ((megaObject instanceof MegamillionsDataItem)) {
        	return remove((MegamillionsDataItem)megaObject);
	    }
	    return false;
	}

	/**
	 * The int argument selects ArrayList.remove(int), not the Object overload. So this removes by
	 * position, returns the removed item and throws IndexOutOfBoundsException outside 0 to size-1.
	 */
	public MegamillionsDataItem removeAt(int index) {
		return remove(index);
	}
}
