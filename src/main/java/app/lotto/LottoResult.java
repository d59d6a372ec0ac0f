/*
 * Holds one lottery result: round number, numbers text, money text and a mutable date that starts
 * as a fixed default text. equals compares all four fields with null-aware checks, and hashCode
 * combines the same four in the same order, so equal results hash alike.
 */
package app.lotto;

import kotlin.jvm.internal.Intrinsics;


public final class LottoResult {
    public final int round;

    public final String numbers;

    public final String money;

    /**
     * The only non-final field, and both equals and hashCode include it, so changing it after the
     * object is stored as a hash key changes its hash.
     */
    public String date;

    @Override
    public final String toString() {
        return new StringBuilder("MyLottoNumberVo(round=").append(this.round).append(", numbers=").append(this.numbers).append(", money=").append(this.money).append(", date=").append(this.date).append(')').toString();
    }

    public LottoResult(int round, String numbers, String money) {
        this.round = round;
        this.numbers = numbers;
        this.money = money;
        this.date = "미확인 날짜";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LottoResult)) {
            return false;
        }
        LottoResult that = (LottoResult) other;
        if (this.round != that.round) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numbers, that.numbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.money, that.money)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(this.round) * 31 + this.numbers.hashCode()) * 31 + this.money.hashCode()) * 31 + this.date.hashCode();
    }
}
