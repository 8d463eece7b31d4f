/*
 * Shows the live finger count and each finger's coordinates. onCreate sends the touches of the
 * full-screen TextView to onTouch, which rebuilds the whole text on every event.
 */
package com.weldera.max.androidphonetester;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Shows how many fingers touch the screen and where each one is, updated as fingers go down,
 * move and lift.
 */
public class MultiTouchTest extends AppCompatActivity implements View.OnTouchListener {

    TextView textViewTouch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_touch_test);

        //The TextView fills the screen, so it receives every touch
        textViewTouch = findViewById(R.id.textViewTouch);
        textViewTouch.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A lifting finger is still in its own UP event, so it is left out of the count and list.
        int action = event.getActionMasked();
        // getActionIndex gives the index of the pointer that changed. For ACTION_POINTER_UP at
        // index 0 with two fingers, lifted is 0 and the count drops to 1.
        int lifted = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) ? event.getActionIndex() : -1;

        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.touch_fingers) + " = ").append(event.getPointerCount() - (lifted < 0 ? 0 : 1)).append("\n");
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                // Labels use the pointer id plus one, not the index, so a finger keeps its number
                // when an earlier finger lifts.
                sb.append("\nX" + (event.getPointerId(i) + 1) + " = ").append(event.getX(i)).append("\n");
                sb.append("Y" + (event.getPointerId(i) + 1) + " = ").append(event.getY(i)).append("\n");
            }
        }
        textViewTouch.setText(sb);
        // Returning true consumes the DOWN event, which keeps the MOVE and UP events of the same
        // gesture coming here.
        return true;
    }
}
