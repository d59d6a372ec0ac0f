/*
 * A mutable holder: the adapter and the save listener change checked in place, and numbers keeps
 * the very array it was given.
 */
package randomnumbers;

/**
 * One generated row: five white balls and the power ball last, and whether its box is checked.
 */
public class RandomNumberItem {
    public int[] numbers;
    public boolean checked;

    public RandomNumberItem(int[] numbers) {
        this.numbers = numbers;
    }
}
