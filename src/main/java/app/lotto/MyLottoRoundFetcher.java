/*
 * Coroutine body that finds the first p with class desc inside a div with class win_result and
 * returns a 13-character slice of its text as a String. invoke builds a fresh instance on the same
 * document through create and runs it at once; any failure while reading gives a fixed fallback
 * text instead of an exception.
 */
package app.lotto;

import kotlin.jvm.internal.Intrinsics;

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

@DebugMetadata(c = "com.veldenia.powerball.ui.my_list_draw_win.list.Utils$getMyLottoRound$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class MyLottoRoundFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Document document;

    public MyLottoRoundFetcher(Document htmlDocument, Continuation<? super MyLottoRoundFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.document = htmlDocument;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MyLottoRoundFetcher) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MyLottoRoundFetcher(this.document, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure, before the document is read.
        ResultKt.throwOnFailure(result);
        String round;
        try {
            // These selectors compare the whole class attribute value, so an element that carries
            // extra classes is not matched.
            Elements elements = this.document.select("div[class=win_result] p[class=desc]");
            Element element = elements.isEmpty() ? null : elements.get(0);
            Intrinsics.checkNotNull(element);
            String text = element.text();
            Intrinsics.checkNotNullExpressionValue(text, "doc.select(\"div[class=wi\u2026=desc]\").first()!!.text()");
            // Skips the first character and keeps the next 13; text shorter than 14 characters
            // throws StringIndexOutOfBoundsException, which the catch below handles.
            round = text.substring(1, 14);
            Intrinsics.checkNotNullExpressionValue(round, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } catch (Exception ex) {
            ex.printStackTrace();
            round = "시스템 점검중";
        }
        return round;
    }

}
