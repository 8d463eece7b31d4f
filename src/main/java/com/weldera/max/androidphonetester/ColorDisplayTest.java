/*
 * Runs a full-screen color test: the screen starts black, and each tap on the layout repaints it
 * with the next of fifteen colors and shows a short toast naming that color and its hex code.
 * onCreate sets up the window, paints black and registers the activity as the click listener;
 * onClick then advances the shared counter colorID and picks the color in a switch. After the last
 * color, navy, the counter wraps so the cycle restarts at gray, and black is shown only on the
 * first screen.
 */
package com.weldera.max.androidphonetester;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Acts as its own click listener, so the tap handling lives in onClick below rather than in an
 * anonymous class.
 */
public class ColorDisplayTest extends AppCompatActivity implements View.OnClickListener{

    /**
     * Root layout of the screen; its background is the test color, and it must be assigned in
     * onCreate before any tap reaches onClick.
     */
    RelativeLayout relativeLayout;
    /**
     * Index of the color now shown: 0 is the starting black, 1 to 15 match the switch cases in
     * onClick, and the navy case sets it back to 0, so it stays within 0..15.
     */
    int colorID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_display_test);
        // Hides the status bar so the test color fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Assign 'relativeLayout' and make onClickListener
        relativeLayout = findViewById(R.id.relativeLayout);
        // Taps anywhere on the layout that no child view consumes reach onClick.
        relativeLayout.setOnClickListener(this);
        // Paints black to match colorID 0 before any tap.
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_black));

        // The opening toast uses LENGTH_LONG, while the toasts shown on each tap use LENGTH_SHORT.
        Toast toast_description_1 = Toast.makeText(this,"Color black, HEX code #000000",Toast.LENGTH_LONG);
        toast_description_1.show();
    }

    //Clicking on particular color by 'colorID' variable
    //Everyone click, increase 'colorID' by 1
    @Override
    public void onClick(View v) {
        // Incrementing before the switch means the first tap turns 0 into 1 and shows gray, so
        // black does not come back in the cycle.
        colorID++;
        // After the increment colorID is always 1..15 here, so exactly one case runs on each tap.
        switch (colorID) {
            case 1: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_gray));
                    Toast toast_description_2 = Toast.makeText(this,"Color gray, HEX code #808080",Toast.LENGTH_SHORT);
                    toast_description_2.show();
                    break;

            case 2: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_silver));
                    Toast toast_description_3 = Toast.makeText(this,"Color silver, HEX code #C0C0C0",Toast.LENGTH_SHORT);
                    toast_description_3.show();
                    break;

            case 3: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_white));
                    Toast toast_description_4 = Toast.makeText(this,"Color white, HEX code #FFFFFF",Toast.LENGTH_SHORT);
                    toast_description_4.show();
                    break;

            case 4: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_fuchsia));
                    Toast toast_description_5 = Toast.makeText(this,"Color fuchsia, HEX code #FF00FF",Toast.LENGTH_SHORT);
                    toast_description_5.show();
                    break;

            case 5: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_purple));
                    Toast toast_description_6 = Toast.makeText(this,"Color purple, HEX code #800080",Toast.LENGTH_SHORT);
                    toast_description_6.show();
                    break;

            case 6: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_red));
                    Toast toast_description_7 = Toast.makeText(this,"Color red, HEX code #FF0000",Toast.LENGTH_SHORT);
                    toast_description_7.show();
                    break;

            case 7: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_maroon));
                    Toast toast_description_8 = Toast.makeText(this,"Color maroon, HEX code #800000",Toast.LENGTH_SHORT);
                    toast_description_8.show();
                    break;

            case 8: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_yellow));
                    Toast toast_description_9 = Toast.makeText(this,"Color yellow, HEX code #FFFF00",Toast.LENGTH_SHORT);
                    toast_description_9.show();
                    break;

            case 9: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_olive));
                    Toast toast_description_10 = Toast.makeText(this,"Color olive, HEX code #808000",Toast.LENGTH_SHORT);
                    toast_description_10.show();
                    break;

            case 10: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_lime));
                    Toast toast_description_11= Toast.makeText(this,"Color lime, HEX code #00FF00",Toast.LENGTH_SHORT);
                    toast_description_11.show();
                    break;

            case 11: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_green));
                    Toast toast_description_12 = Toast.makeText(this,"Color green, HEX code #008000",Toast.LENGTH_SHORT);
                    toast_description_12.show();
                    break;

            case 12: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_aqua));
                    Toast toast_description_13 = Toast.makeText(this,"Color aqua, HEX code #00FFFF",Toast.LENGTH_SHORT);
                    toast_description_13.show();
                    break;

            case 13: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_teal));
                    Toast toast_description_14 = Toast.makeText(this,"Color teal, HEX code #008080",Toast.LENGTH_SHORT);
                    toast_description_14.show();
                    break;

            case 14: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_blue));
                    Toast toast_description_15 = Toast.makeText(this,"Color blue, HEX code #0000FF",Toast.LENGTH_SHORT);
                    toast_description_15.show();
                    break;

            case 15: relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_display_test_navy));
                    Toast toast_description_16 = Toast.makeText(this,"Color navy, HEX code #000080",Toast.LENGTH_SHORT);
                    toast_description_16.show();
                    // Resets the counter so the next tap's increment gives 1 and the cycle
                    // restarts at gray; without it colorID would reach 16, no case would match,
                    // and the screen would stay navy.
                    colorID = 0;
                    break;
        }
    }
}
