/*
 * Coroutine body that parses a jsoup Document into a LottoResult, using the content attribute of
 * the first meta element with id desc. invoke builds a fresh instance on the same document through
 * create and runs it at once, with Unit as the resumed value. Three regular expressions each take
 * their first match in that text. Any exception ends parsing, and each value still unset falls
 * back to a zero default, so parsing problems yield a result rather than an exception.
 */
package app.lotto;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@DebugMetadata(c = "com.veldenia.powerball.ui.my_list_draw_win.list.Utils$getMyLottoNumber$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class MyLottoNumberFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed unchanged to every copy that create builds.
    public final Document document;

    public MyLottoNumberFetcher(Document document, Continuation<? super MyLottoNumberFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.document = document;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MyLottoNumberFetcher) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the document carries over to the new instance.
        return (Continuation<Unit>) (Continuation) new MyLottoNumberFetcher(this.document, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer round = null;
        String numbers = null;
        // Rethrows if the resumed value is a failure, before any parsing starts.
        ResultKt.throwOnFailure(result);
        // A run of digits followed by the round suffix character; the suffix is dropped before
        // parsing below.
        Pattern roundPattern = Pattern.compile("[0-9]+회");
        Intrinsics.checkNotNullExpressionValue(roundPattern, "compile(pattern)");
        // Six comma-separated numbers, a plus sign and a bonus number, for example
        // "3,11,19,25,33,41+7".
        Pattern numbersPattern = Pattern.compile("[0-9]+,[0-9]+,[0-9]+,[0-9]+,[0-9]+,[0-9]+\\+[0-9]+");
        Intrinsics.checkNotNullExpressionValue(numbersPattern, "compile(pattern)");
        // Digits and commas followed by the currency suffix; the commas and suffix stay in the
        // stored money text.
        Pattern moneyPattern = Pattern.compile("[,0-9]+원");
        Intrinsics.checkNotNullExpressionValue(moneyPattern, "compile(pattern)");
        String money = null;
        try {
            Elements elements = this.document.select("meta[id=desc]");
            // An empty selection gives null, which checkNotNull turns into an exception caught
            // below, leaving all three values null.
            Element descMeta = elements.isEmpty() ? null : elements.get(0);
            Intrinsics.checkNotNull(descMeta);
            String content = descMeta.attr("content");
            Intrinsics.checkNotNullExpressionValue(content, "doc.select(\"meta[id=desc\u2026first()!!.attr(\"content\")");
            Matcher roundMatcher = roundPattern.matcher(content);
            Intrinsics.checkNotNullExpressionValue(roundMatcher, "nativePattern.matcher(input)");
            text.MatcherMatchResult roundMatch = !roundMatcher.find(0) ? null : new text.MatcherMatchResult(roundMatcher, content);
            if (roundMatch == null) {
                round = null;
            } else {
                String matched = roundMatch.matcher.group();
                Intrinsics.checkNotNullExpressionValue(matched, "matchResult.group()");

                // Drops the trailing round suffix before parsing the number
                String roundText = matched.substring(0, matched.length() - 1);
                Intrinsics.checkNotNullExpressionValue(roundText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // parseInt throws for digit runs beyond int range, for example "9999999999"; the
                // catch then skips the numbers and money matches too, so both take defaults even
                // if present in the text.
                round = Integer.parseInt(roundText);
            }
            Matcher numbersMatcher = numbersPattern.matcher(content);
            Intrinsics.checkNotNullExpressionValue(numbersMatcher, "nativePattern.matcher(input)");
            text.MatcherMatchResult numbersMatch = !numbersMatcher.find(0) ? null : new text.MatcherMatchResult(numbersMatcher, content);
            if (numbersMatch != null) {
                numbers = numbersMatch.matcher.group();
                Intrinsics.checkNotNullExpressionValue(numbers, "matchResult.group()");
            } else {
                numbers = null;
            }
            Matcher moneyMatcher = moneyPattern.matcher(content);
            Intrinsics.checkNotNullExpressionValue(moneyMatcher, "nativePattern.matcher(input)");
            text.MatcherMatchResult moneyMatch = !moneyMatcher.find(0) ? null : new text.MatcherMatchResult(moneyMatcher, content);
            if (moneyMatch != null) {
                money = moneyMatch.matcher.group();
                Intrinsics.checkNotNullExpressionValue(money, "matchResult.group()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Defaults: round 0, numbers all zeros with a zero bonus, money zero with the currency
        // suffix.
        int roundNumber;
        if (round != null) {
            roundNumber = round.intValue();
        } else {
            roundNumber = 0;
        }

        if (numbers == null) {
            numbers = "0,0,0,0,0,0+0";
        }

        if (money == null) {
            money = "0원";
        }

        // The date is left at the constructor's default text.
        return new LottoResult(roundNumber, numbers, money);
    }

}
