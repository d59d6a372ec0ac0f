/*
 * A plain bean for one ticket's simulator figures. PowerballSimulatorService sets plays and
 * advances every counter each tick; on a hit it raises that tier's hits, recomputes the tier's
 * average and minimum, and zeroes its counter. Every figure is a long starting at 0. Gson stores
 * and restores all fields, counters included, through SimulatorStorage. Since the class has only
 * the implicit no-arg constructor, Gson runs the field initializers, so an entry read without
 * counters still gets a nine-slot array.
 */
package com.veldenia.powerball.new_view.data;

/**
 * Simulator stats of one saved ticket, kept as a Gson list under "megasim" or "powersim".
 * Tiers and counter slots 0..8: jackpot, 1 Million, 50,000, $100, $100-, $7, $7-, $4, $4-.
 */
public class SimulatorData {
    /** The ticket "w1 w2 w3 w4 w5 s". */
    private String number;
    /** Plays since this entry was added: the play count minus ofsetPlays. */
    private long plays;
    /** The play count when this entry was added. */
    private long ofsetPlays;
    /** Per tier: hits, plays per hit, and the fewest plays between two hits (0 = none yet). */
    private long jackpotHits, jackpotAvg, jackpotMin;
    private long white5Hits, white5Avg, white5Min;
    private long white4PowHits, white4PowAvg, white4PowMin;
    private long white4Hits, white4Avg, white4Min;
    private long white3PowHits, white3PowAvg, white3PowMin;
    private long white3Hits, white3Avg, white3Min;
    private long white2PowHits, white2PowAvg, white2PowMin;
    private long white1PowHits, white1PowAvg, white1PowMin;
    private long nowhitePowHits, nowhitePowAvg, nowhitePowMin;
    /** Per tier: plays since that tier's last hit. */
    private long[] counters = new long[9];

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getPlays() {
        return plays;
    }

    /**
     * Overwritten each tick from the play count: an entry added at 1000 has 1200 - 1000 = 200
     * plays when the count reaches 1200.
     */
    public void setPlays(long plays) {
        this.plays = plays;
    }

    public long getOfsetPlays() {
        return ofsetPlays;
    }

    /**
     * When this is left at 0, plays matches the global play count exactly.
     */
    public void setOfsetPlays(long ofsetPlays) {
        this.ofsetPlays = ofsetPlays;
    }

    public long getJackpotHits() {
        return jackpotHits;
    }

    public void setJackpotHits(long value) {
        jackpotHits = value;
    }

    public long getJackpotAvg() {
        return jackpotAvg;
    }

    /**
     * The service passes plays / hits as integer division, so 1000 plays and 3 hits store 333; the
     * other averages work the same way.
     */
    public void setJackpotAvg(long value) {
        jackpotAvg = value;
    }

    public long getJackpotMin() {
        return jackpotMin;
    }

    /**
     * At a hit the service keeps the smaller of this value and the counter, reading 0 as unset;
     * the other minimums work the same way.
     */
    public void setJackpotMin(long value) {
        jackpotMin = value;
    }

    public long getWhite5Hits() {
        return white5Hits;
    }

    public void setWhite5Hits(long value) {
        white5Hits = value;
    }

    public long getWhite5Avg() {
        return white5Avg;
    }

    public void setWhite5Avg(long value) {
        white5Avg = value;
    }

    public long getWhite5Min() {
        return white5Min;
    }

    public void setWhite5Min(long value) {
        white5Min = value;
    }

    public long getWhite4PowHits() {
        return white4PowHits;
    }

    public void setWhite4PowHits(long value) {
        white4PowHits = value;
    }

    public long getWhite4PowAvg() {
        return white4PowAvg;
    }

    public void setWhite4PowAvg(long value) {
        white4PowAvg = value;
    }

    public long getWhite4PowMin() {
        return white4PowMin;
    }

    public void setWhite4PowMin(long value) {
        white4PowMin = value;
    }

