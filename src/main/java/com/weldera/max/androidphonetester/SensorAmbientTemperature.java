/*
 * Shows the device's default ambient temperature sensor on one screen. onCreate loads a banner ad,
 * looks up the sensor and writes its fixed properties once, and the listener field then rewrites a
 * second text view with every new reading. onCreate sets the sensorManager and sensorTemperature
 * fields, and the listener, onResume and onPause all depend on them, so onCreate must run first,
 * as the activity lifecycle provides. Readings arrive only in the foreground: onResume registers
 * and onPause unregisters the same listener and sensor pair, and the ad view is paused, resumed
 * and destroyed in step.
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

public class SensorAmbientTemperature extends AppCompatActivity {

    TextView textViewTemperature, textViewInfoTemperature;

    SensorManager sensorManager;

    Sensor sensorTemperature;

    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_ambient_temperature);
        // ads
        mAdView = findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewTemperature = findViewById(R.id.textViewAmbientTemp);
        textViewInfoTemperature = findViewById(R.id.textViewInfoAmbientTemp);
        // Kept in a field because onResume and onPause use the same manager again to register and
        // unregister the listener.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        sensorTemperature = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);

        StringBuilder sb = new StringBuilder();
        // Each entry is a localized label from resources, then " = ", the value and a newline, and
        // the last entry ends with a blank line. getType prints the integer type constant, not its
        // name.
        sb.append(getResources().getString(R.string.sen_name) + " = ").append(sensorTemperature.getName()).append("\n");
        sb.append(getResources().getString(R.string.sen_type) + " = ").append(sensorTemperature.getType()).append("\n");
        sb.append(getResources().getString(R.string.sen_vendor) + " = ").append(sensorTemperature.getVendor()).append("\n");
        sb.append(getResources().getString(R.string.sen_version) + " = ").append(sensorTemperature.getVersion()).append("\n");
        sb.append(getResources().getString(R.string.sen_maximum_range) + " = ").append(sensorTemperature.getMaximumRange()).append("\n");
        sb.append(getResources().getString(R.string.sen_resolution) + " = ").append(sensorTemperature.getResolution()).append("\n\n");
        textViewInfoTemperature.setText(sb);
    }

    /**
     * This is a field initializer, so the listener already exists when onResume registers it.
     * Events come on the main thread, so setting text here is allowed.
     */
    SensorEventListener listenerATemperature = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            StringBuilder sb = new StringBuilder();
            StringBuilder sbFinal = new StringBuilder();
            // Plain string concatenation converts the float, so 23.5f prints as "23.5" and 21f as
            // "21.0", with no fixed number of decimals.
            sb.append(event.values[0] + " \u00b0\u0421\n");
            sbFinal.append(sb + "\n");
            // Power is a fixed property of the sensor, but it is read again on each event and
            // shown in milliamps below the reading, after one empty line.
            sbFinal.append(getResources().getString(R.string.sen_power) + " = ").append(sensorTemperature.getPower() + " mA");
            textViewTemperature.setText(sbFinal);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering this exact listener and sensor pair stops updates while the screen is not
        // in the foreground.
        sensorManager.unregisterListener(listenerATemperature, sensorTemperature);
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_NORMAL requests the platform's default event rate. Because onPause removes
        // the listener, each resume adds it back exactly once.
        sensorManager.registerListener(listenerATemperature, sensorTemperature, SensorManager.SENSOR_DELAY_NORMAL);
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the ad view release its resources when the activity ends.
        mAdView.destroy();
    }

}
