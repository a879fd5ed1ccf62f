package com.ralretro.wy.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticker canvas of the background designer. Stickers are drawn in list order with their own
 * matrix, and the selected one gets a border plus delete, flip and zoom/rotate icons. A touch
 * selects the topmost sticker under it and drags it; two fingers or the zoom icon scale and rotate
 * it around its center.
 */
public class StickerView extends FrameLayout {

    /**
     * Flip directions for flip(int). They are bits, so both together flip on both axes.
     */
    public static final int FLIP_HORIZONTALLY = 1;
    public static final int FLIP_VERTICALLY = 1 << 1;

    /**
     * Icon types, used as the corner of the selected sticker where the icon sits.
     */
    public static final int ICON_LEFT_TOP = 0;
    public static final int ICON_RIGHT_TOP = 1;
    public static final int ICON_LEFT_BOTTOM = 2;
    public static final int ICON_RIGHT_BOTTOM = 3;

    /**
     * Degrees turned by one rotateLeft or rotateRight call.
     */
    private static final float ROTATE_STEP = 90f;
    /**
     * Two-finger or icon zooms stop below this distance from the center, so a sticker never
     * collapses to a point.
     */
    private static final float MIN_ZOOM_DISTANCE = 10f;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Matrix of the handled sticker when the gesture started; every move is applied to a copy of
     * it, so rounding does not pile up over a long gesture.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();

