/*
 * Shows the default proximity sensor's properties and its live distance readings. onCreate loads
 * the ad, stores the manager and sensor in fields, and writes the fixed info text once. The
 * listener field rewrites the reading view with the distance and the sensor's power on each event.
 * onResume and onPause register and unregister that listener with the stored sensor, so it
 * receives events only while the screen is in the foreground. The ad view's pause, resume and
 * destroy follow the same lifecycle calls.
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

public class SensorProximity extends AppCompatActivity {

    TextView textViewProximity, textViewInfoProximity;

    SensorManager sensorManager;

    Sensor sensorProximity;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_proximity);
        mAdView = findViewById(R.id.adView8);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        textViewProximity = findViewById(R.id.textViewProximity);
        textViewInfoProximity = findViewById(R.id.textViewInfoProximity);
        // Stored so the same manager instance is used for registration in onResume and removal in
        // onPause.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        sensorProximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        StringBuilder sb = new StringBuilder();
        // Each line is a label, " = ", the value and a newline, and the final one leaves a blank
        // line. The maximum range printed here is the largest distance the sensor can report.
        sb.append(getResources().getString(R.string.sen_name) + " = ").append(sensorProximity.getName()).append("\n");
        sb.append(getResources().getString(R.string.sen_type) + " = ").append(sensorProximity.getType()).append("\n");
        sb.append(getResources().getString(R.string.sen_vendor) + " = ").append(sensorProximity.getVendor()).append("\n");
        sb.append(getResources().getString(R.string.sen_version) + " = ").append(sensorProximity.getVersion()).append("\n");
        sb.append(getResources().getString(R.string.sen_maximum_range) + " = ").append(sensorProximity.getMaximumRange()).append("\n");
        sb.append(getResources().getString(R.string.sen_resolution) + " = ").append(sensorProximity.getResolution()).append("\n\n");
        textViewInfoProximity.setText(sb);
    }

    /**
     * This is a field initializer, so the listener exists before onResume registers it. Events
     * come on the main thread, so setting text here is allowed.
     */
    SensorEventListener listenerProximity = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            StringBuilder sb = new StringBuilder();
            // The value is shown in centimetres as plain float text, for example 5.0f as "5.0 cm".
            // Some proximity sensors report only near or far, so the value may switch between 0
            // and the maximum range.
            sb.append(event.values[0] + " cm\n");
            StringBuilder sbFinal = new StringBuilder();
            // The added newline leaves one empty line between the distance and the power line.
            sbFinal.append(sb + "\n");
            // Power is read from the sensor, not the event, and is the same milliamp figure on
            // every update.
            sbFinal.append(getResources().getString(R.string.sen_power) + " = ").append(sensorProximity.getPower() + " mA");
            textViewProximity.setText(sbFinal);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Stops proximity events while the activity is paused, and pauses the ad as well.
        sensorManager.unregisterListener(listenerProximity, sensorProximity);
        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers at the default rate, matched by the unregister in onPause, so the listener is
        // added once per resume.
        sensorManager.registerListener(listenerProximity, sensorProximity, SensorManager.SENSOR_DELAY_NORMAL);
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the ad view together with the activity.
        mAdView.destroy();
    }

}
