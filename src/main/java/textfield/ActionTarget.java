/*
 * With one abstract method, it can be implemented by a lambda.
 */
package textfield;

/**
 * An owner whose action LinkClickListener runs for kinds other than 0.
 */
public interface ActionTarget {
    void run();
}
