/*
 * Shows the default magnetic field sensor's fixed properties and its live X, Y and Z readings.
 * onCreate loads the ad, finds the sensor and fills the info text. The listener field formats each
 * event into the second text view. The manager and sensor fields set in onCreate are reused by the
 * listener, by onResume to register and by onPause to unregister, so updates arrive only while the
 * screen is in the foreground. The ad view is paused, resumed and destroyed in the same callbacks.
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

public class SensorMagneticField extends AppCompatActivity {

    TextView textViewMagnetic, textViewInfoMagnetic;

    SensorManager sensorManager;

    Sensor sensorMagnetic;

    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_magnetic_field);
        mAdView = findViewById(R.id.adView7);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewMagnetic = findViewById(R.id.textViewMagnetic);
        textViewInfoMagnetic = findViewById(R.id.textViewInfoMagnetic);
        // Kept so that the same manager instance handles both registration in onResume and removal
        // in onPause.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // This field feeds the info text, the power value on every update, and the register and
        // unregister calls.
        sensorMagnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        StringBuilder sb = new StringBuilder();
        // Each property appears as label = value on its own line, with getType shown as its
        // integer constant and a blank line after the resolution.
        sb.append(getResources().getString(R.string.sen_name) + " = ").append(sensorMagnetic.getName()).append("\n");
        sb.append(getResources().getString(R.string.sen_type) + " = ").append(sensorMagnetic.getType()).append("\n");
        sb.append(getResources().getString(R.string.sen_vendor) + " = ").append(sensorMagnetic.getVendor()).append("\n");
        sb.append(getResources().getString(R.string.sen_version) + " = ").append(sensorMagnetic.getVersion()).append("\n");
        sb.append(getResources().getString(R.string.sen_maximum_range) + " = ").append(sensorMagnetic.getMaximumRange()).append("\n");
        sb.append(getResources().getString(R.string.sen_resolution) + " = ").append(sensorMagnetic.getResolution()).append("\n\n");
        textViewInfoMagnetic.setText(sb);
    }

    /**
     * This is a field initializer, so the listener exists before onResume registers it. Events
     * come on the main thread, so setting text here is allowed.
     */
    SensorEventListener listenerMagnetic = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            StringBuilder sb = new StringBuilder();
            // The platform reports these values in microtesla, and no unit is printed. HALF_UP
            // rounds to the nearest hundredth, halves away from zero: 0.125 shows as 0.13 and
            // -0.125 as -0.13.
            sb.append("X = " + new BigDecimal(event.values[0]).setScale(2, RoundingMode.HALF_UP) + "\n");
            // Indices 1 and 2 read the Y and Z axes, which relies on the event carrying three
            // values.
            sb.append("Y = " + new BigDecimal(event.values[1]).setScale(2, RoundingMode.HALF_UP) + "\n");
            sb.append("Z = " + new BigDecimal(event.values[2]).setScale(2, RoundingMode.HALF_UP) + "\n");
            // The leading newline follows the newline that ended Z, so a blank line separates the
            // axes from the power line.
            StringBuilder sbFinal = new StringBuilder();
            sbFinal.append("\n");
            sbFinal.append(getResources().getString(R.string.sen_power) + " = ").append(sensorMagnetic.getPower() + " mA");
            // Both parts are joined and set in one call. setScale always keeps two decimals, so
            // for example 12.3 prints as 12.30.
            textViewMagnetic.setText(String.valueOf(sb) + String.valueOf(sbFinal));
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener here stops magnetic events while the activity is paused, and the
        // ad pauses too.
        sensorManager.unregisterListener(listenerMagnetic, sensorMagnetic);
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers at the default rate, which pairs with the unregister in onPause so each resume
        // adds the listener once.
        sensorManager.registerListener(listenerMagnetic, sensorMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ad view with the activity.
        mAdView.destroy();
    }
}
