/*
 * Holds a grid cell's state as two public mutable fields; a new Ball starts unselected.
 */
package lotto;

/**
 * One cell of the manual pick grid: its number and whether it is picked.
 */
public class Ball {
    public int number;
    public boolean selected;

    public Ball(int number) {
        this.number = number;
    }
}
