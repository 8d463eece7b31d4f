/*
 * Shows the default light sensor's properties and then its live illuminance. onCreate loads the
 * ad, looks up the sensor and writes the fixed info text once. The listener field turns each event
 * into a whole-lux line plus the sensor's power draw. onResume registers that listener and onPause
 * removes it again, both using the sensorManager and sensorLight fields that onCreate sets. The ad
 * view's pause, resume and destroy calls follow the same callbacks.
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

public class SensorLight extends AppCompatActivity {

    TextView textViewLight, textViewInfoLight;

    SensorManager sensorManager;

    Sensor sensorLight;

    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_light);
        // ads
        mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewLight = findViewById(R.id.textViewLight);
        textViewInfoLight = findViewById(R.id.textViewInfoLight);
        // Stored so that onResume and onPause reach the same manager for registering and
        // unregistering.
        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);

        sensorLight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        StringBuilder sb = new StringBuilder();
        // Every property line is a resource label, " = ", the value and a newline, and the final
        // one adds a blank line after it.
        sb.append(getResources().getString(R.string.sen_name) + " = ").append(sensorLight.getName()).append("\n");
        sb.append(getResources().getString(R.string.sen_type) + " = ").append(sensorLight.getType()).append("\n");
        sb.append(getResources().getString(R.string.sen_vendor) + " = ").append(sensorLight.getVendor()).append("\n");
        sb.append(getResources().getString(R.string.sen_version) + " = ").append(sensorLight.getVersion()).append("\n");
        sb.append(getResources().getString(R.string.sen_maximum_range) + " = ").append(sensorLight.getMaximumRange()).append("\n");
        sb.append(getResources().getString(R.string.sen_resolution) + " = ").append(sensorLight.getResolution()).append("\n\n");
        textViewInfoLight.setText(sb);
    }

    /**
     * This is a field initializer, so the listener exists before onResume registers it. Events
     * come on the main thread, so the text view can be updated here.
     */
    SensorEventListener listenerLight = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            StringBuilder sb = new StringBuilder();
            // Math.round on a float returns an int, rounding halves upward. For example, 123.5 lux
            // shows as 124 and 0.4 as 0, so readings below half a lux show 0.
            sb.append(Math.round(event.values[0]) + " lux\n");
            StringBuilder sbFinal = new StringBuilder();
            // The extra newline puts one empty line between the reading and the power line.
            sbFinal.append(sb + "\n");
            // Power comes from the sensor object, not the event, so it is the same on every update
            // and is labelled in milliamps.
            sbFinal.append(getResources().getString(R.string.sen_power) + " = ").append(sensorLight.getPower() + " mA");
            textViewLight.setText(sbFinal);
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Stops light events while the screen is not in the foreground, and pauses the ad at the
        // same time.
        sensorManager.unregisterListener(listenerLight, sensorLight);
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume registers the listener once at the default rate, matched by the unregister
        // in onPause.
        sensorManager.registerListener(listenerLight, sensorLight, SensorManager.SENSOR_DELAY_NORMAL);
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view when the activity is destroyed.
        mAdView.destroy();
    }

}
