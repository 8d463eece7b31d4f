/*
 * Shows the default gyroscope's fixed properties once and then its live three-axis readings.
 * onCreate loads the ad and finds the sensor, then fills the info view. The anonymous listener
 * formats each event into the second view. onCreate stores the sensor and manager in fields, and
 * the listener and the onResume and onPause pair use them. This ties event delivery to the
 * foreground and keeps the ad view's lifecycle matched to the activity's.
 */
package com.weldera.max.androidphonetester;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SensorGyroscope extends AppCompatActivity {

    TextView textViewGyro, textViewInfoGyro;

    SensorManager sensorManager;

    Sensor sensorGyro;

    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_gyroscope);

        // ads
        mAdView = findViewById(R.id.adView6);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewGyro = findViewById(R.id.textViewGyro);
        textViewInfoGyro = findViewById(R.id.textViewInfoGyro);
        // Held in a field so the same manager can register the listener in onResume and remove it
        // in onPause.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Every later use goes through this field: the info text, the power shown per event, and
        // both the register and unregister calls.
        sensorGyro = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        StringBuilder sb = new StringBuilder();
        // Each line has the form label = value, and a blank line follows the resolution. getType
        // gives the numeric type constant.
        sb.append(getResources().getString(R.string.sen_name) + " = ").append(sensorGyro.getName()).append("\n");
        sb.append(getResources().getString(R.string.sen_type) + " = ").append(sensorGyro.getType()).append("\n");
        sb.append(getResources().getString(R.string.sen_vendor) + " = ").append(sensorGyro.getVendor()).append("\n");
        sb.append(getResources().getString(R.string.sen_version) + " = ").append(sensorGyro.getVersion()).append("\n");
        sb.append(getResources().getString(R.string.sen_maximum_range) + " = ").append(sensorGyro.getMaximumRange()).append("\n");
        sb.append(getResources().getString(R.string.sen_resolution) + " = ").append(sensorGyro.getResolution()).append("\n\n");
        textViewInfoGyro.setText(sb);
    }

    /**
     * This is a field initializer, so the listener exists before onResume registers it. Events
     * come on the main thread, so setting text here is allowed.
     */
    SensorEventListener listenerGyro = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The platform reports gyroscope values in radians per second, and no unit is printed
            // here.
            StringBuilder sb = new StringBuilder();
            // new BigDecimal keeps the float's exact binary value, and HALF_UP rounds to the nearest
            // hundredth, halves away from zero: 0.125 shows as 0.13 and -0.125 as -0.13. Index 2
            // assumes three axis values.
            sb.append("X = " + new BigDecimal(event.values[0]).setScale(2, RoundingMode.HALF_UP) + "\n");
            sb.append("Y = " + new BigDecimal(event.values[1]).setScale(2, RoundingMode.HALF_UP) + "\n");
            sb.append("Z = " + new BigDecimal(event.values[2]).setScale(2, RoundingMode.HALF_UP) + "\n");
            // The axis lines already end with a newline, so this leading newline leaves one empty
            // line before power. For example, it shows "X = 0.01", "Y = -0.02" and "Z = 0.00", a
            // blank line, then the power line.
            StringBuilder sbFinal = new StringBuilder();
            sbFinal.append("\n");
            sbFinal.append(getResources().getString(R.string.sen_power) + " = ").append(sensorGyro.getPower() + " mA");
            // Both builders are joined into one string so the view is replaced in a single call.
            // setScale always pads to two places, so a reading of zero shows as 0.00.
            textViewGyro.setText(String.valueOf(sb) + String.valueOf(sbFinal));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener here stops gyroscope events while the activity is paused, and the
        // ad pauses with it.
        sensorManager.unregisterListener(listenerGyro, sensorGyro);
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration at the default rate matches the unregister in onPause, so the listener is
        // added once for each resume.
        sensorManager.registerListener(listenerGyro, sensorGyro, SensorManager.SENSOR_DELAY_NORMAL);
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the ad view together with the activity.
        mAdView.destroy();
    }

}
