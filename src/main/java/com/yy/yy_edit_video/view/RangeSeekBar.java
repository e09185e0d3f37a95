/*
 * onTouchEvent picks the thumb nearest the press and turns each x into a value with xToValue. That
 * value passes through setSelectedMinValue or setSelectedMaxValue, which clamp it against the
 * other thumb and the absolute bounds. onDraw maps the values back to x with valueToX.
 * pressedThumb holds the dragged thumb from the down event until the up or cancel event.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs choosing a range [min, max] of values between absoluteMin and
 * absoluteMax, never narrower than minCutTime. The listener hears the touch's action and which
 * thumb moved; while dragging only when notifyWhileDragging is set.
 */
public class RangeSeekBar extends View {

    public enum Thumb {
        MIN,
        MAX
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin,
                Thumb pressedThumb);
    }

    public final long absoluteMin;
    public final long absoluteMax;
    public long selectedMin;
    public long selectedMax;
    public long minCutTime;
    public boolean notifyWhileDragging;
    public OnRangeSeekBarChangeListener listener;
    public Thumb pressedThumb;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float thumbWidth;

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        this.selectedMin = absoluteMin;
        this.selectedMax = absoluteMax;
        // 12 dp in pixels, for example 24 px per thumb at density 2.
        thumbWidth = 12 * context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(long value) {
        // The value is capped at selectedMax minus minCutTime, then raised to absoluteMin. For
        // example, with bounds 0 to 10000, selectedMax 6000 and minCutTime 3000, a value of 4000
        // becomes min(4000, 3000) = 3000, then max(0, 3000) = 3000.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - minCutTime));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        // This mirrors the min setter. With selectedMin 3000 and minCutTime 3000, a value of 5000
        // becomes max(5000, 6000) = 6000, then min(10000, 6000) = 6000.
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minCutTime));
        invalidate();
    }

    public void setMinCutTime(long minCutTime) {
        // Only later setter calls use this value; the current selection is not re-clamped.
        this.minCutTime = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** The x of a value on the bar. */
    public float valueToX(long value) {
        // The thumbs take thumbWidth on each side, so values map onto the span between them. With
        // width 600 and thumbWidth 24, the usable span is 552, and a value halfway through the
        // range maps to 24 + 276 = 300.
        float usable = getWidth() - 2 * thumbWidth;
        // The floor of 1 avoids a zero divisor when absoluteMin equals absoluteMax, in which case
        // every value maps to thumbWidth.
        return thumbWidth + usable * (value - absoluteMin) / Math.max(1, absoluteMax - absoluteMin);
    }

    public long xToValue(float x) {
        // The floor of 1 keeps the division defined before layout has given the view a width.
        float usable = Math.max(1, getWidth() - 2 * thumbWidth);
        // Clamping to [0, 1] makes touches past either end give absoluteMin or absoluteMax. For
        // example, x = 300 on width 600 gives (300 - 24) / 552 = 0.5, and the cast to long rounds
        // the result down.
        float fraction = Math.max(0, Math.min(1, (x - thumbWidth) / usable));
        return absoluteMin + (long) (fraction * (absoluteMax - absoluteMin));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            // Ties go to MIN, so when both thumbs sit at the same x the min thumb is taken.
            pressedThumb = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax)) ? Thumb.MIN : Thumb.MAX;
        }
        // No press started on this view, for example a move with no down event, so the event is
        // refused.
        if (pressedThumb == null) {
            return false;
        }
        // A down event only chooses the thumb; values change on move and up.
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (pressedThumb == Thumb.MIN) {
                setSelectedMinValue(xToValue(event.getX()));
            } else {
                setSelectedMaxValue(xToValue(event.getX()));
            }
        }
        // Down, up and cancel always notify, while moves notify only with notifyWhileDragging.
        // isMin repeats pressedThumb as a boolean.
        if (listener != null && (action != MotionEvent.ACTION_MOVE || notifyWhileDragging)) {
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax, action, pressedThumb == Thumb.MIN,
                    pressedThumb);
        }
        // Cleared after the listener has heard the up event, so the next gesture must begin with a
        // down event.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressedThumb = null;
        }
        return true;
    }

    /** As wide as it is let be, and its minimum height (48 dp) unless told exactly. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track fills the middle 60% of the height, for example 19.2 to 76.8 on a 96 px view.
        float top = getHeight() * 0.2f;
        float bottom = getHeight() * 0.8f;
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(thumbWidth, top, getWidth() - thumbWidth, bottom, paint);
        paint.setColor(0xFFFF6A3D);
        float left = valueToX(selectedMin);
        float right = valueToX(selectedMax);
        canvas.drawRect(left, top, right, top + 4, paint);
        canvas.drawRect(left, bottom - 4, right, bottom, paint);
        // The thumbs sit outside the selection at full height: the min thumb to the left of its x
        // and the max thumb to the right of its x.
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), paint);
    }
}
