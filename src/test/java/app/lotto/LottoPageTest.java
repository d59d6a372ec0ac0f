/*
 * Runs the two page fetchers against small parsed HTML snippets, driving each as a suspend block
 * through runBlocking, and checks LottoResult's value semantics. MyLottoNumberFetcher reads round,
 * numbers and amount from the content of the meta element with id "desc", and yields an all-zero
 * result when that element is absent. MyLottoRoundFetcher returns a cut part of the text in the
 * win_result desc paragraph, and returns a fixed placeholder when that text is too short or the
 * paragraph is missing.
 */
package app.lotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric only keeps kotlinx (which probes android.os.Build) off the plain class path, where
// android-all's Build cannot start and then breaks every later Robolectric test in this JVM.
@RunWith(RobolectricTestRunner.class)
public class LottoPageTest {
    private static final String DESC = "<meta id=\"desc\" content=\"동행복권 1100회 당첨번호 3,11,19,25,33,41+7. "
            + "1등 총 10명 당첨, 당첨금액 2,345,678,901원.\">";
    private static final String ROUND = "<div class=\"win_result\"><p class=\"desc\">(2024년 01월 06일 추첨)</p></div>";

    private static Object numbers(String html) throws InterruptedException {
        // The fetcher object is the suspend block itself, with null as its second argument. This
        // helper runs it on the IO dispatcher, whereas round uses an empty context and so runs on
        // the calling thread.
        return BuildersKt.runBlocking(Dispatchers.getIO(), new MyLottoNumberFetcher(Jsoup.parse(html), null));
    }

    private static Object round(String html) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MyLottoRoundFetcher(Jsoup.parse(html), null));
    }

    @Test
    public void numberFetcherReadsTheDescMetaOrFallsBackToZeros() throws Exception {
        assertEquals(new LottoResult(1100, "3,11,19,25,33,41+7", "2,345,678,901원"), numbers("<head>" + DESC + "</head>"));
        // The page has no desc meta, so every field falls back to zeros: round 0, six zero numbers
        // plus a zero special, and "0원".
        assertEquals(new LottoResult(0, "0,0,0,0,0,0+0", "0원"), numbers("<p>점검중</p>"));
    }

    @Test
    public void roundFetcherCutsTheDescTextOrGivesThePlaceholder() throws Exception {
        assertEquals("2024년 01월 06일", round(ROUND));
        assertEquals("시스템 점검중", round("<div class=\"win_result\"><p class=\"desc\">(짧음)</p></div>"));
        assertEquals("시스템 점검중", round("<p>없음</p>"));
    }

    @Test
    public void lottoResultsAreEqualByAllFourFields() {
        LottoResult first = new LottoResult(1100, "3,11,19,25,33,41+7", "5원");
        LottoResult second = new LottoResult(1100, "3,11,19,25,33,41+7", "5원");
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // The three-argument constructor fills date with a placeholder, and toString prints all
        // four fields under the name MyLottoNumberVo.
        assertEquals("MyLottoNumberVo(round=1100, numbers=3,11,19,25,33,41+7, money=5원, date=미확인 날짜)", first.toString());
        // date is a public mutable field and takes part in equals, so changing it alone breaks
        // equality.
        second.date = "2024-01-06";
        assertNotEquals(first, second);
        assertNotEquals(first, new LottoResult(1101, "3,11,19,25,33,41+7", "5원"));
    }
}
