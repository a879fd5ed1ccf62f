package com.ralretro.wy.weather.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent drawing layer. While drawing is enabled each touch from down to up becomes one
 * stroke with the pen color and size of that moment; undo drops the last stroke. While it is
 * disabled touches pass through to the views below.
 */
public class PaletteView extends View {

    /**
     * Pen size in pt before setPenRawSize is called.
     */
    private static final int DEFAULT_PEN_SIZE = 5;

    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private Stroke currentStroke;
    private boolean drawingEnabled = true;
    private float lastX;
    private float lastY;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setColor(Color.BLACK);
        penPaint.setStrokeWidth(AdaptScreenUtils.pt2Px(DEFAULT_PEN_SIZE));
    }

    /**
     * Color of the strokes drawn from now on; finished strokes keep theirs.
     */
    public void setPenColor(int color) {
        penPaint.setColor(color);
    }

    /**
     * Width of the strokes drawn from now on. The size is the raw value of a mood paint, in pt,
     * and is converted to pixels here.
     */
    public void setPenRawSize(int size) {
        penPaint.setStrokeWidth(AdaptScreenUtils.pt2Px(size));
    }

    public void enableDrawing() {
        drawingEnabled = true;
    }

    /**
     * A stroke still in progress is kept as finished.
     */
    public void disableDrawing() {
        finishStroke();
        drawingEnabled = false;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    /**
     * Removes the most recent finished stroke. Does nothing when there is none.
     */
    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    /**
     * Renders all strokes on a transparent bitmap of the view size. The caller owns the bitmap. A
     * view that is not laid out gives a 1x1 bitmap.
     */
    public Bitmap buildBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawStrokes(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        if (currentStroke != null) {
            canvas.drawPath(currentStroke.path, currentStroke.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentStroke = new Stroke(new Paint(penPaint));
                currentStroke.path.moveTo(x, y);
                // A tap without movement still leaves a dot.
                currentStroke.path.lineTo(x + 0.1f, y);
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) {
                    // Curves through the midpoints keep the line smooth.
                    currentStroke.path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentStroke != null) {
                    currentStroke.path.lineTo(x, y);
                }
                finishStroke();
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishStroke();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void finishStroke() {
        if (currentStroke != null) {
            strokes.add(currentStroke);
            currentStroke = null;
        }
    }

    /**
     * One path with the paint it was started with.
     */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }
}
