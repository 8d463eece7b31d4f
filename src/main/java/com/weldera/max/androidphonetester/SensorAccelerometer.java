/*
 * Shows accelerometer details and live readings on a screen with a banner ad. onCreate looks up
 * the default accelerometer and writes its fixed properties once; the listener is registered in
 * onResume and unregistered in onPause, so readings update only while the screen is in the
 * foreground. Each event rewrites the readings with X, Y and Z rounded to two decimals plus the
 * sensor's power draw.
 */
package com.weldera.max.androidphonetester;

import android.content.Context;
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

public class SensorAccelerometer extends AppCompatActivity {

    /**
     * Rewritten on every sensor event with the current readings.
     */
    TextView textViewAccel;
    /**
     * Filled once in onCreate with the sensor's fixed properties.
     */
    TextView textViewInfoAccel;

    SensorManager sensorManager;
    /**
     * Must be non-null before onCreate reads it; the sensors tab starts this screen only after the
     * same lookup returned a sensor.
     */
    Sensor sensorAccel;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_accelerometer);

        mAdView = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Assigning two TextViews
        textViewAccel = findViewById(R.id.textViewAccel);
        textViewInfoAccel = findViewById(R.id.textViewInfoAccel);

        //SensorManager
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorAccel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        StringBuilder sensorInfo = new StringBuilder();

        //Sensor info
        sensorInfo.append(getResources().getString(R.string.sen_name) +" = ").append(sensorAccel.getName()).
                append("\n" + getResources().getString(R.string.sen_type) +" = ").append(sensorAccel.getType()).
                append("\n" + getResources().getString(R.string.sen_vendor) +" = ").append(sensorAccel.getVendor()).
                append("\n" + getResources().getString(R.string.sen_version) +" = ").append(sensorAccel.getVersion()).
                append("\n" + getResources().getString(R.string.sen_maximum_range) +" = ").append(sensorAccel.getMaximumRange()).
                append("\n" + getResources().getString(R.string.sen_resolution) +" = ").append(sensorAccel.getResolution()).append("\n\n");

        textViewInfoAccel.setText(sensorInfo);
    }

    //Registering 'onSensorChanged' to start read values from accelerometer
    SensorEventListener listenerAccel = new SensorEventListener() {
        // The listener object exists from construction, but its callbacks use sensorAccel and
        // textViewAccel, which onCreate sets before onResume first registers it.
        @Override
        public void onSensorChanged(SensorEvent event) {

            //Define X, Y and Z values in variables and round them to two decimal places
            BigDecimal valueX = new BigDecimal(event.values[0]);
            // new BigDecimal(float) keeps the exact binary value, and RoundingMode.HALF_UP rounds
            // to the nearest hundredth, halves away from zero. 9.8f is stored slightly above 9.8,
            // and it still shows as 9.80.
            valueX = valueX.setScale(2, RoundingMode.HALF_UP);
            // values[0], [1] and [2] are the accelerations along the X, Y and Z axes; Y and Z get
            // the same rounding as X.
            BigDecimal valueY = new BigDecimal(event.values[1]);
            valueY = valueY.setScale(2, RoundingMode.HALF_UP);
            BigDecimal valueZ = new BigDecimal(event.values[2]);
            valueZ = valueZ.setScale(2, RoundingMode.HALF_UP);

            //Refresh textViewAccel contains values
            StringBuilder sensorValues = new StringBuilder();
            // BigDecimal's toString at scale 2 always shows two places, so a reading of 1.234f
            // prints as 1.23 and 0 prints as 0.00.
            sensorValues.append("X = ").append(valueX+"\n").
                    append("Y = ").append(valueY+"\n").
                    append("Z = ").append(valueZ+"\n" + "\n").
                    append(getResources().getString(R.string.sen_power) + " = ").
                    append(sensorAccel.getPower() + " mA");

            textViewAccel.setText(sensorValues);
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stops callbacks while the screen is not in the foreground.
        sensorManager.unregisterListener(listenerAccel,sensorAccel);
        mAdView.pause();
    }
    /**
     * onResume also runs right after onCreate, so the first registration happens here;
     * SENSOR_DELAY_NORMAL sets the event rate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //Register here so updates resume after onPause unregistered the listener
        sensorManager.registerListener(listenerAccel,sensorAccel,SensorManager.SENSOR_DELAY_NORMAL);
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No unregister is needed here, since onPause runs before onDestroy and has already
        // removed the listener.
        mAdView.destroy();
    }
}
