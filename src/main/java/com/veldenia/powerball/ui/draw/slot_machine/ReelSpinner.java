/*
 * Each pass of run reports the current number, advances it and sleeps for delayMs, so the numbers
 * follow each other at that pace. Listener code runs on this thread, not the main one, so the
 * listener must hand any view changes to the main thread.
 */
package com.veldenia.powerball.ui.draw.slot_machine;

/**
 * One spinning reel: a daemon thread that reports 1, 2, ... steps, 1, 2, ... to its listener, one
 * number every delayMs, until running is cleared or the thread is interrupted.
 */
public class ReelSpinner extends Thread {

    /** Told each number the reel shows; called on the reel's own thread. */
    public interface ReelListener {
        void onBallDrawn(int number);
    }

    /** Cleared by the activity to stop the reel. */
    public volatile boolean running = true;

    public final ReelListener listener;
    public final int steps;
    public final long delayMs;

    public ReelSpinner(ReelListener listener, int steps, long delayMs) {
        this.listener = listener;
        this.steps = steps;
        this.delayMs = delayMs;
        setDaemon(true);
    }

    @Override
    public void run() {
        int number = 1;
        while (running && !isInterrupted()) {
            listener.onBallDrawn(number);
            // Wraps after steps: with steps 10, 10 % 10 + 1 gives 1; steps 0 throws
            // ArithmeticException.
            number = number % steps + 1;
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                // An interrupt during sleep clears the interrupt flag and throws, so returning
                // here is what stops the loop.
                return;
            }
        }
    }
}
