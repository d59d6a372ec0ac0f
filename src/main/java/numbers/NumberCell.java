/*
 * Holds the state of a number grid cell in two public mutable fields; a new cell starts unpicked.
 */
package numbers;

/**
 * One cell of the 1 to 45 grid: its number and whether it is picked.
 */
public class NumberCell {
    public int number;
    public boolean selected;

    public NumberCell(int number) {
        this.number = number;
    }
}
