/*
 * Base class for a transformable sticker: subclasses give its size and drawing. This class keeps
 * the Matrix that maps the local rectangle, from (0,0) to (width,height), into the view, plus the
 * flip flags. Hit testing maps the corners through the matrix, then undoes the rotation for both
 * the corners and the touch point, so the test runs against an upright box. The scratch arrays are
 * reused on every call and have no synchronization.
 */
package com.ralretro.wy.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    /**
     * getMatrix returns this same instance, so a caller that edits it changes the sticker.
     * setMatrix copies values into it instead.
     */
    private Matrix matrix = new Matrix();
    private float[] matrixValues = new float[9];
    private float[] mappedPoints = new float[8];
    private float[] touchPoint = new float[2];
    private float[] unrotatedPoints = new float[8];
    private float[] rotatedPoints = new float[8];
    private RectF mappedBounds = new RectF();
    protected long tag;

    public abstract void draw(Canvas paramCanvas);

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract Sticker setDrawable(Drawable paramDrawable);

    public boolean isInside(float[] paramArrayOfFloat) {
        // The argument holds one touch point in view coordinates, x then y. Rotating both the
        // mapped corners and the point by the negative rotation turns a 45° sticker back into an
        // upright box that RectF.contains can test; scale and translation stay.
        Matrix localMatrix = new Matrix();
        localMatrix.setRotate(-getRotation());
        calcPoints(this.unrotatedPoints);
        mapPoints(this.rotatedPoints, this.unrotatedPoints);
        localMatrix.mapPoints(this.mappedPoints, this.rotatedPoints);
        localMatrix.mapPoints(this.touchPoint, paramArrayOfFloat);
        StickerUtils.computeBounds(this.mappedBounds, this.mappedPoints);
        return this.mappedBounds.contains(this.touchPoint[0], this.touchPoint[1]);
    }

    public void calcPoints(float[] paramArrayOfFloat) {
        // Writes four corners as x,y pairs in the order top-left, top-right, bottom-left,
        // bottom-right of the visible image. A flip changes the local coordinates in each slot;
        // for example, a horizontal flip of a 100-wide sticker puts x=100 in slot 0.
        if (!this.flippedHorizontally) {
            if (!this.flippedVertically) {
                paramArrayOfFloat[0] = 0.0F;
                paramArrayOfFloat[1] = 0.0F;
                paramArrayOfFloat[2] = getWidth();
                paramArrayOfFloat[3] = 0.0F;
                paramArrayOfFloat[4] = 0.0F;
                paramArrayOfFloat[5] = getHeight();
                paramArrayOfFloat[6] = getWidth();
                paramArrayOfFloat[7] = getHeight();
            } else {
                paramArrayOfFloat[0] = 0.0F;
                paramArrayOfFloat[1] = getHeight();
                paramArrayOfFloat[2] = getWidth();
                paramArrayOfFloat[3] = getHeight();
                paramArrayOfFloat[4] = 0.0F;
                paramArrayOfFloat[5] = 0.0F;
                paramArrayOfFloat[6] = getWidth();
                paramArrayOfFloat[7] = 0.0F;
            }
        } else if (!this.flippedVertically) {
            paramArrayOfFloat[0] = getWidth();
            paramArrayOfFloat[1] = 0.0F;
            paramArrayOfFloat[2] = 0.0F;
            paramArrayOfFloat[3] = 0.0F;
            paramArrayOfFloat[4] = getWidth();
            paramArrayOfFloat[5] = getHeight();
            paramArrayOfFloat[6] = 0.0F;
            paramArrayOfFloat[7] = getHeight();
        } else {
            paramArrayOfFloat[0] = getWidth();
            paramArrayOfFloat[1] = getHeight();
            paramArrayOfFloat[2] = 0.0F;
            paramArrayOfFloat[3] = getHeight();
            paramArrayOfFloat[4] = getWidth();
            paramArrayOfFloat[5] = 0.0F;
            paramArrayOfFloat[6] = 0.0F;
            paramArrayOfFloat[7] = 0.0F;
        }
    }

    public void getCenter(PointF paramPointF) {
        // The center in local coordinates, before the matrix; for example, a 100x50 sticker gives
        // (50, 25).
        paramPointF.set(1.0F * getWidth() / 2.0F, 1.0F * getHeight() / 2.0F);
    }

    public float getRotation() {
        return calcRotation(this.matrix);
    }

    public void mapCenter(PointF paramPointF, float[] paramArrayOfFloat1, float[] paramArrayOfFloat2) {
        // The second array is the input and the first is the output, and each needs at least two
        // entries. The point ends up holding the center in view coordinates.
        getCenter(paramPointF);
        paramArrayOfFloat2[0] = paramPointF.x;
        paramArrayOfFloat2[1] = paramPointF.y;
        mapPoints(paramArrayOfFloat1, paramArrayOfFloat2);
        paramPointF.set(paramArrayOfFloat1[0], paramArrayOfFloat1[1]);
    }

    public void mapPoints(float[] paramArrayOfFloat1, float[] paramArrayOfFloat2) {
        this.matrix.mapPoints(paramArrayOfFloat1, paramArrayOfFloat2);
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public float calcRotation(Matrix paramMatrix) {
        // A rotation by θ at scale s gives MSKEW_X = -s·sinθ and MSCALE_X = s·cosθ, so the negated
        // atan2 yields θ. For example, at 90° the values are -s and 0, atan2 gives -90°, and
        // negating gives 90°.
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(paramMatrix, Matrix.MSKEW_X),
                getMatrixValue(paramMatrix, Matrix.MSCALE_X)));
    }

    public String describeMatrix() {
        return "[" + matrix.toShortString() + "]";
    }

    public float getMatrixValue(Matrix paramMatrix, int paramInt) {
        // Copies all nine matrix values into the shared scratch array on each call, then returns
        // one by index.
        paramMatrix.getValues(this.matrixValues);
        return this.matrixValues[paramInt];
    }

    public long getTag() {
        return tag;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    public Sticker setFlippedHorizontally(boolean paramBoolean) {
        this.flippedHorizontally = paramBoolean;
        return this;
    }

    public Sticker setFlippedVertically(boolean paramBoolean) {
        this.flippedVertically = paramBoolean;
        return this;
    }

    public void release() {
    }

    public Sticker setMatrix(Matrix paramMatrix) {
        this.matrix.set(paramMatrix);
        return this;
    }
}
