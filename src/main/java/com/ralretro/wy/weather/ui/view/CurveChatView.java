/*
 * Draws a light grid with two dashed horizontal lines and, when at least two data points are set,
 * a smooth cubic Bézier curve through them that is recolored by a gradient, plus a marker dot on
 * the second point. setPoints stores points in grid units and invalidates the view. onDraw then
 * maps them to pixels with buildPoints, using the size cached in onSizeChanged and the maxX/maxY
 * scales. buildControlPoints derives the control points for each segment from those pixel points.
 * The pixel and control lists are shared fields rebuilt on every draw, so scale changes show up at
 * the next redraw.
 */
package com.ralretro.wy.weather.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CurveChatView extends View {

    /**
     * Number of x grid slots: the x pixel spacing is width/(maxX-1), so x=0 sits at the left edge
     * and x=maxX-1 at the right edge.
     */
    private float maxX = 12;
    /**
     * The y value that maps to the top edge; the y pixel spacing is height/maxY.
     */
    private float maxY = 30;

    /**
     * Cached by onSizeChanged and 0 until the first layout pass; used both for the grid and for
     * point mapping.
     */
    private int viewWidth;
    private int viewHeight;

    private Paint curvePaint;
    private Paint gridPaint;
    private Paint fillPaint;
    private Paint dotPaint;
    private Paint haloPaint;
    private Paint shadePaint;

    private Path path;
    /**
     * Data points in grid units, kept as the same list reference passed to setPoints and read on
     * each draw.
     */
    private List<Point> points;
    /*屏幕上的点*/
    private List<PointF> pointsF = new ArrayList<>();
    /*存放贝塞尔曲线的控制点(每两个为一组)*/
    private List<PointF> controlPoints = new ArrayList<>();
    private Paint dashPaint;

    public CurveChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 构建贝塞尔曲线的控制点
     *
     */
    private void buildControlPoints(List<PointF> points) {
        // Each point gets control points at 30% of the x distance toward its neighbours. The first
        // and last points get one each at their own y, giving a flat start and end. Each interior
        // point gets two on the line through its two neighbours, so the curve passes through it
        // smoothly. n points yield 2(n-1) entries, and entries 2i and 2i+1 control segment i.
        // Example: neighbours (0,100) and (200,0) around (100,60) give k=-0.5 and b=110, so the
        // controls are (70,75) and (130,45).
        controlPoints.clear();
        for (int i = 0; i < points.size(); i++) {
            PointF p0 = points.get(i);
            if (i == 0) {
                // Reads the next point, so at least two points are required; onDraw only calls
                // this when there are more than one.
                PointF p1 = points.get(i + 1);
                PointF np = new PointF(p0.x + (p1.x - p0.x) * 0.3f, p0.y);
                controlPoints.add(np);
            } else if (i == points.size() - 1) {
                PointF ps = points.get(i - 1);
                PointF np = new PointF(p0.x - (p0.x - ps.x) * 0.3f, p0.y);
                controlPoints.add(np);
            } else {
                PointF ps = points.get(i - 1);
                PointF p1 = points.get(i + 1);
                float k = (p1.y - ps.y) / (p1.x - ps.x);
                float b = p0.y - k * p0.x;
                float x1 = p0.x - (p0.x - ps.x) * 0.3f;
                float y1 = k * x1 + b;
                controlPoints.add(new PointF(x1, y1));
                float x2 = p0.x + (p1.x - p0.x) * 0.3f;
                float y2 = k * x2 + b;
                controlPoints.add(new PointF(x2, y2));
            }
        }
    }

    private void buildPoints() {
        // x is value*intervalX, and y is flipped because canvas y grows downward. Example: width
        // 1100 with maxX 12 gives 100 px per x step, so x=3 lands at 300. Height 300 with maxY 30
        // gives 10 px per unit, so y=12 lands at 300-120=180.
        pointsF.clear();
        float intervalX = viewWidth / (maxX - 1);
        float intervalY = viewHeight / (maxY);
        for (int i = 0; i < points.size(); i++) {
            float x = points.get(i).x * intervalX;
            float y;
            /*特殊处理，避免紧贴边界*/
            if (points.get(i).y == 0) {
                y = viewHeight - AdaptScreenUtils.pt2Px(20);
            } else if (points.get(i).y == maxY) {
                y = viewHeight - points.get(i).y * intervalY + AdaptScreenUtils.pt2Px(15);
            } else {
                y = viewHeight - points.get(i).y * intervalY;
            }
            pointsF.add(new PointF(x, y));
        }
    }

    private void init() {
        // All paints are created once here rather than in onDraw. Stroke widths go through pt2Px
        // so they follow the screen adaptation.
        gridPaint = new Paint();
        gridPaint.setColor(0xffffebeb);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(AdaptScreenUtils.pt2Px(1));
        /*网格样式*/
        gridPaint.setStyle(Paint.Style.STROKE);

        dashPaint = new Paint();
        dashPaint.setColor(0xffffebeb);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(AdaptScreenUtils.pt2Px(1));
        /*网格样式*/
        dashPaint.setStyle(Paint.Style.STROKE);
        /*网格中的虚线*/
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(AdaptScreenUtils.pt2Px(2.5f));
        fillPaint.setStyle(Paint.Style.FILL);

        curvePaint = new Paint();
        curvePaint.setColor(0xffeaeaea);
        curvePaint.setAntiAlias(true);
        curvePaint.setStrokeWidth(AdaptScreenUtils.pt2Px(2));
        curvePaint.setStyle(Paint.Style.STROKE);

        haloPaint = new Paint();
        haloPaint.setColor(0x208586ff);
        haloPaint.setAntiAlias(true);
        haloPaint.setStrokeWidth(AdaptScreenUtils.pt2Px(6));
        haloPaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        shadePaint = new Paint();
        shadePaint.setAntiAlias(true);
        shadePaint.setStyle(Paint.Style.FILL);

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        /*绘制网格*/
        path.reset();
        /*上下边界*/
        path.moveTo(0, AdaptScreenUtils.pt2Px(1));
        path.lineTo(viewWidth, AdaptScreenUtils.pt2Px(1));
        path.moveTo(0, viewHeight - AdaptScreenUtils.pt2Px(1));
        path.lineTo(viewWidth, viewHeight - AdaptScreenUtils.pt2Px(1));

        /*左右边界与竖线*/
        path.moveTo(AdaptScreenUtils.pt2Px(1), AdaptScreenUtils.pt2Px(1));
        path.lineTo(AdaptScreenUtils.pt2Px(1), viewHeight);
        // Interior vertical lines sit at the quarter, half and three-quarter widths, computed with
        // integer division.
        path.moveTo(viewWidth / 4, AdaptScreenUtils.pt2Px(1));
        path.lineTo(viewWidth / 4, viewHeight);
        path.moveTo(viewWidth / 2, AdaptScreenUtils.pt2Px(1));
        path.lineTo(viewWidth / 2, viewHeight);
        path.moveTo(viewWidth * 3 / 4, AdaptScreenUtils.pt2Px(1));
        path.lineTo(viewWidth * 3 / 4, viewHeight);
        path.moveTo(viewWidth - AdaptScreenUtils.pt2Px(1), AdaptScreenUtils.pt2Px(1));
        path.lineTo(viewWidth - AdaptScreenUtils.pt2Px(1), viewHeight);
        canvas.drawPath(path, gridPaint);
        canvas.save();

        /*绘制中间的两条虚线*/
        path.reset();
        // The two dashed guides split the height into thirds.
        path.moveTo(0, viewHeight / 3);
        path.lineTo(viewWidth, viewHeight / 3);
        path.moveTo(0, viewHeight * 2 / 3);
        path.lineTo(viewWidth, viewHeight * 2 / 3);
        canvas.drawPath(path, dashPaint);
        canvas.save();

        /*绘制数据(贝塞尔曲线)*/
        if (CollectionUtils.isNotEmpty(points) && points.size() > 1) {
            buildPoints();
            buildControlPoints(pointsF);
            /*重置路径*/
            path.reset();
            /*绘制曲线*/
            int layerId = canvas.saveLayer(new RectF(AdaptScreenUtils.pt2Px(1), 0, viewWidth - AdaptScreenUtils.pt2Px(2), viewHeight), new Paint());

            PointF curMovePointF = pointsF.get(0);
            path.moveTo(curMovePointF.x, curMovePointF.y);
            /*曲线转折点之间的连线*/
            for (int i = 0; i < (pointsF.size() - 1) * 2; i += 2) {
                //两个控制点才确定一条曲线
                PointF point = pointsF.get((i / 2) + 1); //曲线的终点
                PointF firstPoint = controlPoints.get(i); //控制点
                PointF secondPoint = controlPoints.get(i + 1);
                path.cubicTo(firstPoint.x, firstPoint.y, secondPoint.x, secondPoint.y, point.x, point.y);
            }
            /*曲线的渐变色*/
            LinearGradient gradient = new LinearGradient(0, 0, 0, viewHeight, 0xffaed0da, 0xffaed0da, Shader.TileMode.CLAMP);
            fillPaint.setShader(gradient);
            canvas.drawPath(path, curvePaint);
            /*用渐变色覆盖已绘制的曲线*/
            fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawRect(0, 0, viewWidth, viewHeight, fillPaint);
            fillPaint.setXfermode(null);
            canvas.save();
            /*还原画布*/
            canvas.restoreToCount(layerId);

            /*绘制第二个点的标记*/
            if (pointsF.size() > 1) {
                /*画点边框*/
                dotPaint.setColor(0xffedb4b4);
                // A 6pt circle in the darker color is covered by a 5pt circle in the lighter
                // color, leaving a 1pt ring around the second point.
                canvas.drawCircle(pointsF.get(1).x, pointsF.get(1).y, AdaptScreenUtils.pt2Px(6), dotPaint);
                /*填充点*/
                dotPaint.setColor(0xffffe5e5);
                canvas.drawCircle(pointsF.get(1).x, pointsF.get(1).y, AdaptScreenUtils.pt2Px(5), dotPaint);
            }

        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached for the grid and for buildPoints; no redraw is requested here.
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置x轴最大格数
     */
    public void setMaxX(float xValue) {
        // Does not invalidate; the new scale is used at the next draw, for example after
        // setPoints.
        maxX = xValue;
    }

    /**
     * 设置y周最大格数
     */
    public void setMaxY(float yValue) {
        maxY = yValue;
    }

    public void setPoints(List<Point> points) {
        // Keeps the caller's list and schedules onDraw, which rebuilds the pixel and control
        // points from it.
        this.points = points;
        invalidate();
    }
}
