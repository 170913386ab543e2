/*
 * The view follows the finger as an offset in raw screen coordinates from where the touch began.
 * Its position is clamped inside the parent's bounds. The drag flag, set once movement passes the
 * touch slop, decides at ACTION_UP whether the gesture was a click.
 */
package com.valvotro.member.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;
/** A floating button that can be dragged inside its parent; a touch that does not move is a click. */
public class DragFloatActionButton extends AppCompatImageView {

    /**
     * These hold the raw touch point and the view position captured at ACTION_DOWN; every move is
     * applied as an offset from them.
     */
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Once the finger passes the system touch slop, the gesture stays a drag until the
                // next down, even if the finger comes back near its start.
                if (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    View parent = (View) getParent();
                    // The position is clamped to 0 .. parent width minus own width: in a 400 wide
                    // parent, a 100 wide button stays between 0 and 300.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                break;
        }
        // Every event is consumed, so the down is always received and the up can choose between
        // click and drag.
        return true;
    }
}
