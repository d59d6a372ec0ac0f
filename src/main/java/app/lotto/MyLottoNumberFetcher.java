package app.lotto;

import d9.e_2;
import d9.i_2;

import i9.p_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ka.f_2;
import ka.j_2;
import ka.n_2;

import app.media.vp;

import q9.v_2;

import z8.g_2;

/**
 * Coroutine body that reads one LottoResult from an already loaded document.
 */
@e_2(c = "com.veldenia.powerball.ui.my_list_draw_win.list.Utils$getMyLottoNumber$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class MyLottoNumberFetcher extends i_2 implements p_2 {
    public final f_2 document;

    public MyLottoNumberFetcher(f_2 document, b9.d_2<? super MyLottoNumberFetcher> continuation) {
        super(continuation);
        this.document = document;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        return ((MyLottoNumberFetcher) (Object) a((v_2) coroutineScope, (b9.d_2) continuation)).f(g_2.a);
    }

    @Override
    public final b9.d_2<g_2> a(Object obj, b9.d_2<?> continuation) {
        return (b9.d_2<g_2>) (b9.d_2) new MyLottoNumberFetcher(this.document, (b9.d_2) continuation);
    }

    // Parses the content attribute of the first meta[id=desc] element. Any exception is only
    // printed. Whatever was not parsed falls back to a zero default, so a LottoResult is always
    // returned.
    @Override
    public final Object f(Object result) {
        Integer intOrNull = null;
        String stringOrNull = null;
        String group;
        String group2;
        vp.f(result);
        Pattern roundPattern = Pattern.compile("[0-9]+회");
        j9.f_2.e(roundPattern, "compile(pattern)");
        // Needs exactly six comma-separated numbers, then '+' and a bonus number, with no spaces,
        // such as "3,11,19,25,33,41+7".
        Pattern numbersPattern = Pattern.compile("[0-9]+,[0-9]+,[0-9]+,[0-9]+,[0-9]+,[0-9]+\\+[0-9]+");
        j9.f_2.e(numbersPattern, "compile(pattern)");
        // Digits and commas before 원. Only the first such run in the content is kept.
        Pattern moneyPattern = Pattern.compile("[,0-9]+원");
        j9.f_2.e(moneyPattern, "compile(pattern)");
        String str = null;
        try {
            ma.d_2 elements = this.document.P("meta[id=desc]");
            n_2 descMeta = elements.isEmpty() ? null : (j_2) elements.get(0);
            j9.f_2.c(descMeta);
            String content = descMeta.d("content");
            j9.f_2.e(content, "doc.select(\"meta[id=desc\u2026first()!!.attr(\"content\")");
            Matcher roundMatcher = roundPattern.matcher(content);
            j9.f_2.e(roundMatcher, "nativePattern.matcher(input)");
            // find(0) resets the matcher and scans from the start. Only the first match is used.
            p9.c_2 roundMatch = !roundMatcher.find(0) ? null : new p9.c_2(roundMatcher, content);
            if (roundMatch == null) {
                intOrNull = null;
            } else {
                group2 = roundMatch.a.group();
                j9.f_2.e(group2, "matchResult.group()");

                group = roundMatch.a.group();
                j9.f_2.e(group, "matchResult.group()");

                // Drops the trailing round suffix before parsing the number
                String roundText = group2.substring(0, group.length() - 1);
                j9.f_2.e(roundText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // The match holds at least one digit. More than ten digits overflow int and throw.
                // The catch then skips the numbers and money lookups, so both take their defaults.
                intOrNull = Integer.parseInt(roundText);
            }
            Matcher numbersMatcher = numbersPattern.matcher(content);
            j9.f_2.e(numbersMatcher, "nativePattern.matcher(input)");
            p9.c_2 numbersMatch = !numbersMatcher.find(0) ? null : new p9.c_2(numbersMatcher, content);
            if (numbersMatch != null) {
                stringOrNull = numbersMatch.a.group();
                j9.f_2.e(stringOrNull, "matchResult.group()");
            } else {
                stringOrNull = null;
            }
            Matcher moneyMatcher = moneyPattern.matcher(content);
            j9.f_2.e(moneyMatcher, "nativePattern.matcher(input)");
            p9.c_2 moneyMatch = !moneyMatcher.find(0) ? null : new p9.c_2(moneyMatcher, content);
            if (moneyMatch != null) {
                str = moneyMatch.a.group();
                j9.f_2.e(str, "matchResult.group()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If nothing matched, the defaults are round 0, numbers "0,0,0,0,0,0+0" and money "0원".
        int intValue;
        if (intOrNull != null) {
            intValue = intOrNull.intValue();
        } else {
            intValue = 0;
        }

        if (stringOrNull == null) {
            stringOrNull = "0,0,0,0,0,0+0";
        }

        if (str == null) {
            str = "0원";
        }

        return new LottoResult(intValue, stringOrNull, str);
    }

}
