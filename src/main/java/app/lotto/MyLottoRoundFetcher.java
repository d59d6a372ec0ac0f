package app.lotto;

import d9.e_2;
import d9.i_2;

import i9.p_2;

import ka.f_2;
import ka.j_2;

import app.media.vp;

import q9.v_2;

import z8.g_2;

@e_2(c = "com.veldenia.powerball.ui.my_list_draw_win.list.Utils$getMyLottoRound$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class MyLottoRoundFetcher extends i_2 implements p_2 {
    public final f_2 document;

    public MyLottoRoundFetcher(f_2 htmlDocument, b9.d_2<? super MyLottoRoundFetcher> continuation) {
        super(continuation);
        this.document = htmlDocument;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        return ((MyLottoRoundFetcher) (Object) a((v_2) coroutineScope, (b9.d_2) continuation)).f(g_2.a);
    }

    @Override
    public final b9.d_2<g_2> a(Object obj, b9.d_2<?> continuation) {
        return (b9.d_2<g_2>) (b9.d_2) new MyLottoRoundFetcher(this.document, (b9.d_2) continuation);
    }

    // Returns characters 1 to 13 of the first matching desc text, or a fixed placeholder on any
    // failure.
    @Override
    public final Object f(Object result) {
        vp.f(result);
        String round;
        try {
            // Only the first match is used. An empty selection leaves element null and ends in the
            // catch path.
            ma.d_2 elements = this.document.P("div[class=win_result] p[class=desc]");
            j_2 element = elements.isEmpty() ? null : elements.get(0);
            j9.f_2.c(element);
            String text = element.R();
            j9.f_2.e(text, "doc.select(\"div[class=wi\u2026=desc]\").first()!!.text()");
            // Drops the first character and keeps the next 13. Text shorter than 14 characters
            // throws, and the placeholder is returned instead.
            round = text.substring(1, 14);
            j9.f_2.e(round, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        } catch (Exception ex) {
            ex.printStackTrace();
            round = "시스템 점검중";
        }
        return round;
    }

}
