/*
 * Holds the row's array by reference, so changes made by the caller show through.
 */
package numbers;

/**
 * One auto raffle row: five main numbers in ascending order, then the bonus at index 5.
 */
public class NumberRow {
    public int[] numbers;

    public NumberRow(int[] numbers) {
        this.numbers = numbers;
    }
}
