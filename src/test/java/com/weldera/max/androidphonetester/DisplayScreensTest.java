/*
 * Robolectric tests for the display screens. A built-up touch sequence checks MultiTouchTest's
 * finger text. Taps on ColorDisplayTest check that the background matches the colour each toast
 * names. DisplayInfo's labels are compared with the metrics of the same display. The touch helper
 * builds each MotionEvent from raw coordinates, so the test fixes the pointer ids and the action
 * index.
 */
package com.weldera.max.androidphonetester;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DisplayScreensTest {

    /** A touch event with one pointer, ids from 0, for each (x, y) pair. */
    private static MotionEvent touch(int action, float... xy) {
        // Integer division drops a trailing odd value, so touch(a, 1, 2, 3) makes one pointer.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times, meta and button state, device id, edge flags, source and flags are
        // all zero, and both precisions are 1. Only the action, with any pointer index bits it
        // carries, and the pointers matter here.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void multiTouchShowsCountAndPositionOfEachFingerAsTheyMoveAndLift() {
        TextView screen = Robolectric.buildActivity(MultiTouchTest.class).setup().get().findViewById(R.id.textViewTouch);

        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20));
        // The index bits set to 1 make getActionIndex return 1, the new second finger.
        // POINTER_DOWN is not an UP action, so both fingers are counted.
        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 20, 100, 200));
        assertEquals("Fingers = 2\n\nX1 = 10.0\nY1 = 20.0\n\nX2 = 100.0\nY2 = 200.0\n", screen.getText().toString());

        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 15, 25, 100, 200));
        assertEquals("Fingers = 2\n\nX1 = 15.0\nY1 = 25.0\n\nX2 = 100.0\nY2 = 200.0\n", screen.getText().toString());

        // The first finger lifts: only the second is left.
        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 15, 25, 100, 200));
        // ACTION_POINTER_UP here carries no index bits, so index 0 is the lifted one. That gives 2
        // - 1 = 1 finger, and only pointer id 1 is listed, as X2.
        assertEquals("Fingers = 1\n\nX2 = 100.0\nY2 = 200.0\n", screen.getText().toString());

        screen.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 200));
        // The last UP has one pointer at index 0, so the count is 1 - 1 = 0 and no coordinates
        // follow.
        assertEquals("Fingers = 0\n", screen.getText().toString());
    }

    @Test
    public void colorTestStartsBlackShowsTheToastedColourOnEachTapAndWrapsToGrayAfterNavy() {
        RelativeLayout screen = Robolectric.buildActivity(ColorDisplayTest.class).setup().get().findViewById(R.id.relativeLayout);
        assertEquals(Color.BLACK, ((ColorDrawable) screen.getBackground()).getColor());
        assertEquals("Color black, HEX code #000000", ShadowToast.getTextOfLatestToast());

        for (int tap = 1; tap <= 16; tap++) {
            screen.performClick();
            String toast = ShadowToast.getTextOfLatestToast();
            // The toast text serves as the assert message, and the colour parsed from its '#'
            // onward must equal the background.
            assertEquals(toast, Color.parseColor(toast.substring(toast.indexOf('#'))), ((ColorDrawable) screen.getBackground()).getColor());
            // Gray on taps 1 and 16 and navy on tap 15 mean that the cycle after the black start
            // has 15 colours, with navy last.
            if (tap == 1 || tap == 16) {
                assertEquals("Color gray, HEX code #808080", toast);
            }
            if (tap == 15) {
                assertEquals("Color navy, HEX code #000080", toast);
            }
        }
    }

    @Test
    public void displayInfoShowsEachLabelEqualsItsValue() {
        // Distinct values, so that one shown in another's place is seen.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setXdpi(240.5f);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setYdpi(260.5f);
        DisplayInfo activity = Robolectric.buildActivity(DisplayInfo.class).setup().get();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The expected text is built from metrics read after the activity starts, so each label is
        // checked against the shadow display's own values, for example X dpi = 240.5.
        assertEquals("Density dpi = " + metrics.densityDpi, ((TextView) activity.findViewById(R.id.tvDpi)).getText().toString());
        assertEquals("Height in pixels = " + metrics.heightPixels, ((TextView) activity.findViewById(R.id.tvHeight)).getText().toString());
        assertEquals("Width in pixels = " + metrics.widthPixels, ((TextView) activity.findViewById(R.id.tvWidth)).getText().toString());
        assertEquals("X dpi = " + metrics.xdpi, ((TextView) activity.findViewById(R.id.tvDpiX)).getText().toString());
        assertEquals("Y dpi = " + metrics.ydpi, ((TextView) activity.findViewById(R.id.tvDpiY)).getText().toString());
    }
}
