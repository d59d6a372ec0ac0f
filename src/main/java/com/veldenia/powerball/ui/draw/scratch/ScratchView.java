/*
 * Keeps the cover in an off-screen bitmap sized to the view and draws it on every frame. Touch
 * strokes are painted into that bitmap with a CLEAR transfer mode, which zeroes the touched
 * pixels' alpha. When the finger lifts, scratchedShare samples the bitmap on an 8-pixel grid and
 * the fraction of transparent samples goes to the listener.
 */
package com.veldenia.powerball.ui.draw.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grey cover over the scratch card's numbers. Dragging a finger clears a thick round stroke out
 * of the cover's bitmap, so the numbers under it show through.
 */
public class ScratchView extends View {

    /** Told after each stroke how much of the cover is scratched away. */
    public interface OnScratchListener {
        /** percent is the cleared share of the cover, 0 to 1. */
        default void onScratch(ScratchView view, float percent) {
        }
    }

    public static final int COVER_COLOR = 0xFFB0B0B0;
    /** Every SAMPLE_STEP-th pixel in each direction is checked when measuring the cleared share. */
    private static final int SAMPLE_STEP = 8;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cover;
    private Canvas coverCanvas;
    private OnScratchListener listener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CLEAR makes the stroke write fully transparent pixels, whatever the paint's colour.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // The width is 30 dp, so on a screen with density 2 the stroke is 60 px wide.
        erasePaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips zero sizes, for which createBitmap throws; a resize rebuilds a solid cover and
        // loses earlier scratches.
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cover.eraseColor(COVER_COLOR);
            coverCanvas = new Canvas(cover);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (coverCanvas == null) {
            // Returning false before the first size change declines the gesture, so its later
            // events are not delivered here.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each finger-down starts a new path; cleared pixels stay cleared, since they live
                // in the bitmap.
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // The whole path since finger-down is drawn again on each move; clearing pixels
                // that are already cleared changes nothing.
                coverCanvas.drawPath(path, erasePaint);
                invalidate();
                // Only finger-up reports, so the sampling loop runs once per stroke.
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onScratch(this, scratchedShare());
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** The share of sampled cover pixels that are cleared. */
    public float scratchedShare() {
        if (cover == null) {
            return 0f;
        }
        int cleared = 0;
        int total = 0;
        for (int y = 0; y < cover.getHeight(); y += SAMPLE_STEP) {
            for (int x = 0; x < cover.getWidth(); x += SAMPLE_STEP) {
                total++;
                // Only fully transparent samples count; anti-aliased stroke edges with partial
                // alpha do not.
                if (Color.alpha(cover.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        // For example, a 400 x 240 bitmap gives 50 x 30 = 1500 samples, and 600 cleared samples
        // give 0.4.
        return total == 0 ? 0f : (float) cleared / total;
    }
}