    private final float[] localCorners = new float[8];
    private final float[] mappedCorners = new float[8];
    private final float[] localPoint = new float[2];
    private final float[] mappedPoint = new float[2];
    private final float[] hitPoint = new float[2];
    private final PointF midPoint = new PointF();

    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private int currentMode = MODE_NONE;

    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setColor(Color.parseColor("#2F80ED"));
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.parseColor("#CC2F80ED"));
        configDefaultIcons();
    }

    /**
     * Delete sits on the top-left corner, flip on the top-right and zoom/rotate on the
     * bottom-right. The app ships no sticker icon images, so platform drawables are used.
     */
    private void configDefaultIcons() {
        BitmapStickerIcon deleteIcon = createIcon(android.R.drawable.ic_menu_close_clear_cancel, ICON_LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon flipIcon = createIcon(android.R.drawable.ic_menu_revert, ICON_RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        BitmapStickerIcon zoomIcon = createIcon(android.R.drawable.ic_menu_rotate, ICON_RIGHT_BOTTOM);
        zoomIcon.setIconEvent(new StickerIconEvent() {
            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {
            }

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {
                stickerView.zoomAndRotateCurrentSticker(event);
            }

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
            }
        });
        icons.add(deleteIcon);
        icons.add(flipIcon);
        icons.add(zoomIcon);
    }

    private BitmapStickerIcon createIcon(int drawableId, int iconType) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        return new BitmapStickerIcon(drawable, iconType);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawStickers(canvas);
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null || !stickers.contains(handlingSticker)) {
            return;
        }
        computeMappedCorners(handlingSticker);
        // Corners in calcPoints order: top-left, top-right, bottom-left, bottom-right.
        canvas.drawLine(mappedCorners[0], mappedCorners[1], mappedCorners[2], mappedCorners[3], borderPaint);
        canvas.drawLine(mappedCorners[0], mappedCorners[1], mappedCorners[4], mappedCorners[5], borderPaint);
        canvas.drawLine(mappedCorners[2], mappedCorners[3], mappedCorners[6], mappedCorners[7], borderPaint);
        canvas.drawLine(mappedCorners[6], mappedCorners[7], mappedCorners[4], mappedCorners[5], borderPaint);
        placeIcons();
        for (BitmapStickerIcon icon : icons) {
            icon.drawIcon(canvas, iconPaint);
        }
    }

    /**
     * Moves every icon to its corner of mappedCorners, which must hold the selected sticker's
     * corners.
     */
    private void placeIcons() {
        for (BitmapStickerIcon icon : icons) {
            int corner;
            switch (icon.getIconType()) {
                case ICON_RIGHT_TOP:
                    corner = 1;
                    break;
                case ICON_LEFT_BOTTOM:
                    corner = 2;
                    break;
                case ICON_RIGHT_BOTTOM:
                    corner = 3;
                    break;
                case ICON_LEFT_TOP:
                default:
                    corner = 0;
                    break;
            }
            placeIcon(icon, mappedCorners[corner * 2], mappedCorners[corner * 2 + 1]);
        }
    }

    /**
     * Keeps the icon's center fields and its matrix on the same spot, as drawIcon expects.
     */
    private void placeIcon(BitmapStickerIcon icon, float x, float y) {
        icon.setCenterX(x);
        icon.setCenterY(y);
        Matrix matrix = icon.getMatrix();
        matrix.reset();
        matrix.postTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
    }

    private void computeMappedCorners(Sticker sticker) {
        sticker.calcPoints(localCorners);
        sticker.mapPoints(mappedCorners, localCorners);
    }

    /**
     * Maps the sticker's local center to the view and stores it in midPoint.
     */
    private void computeStickerCenter(Sticker sticker) {
        sticker.mapCenter(midPoint, mappedPoint, localPoint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children, if any, keep touches that hit neither a sticker nor an icon.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findTouchedIcon(ev.getX(), ev.getY()) != null || findTouchedSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The gesture does not fall back to dragging with the remaining finger, which
                // would make the sticker jump.
                currentMode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                currentMode = MODE_NONE;
                currentIcon = null;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * An icon of the selected sticker wins over stickers. Otherwise the topmost sticker under the
     * finger becomes the selection, and a touch on empty space clears it.
     */
    private void onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        currentMode = MODE_NONE;
        currentIcon = findTouchedIcon(downX, downY);
        if (currentIcon != null) {
            currentMode = MODE_ICON;
            startGesture(downX, downY);
            currentIcon.onActionDown(this, event);
        } else {
            handlingSticker = findTouchedSticker(downX, downY);
            if (handlingSticker != null) {
                currentMode = MODE_DRAG;
                startGesture(downX, downY);
            }
        }
        invalidate();
    }

    /**
     * Remembers the handled sticker's matrix, its center and the distance and angle from the
     * center to the touch, which zoomAndRotateCurrentSticker compares against.
     */
    private void startGesture(float x, float y) {
        if (handlingSticker == null) {
            return;
        }
        downMatrix.set(handlingSticker.getMatrix());
        computeStickerCenter(handlingSticker);
        oldDistance = calculateDistance(midPoint.x, midPoint.y, x, y);
        oldRotation = calculateRotation(midPoint.x, midPoint.y, x, y);
    }

    private void onPointerDown(MotionEvent event) {
        if (handlingSticker == null || event.getPointerCount() < 2 || currentMode == MODE_ICON) {
            return;
        }
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        oldDistance = calculateDistance(x0, y0, x1, y1);
        oldRotation = calculateRotation(x0, y0, x1, y1);
        midPoint.set((x0 + x1) / 2f, (y0 + y1) / 2f);
        downMatrix.set(handlingSticker.getMatrix());
        currentMode = MODE_ZOOM_WITH_TWO_FINGER;
    }

    private void onTouchMove(MotionEvent event) {
        switch (currentMode) {
            case MODE_DRAG:
                if (handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    constrainSticker(handlingSticker);
                }
                break;
            case MODE_ZOOM_WITH_TWO_FINGER:
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    float x0 = event.getX(0);
                    float y0 = event.getY(0);
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    float newDistance = calculateDistance(x0, y0, x1, y1);
                    float newRotation = calculateRotation(x0, y0, x1, y1);
                    applyZoomAndRotation(newDistance, newRotation);
                }
                break;
            case MODE_ICON:
                if (currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    private void onTouchUp(MotionEvent event) {
        if (currentMode == MODE_ICON && currentIcon != null) {
            currentIcon.onActionUp(this, event);
        }
        currentMode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    /**
     * Scales and rotates the selected sticker around its center so that it follows the finger,
     * comparing the finger with where the gesture started. Called by the zoom icon on every move.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        float newDistance = calculateDistance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float newRotation = calculateRotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        applyZoomAndRotation(newDistance, newRotation);
        invalidate();
    }

    private void applyZoomAndRotation(float newDistance, float newRotation) {
        if (oldDistance <= 0f || newDistance < MIN_ZOOM_DISTANCE) {
            return;
        }
        float scale = newDistance / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(moveMatrix);
    }

    /**
     * Pulls the sticker back so its center stays inside the view.
     */
    private void constrainSticker(Sticker sticker) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        computeStickerCenter(sticker);
        float dx = 0f;
        float dy = 0f;
        if (midPoint.x < 0f) {
            dx = -midPoint.x;
        } else if (midPoint.x > getWidth()) {
            dx = getWidth() - midPoint.x;
        }
        if (midPoint.y < 0f) {
            dy = -midPoint.y;
        } else if (midPoint.y > getHeight()) {
            dy = getHeight() - midPoint.y;
        }
        if (dx != 0f || dy != 0f) {
            sticker.getMatrix().postTranslate(dx, dy);
        }
    }

    /**
     * Only the icons of the selected sticker can be hit. The touch counts when it falls within a
     * little more than the icon radius of the icon center.
     */
    private BitmapStickerIcon findTouchedIcon(float x, float y) {
        if (handlingSticker == null || !stickers.contains(handlingSticker)) {
            return null;
        }
        // Placed again here, as the sticker may have changed since the last draw.
        computeMappedCorners(handlingSticker);
        placeIcons();
        for (BitmapStickerIcon icon : icons) {
            float radius = Math.max(icon.getIconRadius(), Math.max(icon.getWidth(), icon.getHeight()) / 2f) * 1.2f;
            float dx = icon.getCenterX() - x;
            float dy = icon.getCenterY() - y;
            if (dx * dx + dy * dy <= radius * radius) {
                return icon;
            }
        }
        return null;
    }

    /**
     * Stickers are tested from the top of the drawing order down.
     */
    private Sticker findTouchedSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (isInStickerArea(sticker, x, y)) {
                return sticker;
            }
        }
        return null;
    }

    /**
     * Maps the point back into the sticker's own coordinates with the inverted matrix, which also
     * holds for rotated and flipped stickers.
     */
    private boolean isInStickerArea(Sticker sticker, float x, float y) {
        if (!sticker.getMatrix().invert(inverseMatrix)) {
            return false;
        }
        hitPoint[0] = x;
        hitPoint[1] = y;
        inverseMatrix.mapPoints(hitPoint);
        return hitPoint[0] >= 0f && hitPoint[0] <= sticker.getWidth()
                && hitPoint[1] >= 0f && hitPoint[1] <= sticker.getHeight();
    }

    private static float calculateDistance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Angle in degrees of the line from the first point to the second.
     */
    private static float calculateRotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    /**
     * Adds the sticker centered in the view and selects it. A sticker larger than the view is
     * scaled down to fit. Before the first layout the call is posted until the size is known.
     */
    public StickerView addSticker(final Sticker sticker) {
        if (sticker == null) {
            return this;
        }
        if (getWidth() <= 0 || getHeight() <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    addSticker(sticker);
                }
            });
            return this;
        }
        int stickerWidth = sticker.getWidth();
        int stickerHeight = sticker.getHeight();
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        matrix.postTranslate((getWidth() - stickerWidth) / 2f, (getHeight() - stickerHeight) / 2f);
        if (stickerWidth > 0 && stickerHeight > 0
                && (stickerWidth > getWidth() || stickerHeight > getHeight())) {
            float scale = Math.min(1f * getWidth() / stickerWidth, 1f * getHeight() / stickerHeight);
            matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        return this;
    }

    /**
     * Adds the sticker as placed by its current matrix, as when a saved background is restored.
     * The selection is left unchanged.
     */
    public StickerView addStickerWithMatrix(Sticker sticker) {
        if (sticker == null) {
            return this;
        }
        stickers.add(sticker);
        invalidate();
        return this;
    }

    /**
     * The live list in drawing order, bottom first.
     */
    public List<Sticker> getStickers() {
        return stickers;
    }

    /**
     * Removes the selected sticker, if any. Used by the delete icon.
     */
    public boolean removeCurrentSticker() {
        if (handlingSticker == null) {
            return false;
        }
        boolean removed = stickers.remove(handlingSticker);
        handlingSticker = null;
        currentIcon = null;
        currentMode = MODE_NONE;
        invalidate();
        return removed;
    }

    /**
     * Removes the selected sticker, if any. Used by the designer's delete button.
     */
    public boolean deleteSticker() {
        return removeCurrentSticker();
    }

    /**
     * Mirrors the selected sticker around its center along the view axes given by the
     * FLIP_HORIZONTALLY and FLIP_VERTICALLY bits.
     */
    public void flip(int direction) {
        if (handlingSticker == null) {
            return;
        }
        computeStickerCenter(handlingSticker);
        Matrix matrix = handlingSticker.getMatrix();
        if ((direction & FLIP_HORIZONTALLY) != 0) {
            matrix.postScale(-1f, 1f, midPoint.x, midPoint.y);
            handlingSticker.setFlippedHorizontally(!handlingSticker.isFlippedHorizontally());
        }
        if ((direction & FLIP_VERTICALLY) != 0) {
            matrix.postScale(1f, -1f, midPoint.x, midPoint.y);
            handlingSticker.setFlippedVertically(!handlingSticker.isFlippedVertically());
        }
        invalidate();
    }

    public void flipHorizontally() {
        flip(FLIP_HORIZONTALLY);
    }

    public void flipVertically() {
        flip(FLIP_VERTICALLY);
    }

    /**
     * Turns the selected sticker counterclockwise by ROTATE_STEP degrees around its center.
     */
    public void rotateLeft() {
        rotateCurrentSticker(-ROTATE_STEP);
    }

    /**
     * Turns the selected sticker clockwise by ROTATE_STEP degrees around its center.
     */
    public void rotateRight() {
        rotateCurrentSticker(ROTATE_STEP);
    }

    private void rotateCurrentSticker(float degrees) {
        if (handlingSticker == null) {
            return;
        }
        computeStickerCenter(handlingSticker);
        handlingSticker.getMatrix().postRotate(degrees, midPoint.x, midPoint.y);
        invalidate();
    }

    /**
     * Renders the view, background included, into a new bitmap of its size without the selection
     * border and icons. The caller owns the bitmap. A view that is not laid out gives a 1x1 bitmap.
     */
    public Bitmap createBitmap() {
        Sticker selected = handlingSticker;
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        handlingSticker = selected;
        return bitmap;
    }

    /**
     * Releases every sticker and icon. The view shows nothing afterwards.
     */
    public void release() {
        for (Sticker sticker : stickers) {
            sticker.release();
        }
        stickers.clear();
        for (BitmapStickerIcon icon : icons) {
            icon.release();
        }
        icons.clear();
        handlingSticker = null;
        currentIcon = null;
        currentMode = MODE_NONE;
        invalidate();
    }
}
