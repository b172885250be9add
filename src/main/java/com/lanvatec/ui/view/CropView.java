/*
 * Draws the photo fit-centred, with a frame of the set width:height ratio over it, the area around
 * the frame dimmed and the frame bordered in white. getCroppedBitmap cuts the same frame from the
 * full-size bitmap. Both call frame(): once with the image's size on screen and once with its
 * pixel size, so the crop covers the same proportion of the photo as the frame.
 */
package com.lanvatec.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the photo whole and a frame of the chosen width:height ratio centred on it, the part
 * outside the frame dimmed; getCroppedBitmap returns that part as a new bitmap.
 */
public class CropView extends AppCompatImageView {

    private final Paint dim = new Paint();
    private final Paint border = new Paint();
    private Bitmap source;
    private float ratio = 1f;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dim.setColor(0x99000000);
        border.setColor(0xFFFFFFFF);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        invalidate();
    }

    /** The frame inside a w x h area: as large as fits, centred. */
    private RectF frame(float w, float h) {
        // Example: a 1000x800 area with ratio 1.5 gives fw = min(1000, 1200) = 1000 and fh =
        // 666.7, centred with 66.7 above and below.
        float fw = Math.min(w, h * ratio);
        float fh = fw / ratio;
        return new RectF((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        RectF shown = new RectF(0, 0, source.getWidth(), source.getHeight());
        // The image matrix maps bitmap pixels to the fit-centred box. Padding is added because
        // ImageView applies it apart from the matrix.
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        RectF f = frame(shown.width(), shown.height());
        f.offset(shown.left, shown.top);
        // Four strips around the frame are dimmed, and the frame itself stays clear.
        canvas.drawRect(shown.left, shown.top, shown.right, f.top, dim);
        canvas.drawRect(shown.left, f.bottom, shown.right, shown.bottom, dim);
        canvas.drawRect(shown.left, f.top, f.left, f.bottom, dim);
        canvas.drawRect(f.right, f.top, shown.right, f.bottom, dim);
        canvas.drawRect(f, border);
    }

    public Bitmap getCroppedBitmap() {
        Rect crop = new Rect();
        // Needs a bitmap set first. Rounding can shift the crop by up to half a pixel from the
        // exact frame.
        frame(source.getWidth(), source.getHeight()).round(crop);
        Bitmap cropped = Bitmap.createBitmap(crop.width(), crop.height(), Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(source, crop, new Rect(0, 0, crop.width(), crop.height()), null);
        return cropped;
    }
}