    public long getWhite4Hits() {
        return white4Hits;
    }

    public void setWhite4Hits(long value) {
        white4Hits = value;
    }

    public long getWhite4Avg() {
        return white4Avg;
    }

    public void setWhite4Avg(long value) {
        white4Avg = value;
    }

    public long getWhite4Min() {
        return white4Min;
    }

    public void setWhite4Min(long value) {
        white4Min = value;
    }

    public long getWhite3PowHits() {
        return white3PowHits;
    }

    public void setWhite3PowHits(long value) {
        white3PowHits = value;
    }

    public long getWhite3PowAvg() {
        return white3PowAvg;
    }

    public void setWhite3PowAvg(long value) {
        white3PowAvg = value;
    }

    public long getWhite3PowMin() {
        return white3PowMin;
    }

    public void setWhite3PowMin(long value) {
        white3PowMin = value;
    }

    public long getWhite3Hits() {
        return white3Hits;
    }

    public void setWhite3Hits(long value) {
        white3Hits = value;
    }

    public long getWhite3Avg() {
        return white3Avg;
    }

    public void setWhite3Avg(long value) {
        white3Avg = value;
    }

    public long getWhite3Min() {
        return white3Min;
    }

    public void setWhite3Min(long value) {
        white3Min = value;
    }

    public long getWhite2PowHits() {
        return white2PowHits;
    }

    public void setWhite2PowHits(long value) {
        white2PowHits = value;
    }

    public long getWhite2PowAvg() {
        return white2PowAvg;
    }

    public void setWhite2PowAvg(long value) {
        white2PowAvg = value;
    }

    public long getWhite2PowMin() {
        return white2PowMin;
    }

    public void setWhite2PowMin(long value) {
        white2PowMin = value;
    }

    public long getWhite1PowHits() {
        return white1PowHits;
    }

    public void setWhite1PowHits(long value) {
        white1PowHits = value;
    }

    public long getWhite1PowAvg() {
        return white1PowAvg;
    }

    public void setWhite1PowAvg(long value) {
        white1PowAvg = value;
    }

    public long getWhite1PowMin() {
        return white1PowMin;
    }

    public void setWhite1PowMin(long value) {
        white1PowMin = value;
    }

    public long getNowhitePowHits() {
        return nowhitePowHits;
    }

    public void setNowhitePowHits(long value) {
        nowhitePowHits = value;
    }

    public long getNowhitePowAvg() {
        return nowhitePowAvg;
    }

    public void setNowhitePowAvg(long value) {
        nowhitePowAvg = value;
    }

    public long getNowhitePowMin() {
        return nowhitePowMin;
    }

    public void setNowhitePowMin(long value) {
        nowhitePowMin = value;
    }

    /**
     * slot is 0 to 8 in tier order; any other index throws ArrayIndexOutOfBoundsException.
     */
    public long getCounter(int slot) {
        return counters[slot];
    }

    /**
     * Zeroing right after a hit makes the next hit's counter equal to the plays between the two
     * hits.
     */
    public void resetCounter(int slot) {
        counters[slot] = 0;
    }

    /** One more play for every tier. */
    public void incrementCounter() {
        // Runs before the hit check each tick, so a hit on the very next play reads 1, never 0,
        // which leaves 0 free to mean an unset minimum.
        for (int i = 0; i < counters.length; i++) {
            counters[i]++;
        }
    }

    /** A number of draws as calendar time at two draws a week, e.g. 2500 -> "24 years 2 weeks". */
    public String getDays(long plays, String yearsLabel, String weeksLabel) {
        long weeks = plays / 2;
        // Integer division drops remainders at both steps: 2501 plays give 1250 weeks, split into
        // 24 years (1250 / 52) and 2 weeks (1250 % 52), with the labels supplied by the caller.
        return weeks / 52 + " " + yearsLabel + " " + weeks % 52 + " " + weeksLabel;
    }
}
