/*
 * Exercises three library pieces directly: LottieFileCache naming and lookup in the app's cache
 * dir, CompositeAdapter's scores for codec names, and MaterialButtonHelper's ripple background for
 * a MaterialButton. The cache test shows a download is written under a temp name that lookup
 * ignores, and only the final json or zip names are found. The codec test changes the static
 * Util.SDK_INT and restores it in finally, so later tests see the real value. The button test sets
 * helper fields before updateInsets, then checks that updateColors and setShapeAppearance change
 * the same drawables in place.
 */
package lottie.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;

import androidx.appcompat.app.AppCompatActivity;

import ads.adapter.CompositeAdapter;
import app.button.MaterialButtonHelper;
import shape.StrokeShapeDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.veldenia.powerball.R;

import exoplayer.mediacodec.MediaCodecInfo;
import exoplayer.util.Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void cacheWritesATempFileAndFindsOnlyFinalNames() throws Exception {
        // The name is "lottie_cache_" plus the key with non-alphanumeric characters dropped
        // ("a/b-c.json" becomes "abcjson"), then ".temp" for a temp file, then the format's
        // extension.
        assertEquals("lottie_cache_abcjson.temp.json", LottieFileCache.cacheFileName("a/b-c.json", CacheFormat.JSON, true));
        assertEquals("lottie_cache_abcjson.zip", LottieFileCache.cacheFileName("a/b-c.json", CacheFormat.ZIP, false));

        Context app = RuntimeEnvironment.getApplication();
        LottieFileCache cache = new LottieFileCache(app, "https://x.test/anim.json");
        // writeToCache copies the stream into the temp name and returns that file.
        File temp = cache.writeToCache(new ByteArrayInputStream("{\"v\":1}".getBytes(StandardCharsets.UTF_8)), CacheFormat.JSON);
        assertEquals(new File(app.getCacheDir(), "lottie_cache_httpsxtestanimjson.temp.json"), temp);
        assertEquals("{\"v\":1}", new String(Files.readAllBytes(temp.toPath()), StandardCharsets.UTF_8));
        // A lone temp file is never found.
        assertNull(cache.findCachedFile("https://x.test/anim.json"));

        File zip = new File(app.getCacheDir(), "lottie_cache_httpsxtestanimjson.zip");
        assertTrue(zip.createNewFile());
        assertEquals(zip, cache.findCachedFile("https://x.test/anim.json"));
        File json = new File(app.getCacheDir(), "lottie_cache_httpsxtestanimjson.json");
        assertTrue(temp.renameTo(json));
        // Once both a zip and a json exist for the key, lookup returns the json.
        assertEquals(json, cache.findCachedFile("https://x.test/anim.json"));
    }

    @Test
    public void codecRankingPutsSoftwareFirstAndOldMtkRawLast() {
        CompositeAdapter adapter = new CompositeAdapter();
        // Software decoders named OMX.google or c2.android score 1, and the MTK raw decoder scores
        // 0 at the current SDK.
        assertEquals(1, adapter.getScore(new MediaCodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, adapter.getScore(new MediaCodecInfo("c2.android.mp3.decoder")));
        assertEquals(0, adapter.getScore(new MediaCodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        int sdk = Util.SDK_INT;
        // At SDK 25 the MTK raw decoder drops to -1, while the qcom hardware decoder scores 0.
        Util.SDK_INT = 25;
        try {
            assertEquals(-1, adapter.getScore(new MediaCodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
            assertEquals(0, adapter.getScore(new MediaCodecInfo("OMX.qcom.video.decoder.avc")));
        } finally {
            Util.SDK_INT = sdk;
        }
    }

    @Test
    public void buttonHelperBuildsTheRippleBackground() {
        // A set-up activity supplies the theme that MaterialButton and MaterialColors read
        // attributes from.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaterialButton button = new MaterialButton(activity);
        activity.setContentView(button);
        int top = button.getPaddingTop();
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel());
        helper.strokeWidth = 4;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.rippleColor = ColorStateList.valueOf(Color.BLUE);
        helper.insetLeft = 2;
        helper.elevation = 3;
        helper.useSurfaceColor = true;
        // Insets of 6 at the top and 8 at the bottom add 6 to the top padding and, with insetLeft
        // 2, give the inner InsetDrawable the padding (2, 6, 0, 8).
        helper.updateInsets(6, 8);

        assertSame(helper.rippleDrawable, button.getBackground());
        // Setting up the background must log nothing under the "MaterialButton" tag.
        assertTrue(ShadowLog.getLogsForTag("MaterialButton").isEmpty());
        assertEquals(top + 6, button.getPaddingTop());
        Rect insets = new Rect();
        ((InsetDrawable) helper.rippleDrawable.getDrawable(0)).getPadding(insets);
        assertEquals(new Rect(2, 6, 0, 8), insets);
        StrokeShapeDrawable main = helper.getShapeDrawable(false);
        assertEquals(4f, main.getStrokeWidth(), 0f);
        assertSame(helper.strokeColor, main.getStrokeColor());
        assertEquals(3f, main.getElevation(), 0f);
        // With useSurfaceColor set, the surface layer from getShapeDrawable(true) strokes with
        // colorSurface.
        assertEquals(MaterialColors.getColor(button, R.attr.colorSurface),
                helper.getShapeDrawable(true).getStrokeColor().getDefaultColor());
        assertSame(helper.rippleMask, helper.getMaskDrawable());

        ColorStateList green = ColorStateList.valueOf(Color.GREEN);
        helper.strokeWidth = 1;
        helper.strokeColor = green;
        helper.updateColors();
        // updateColors changes the existing drawable in place instead of building a new one.
        assertSame(main, helper.getShapeDrawable(false));
        assertEquals(1f, main.getStrokeWidth(), 0f);
        assertSame(green, main.getStrokeColor());
        ShapeAppearanceModel shape = new ShapeAppearanceModel();
        helper.setShapeAppearance(shape);
        // setShapeAppearance pushes the same model into both the main drawable and the ripple
        // mask.
        assertSame(shape, main.getShapeAppearanceModel());
        assertSame(shape, helper.rippleMask.getShapeAppearanceModel());
    }
}
