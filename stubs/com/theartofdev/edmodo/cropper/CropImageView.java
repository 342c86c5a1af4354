// Stand-in for com.theartofdev.edmodo.cropper.CropImageView of Android-Image-Cropper (ArthurHub),
// which is not served here: the Guidelines enum the app calls, plus the view CropImageActivity shows
// (a crop window over the image that the user drags by its corners or its middle, and the crop of
// the bitmap to that window).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap with a crop window. The window is kept in bitmap pixels.
 */
public class CropImageView extends ImageView {

    /**
     * When the rule-of-thirds lines are drawn inside the crop window.
     */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private static final float INITIAL_PADDING_RATIO = 0.1f;
    private static final float MIN_CROP_SIZE = 40f;
    private static final int DRAG_NONE = -1;
    private static final int DRAG_MOVE = 4;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCropRect = new RectF();
    private Bitmap mBitmap;
    private Guidelines mGuidelines = Guidelines.ON_TOUCH;
    /**
     * Corner being dragged (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left), DRAG_MOVE or
     * DRAG_NONE.
     */
    private int mDrag = DRAG_NONE;
    private float mLastX;
    private float mLastY;

    /**
     * Only this Context constructor exists in this stub. The library's CropImageView also has a
     * constructor that takes an AttributeSet, so unlike it, this view cannot be inflated from a
     * layout file.
     */
    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3f);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        mBitmap = bitmap;
        final float padX = bitmap.getWidth() * INITIAL_PADDING_RATIO;
        final float padY = bitmap.getHeight() * INITIAL_PADDING_RATIO;
        mCropRect.set(padX, padY, bitmap.getWidth() - padX, bitmap.getHeight() - padY);
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    /**
     * The part of the bitmap inside the crop window, as a new bitmap.
     */
    public Bitmap getCroppedImage() {
        // This stub cuts the stored bitmap straight at the crop window's edges, rounded to whole
        // pixels. The library's view also applies the image's rotation and flips when it crops.
        // The width and height are clamped so that rounding up at the far edge cannot run past the
        // bitmap's right or bottom side.
        final int left = Math.round(mCropRect.left);
        final int top = Math.round(mCropRect.top);
        final int width = Math.min(Math.round(mCropRect.width()), mBitmap.getWidth() - left);
        final int height = Math.min(Math.round(mCropRect.height()), mBitmap.getHeight() - top);
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        final RectF window = new RectF();
        viewMatrix().mapRect(window, mCropRect);
        canvas.drawRect(window, mPaint);
        if (mGuidelines == Guidelines.ON || (mGuidelines == Guidelines.ON_TOUCH && mDrag != DRAG_NONE)) {
            for (int i = 1; i < 3; i++) {
                final float x = window.left + window.width() * i / 3;
                final float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, mPaint);
                canvas.drawLine(window.left, y, window.right, y, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        // Touches are turned into bitmap pixels, where the crop window lives.
        final Matrix inverse = new Matrix();
        viewMatrix().invert(inverse);
        final float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDrag = pickDrag(point[0], point[1], inverse.mapRadius(48f));
                break;
            case MotionEvent.ACTION_MOVE:
                drag(point[0] - mLastX, point[1] - mLastY);
                break;
            default:
                mDrag = DRAG_NONE;
                break;
        }
        mLastX = point[0];
        mLastY = point[1];
        invalidate();
        return true;
    }

    private Matrix viewMatrix() {
        final Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    private int pickDrag(float x, float y, float radius) {
        final float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
                {mCropRect.right, mCropRect.bottom}, {mCropRect.left, mCropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(corners[i][0] - x, corners[i][1] - y) <= radius) {
                return i;
            }
        }
        return mCropRect.contains(x, y) ? DRAG_MOVE : DRAG_NONE;
    }

    private void drag(float dx, float dy) {
        final float width = mBitmap.getWidth();
        final float height = mBitmap.getHeight();
        final RectF r = mCropRect;
        switch (mDrag) {
            case DRAG_MOVE:
                r.offset(Math.max(-r.left, Math.min(dx, width - r.right)), Math.max(-r.top, Math.min(dy, height - r.bottom)));
                break;
            case 0:
                r.left = Math.max(0, Math.min(r.left + dx, r.right - MIN_CROP_SIZE));
                r.top = Math.max(0, Math.min(r.top + dy, r.bottom - MIN_CROP_SIZE));
                break;
            case 1:
                r.right = Math.min(width, Math.max(r.right + dx, r.left + MIN_CROP_SIZE));
                r.top = Math.max(0, Math.min(r.top + dy, r.bottom - MIN_CROP_SIZE));
                break;
            case 2:
                r.right = Math.min(width, Math.max(r.right + dx, r.left + MIN_CROP_SIZE));
                r.bottom = Math.min(height, Math.max(r.bottom + dy, r.top + MIN_CROP_SIZE));
                break;
            case 3:
                r.left = Math.max(0, Math.min(r.left + dx, r.right - MIN_CROP_SIZE));
                r.bottom = Math.min(height, Math.max(r.bottom + dy, r.top + MIN_CROP_SIZE));
                break;
            default:
                break;
        }
    }
}
