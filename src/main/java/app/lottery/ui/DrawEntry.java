/*
 * Plain data holder for one draw, filled through its setters and read by DrawAdapter. checkResult
 * compares a ticket against this draw and returns a prize label string.
 */
package app.lottery.ui;

/**
 * One draw: its date, its numbers ("w1 ... w5 s", the special ball last) and its multiplier.
 */
public class DrawEntry {
    public String numbers;
    public String date;
    public String multiplier;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(String multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * The prize tier a ticket "w1 w2 w3 w4 w5 s" wins in this draw: the draw's last number is its
     * special ball and the ones before it its white balls.
     */
    public String checkResult(String ticketNumbers) {
        String[] draw = numbers.trim().split("\\s+");
        String[] ticket = ticketNumbers.trim().split("\\s+");
        int whites = 0;
        boolean special;
        try {
            // Each of the ticket's first five numbers counts at most once because of the break,
            // and values are compared as integers, so "07" equals "7". For example, ticket "1 2 3
            // 4 5 6" against draw "5 4 10 20 30 6" gives whites 2 and special true.
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < draw.length - 1; j++) {
                    if (Integer.parseInt(ticket[i]) == Integer.parseInt(draw[j])) {
                        whites++;
                        break;
                    }
                }
            }
            special = Integer.parseInt(ticket[5]) == Integer.parseInt(draw[draw.length - 1]);
        } catch (RuntimeException e) {
            return "Nothing :(";
        }
        if (whites == 5) {
            return special ? "Jackpot!!!" : "1 Million winner!!";
        } else if (whites == 4) {
            return special ? "50,000 hit!!!" : "$100 hit";
        } else if (whites == 3) {
            return special ? "$100 hit-" : "$7 hit";
        } else if (special) {
            return whites == 2 ? "$7 hit-" : whites == 1 ? "$4 hit" : "$4 hit-";
        }
        return "Nothing :(";
    }
}
