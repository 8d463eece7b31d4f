/*
 * Lists every sensor the device reports, as one block of text built once in onCreate. Nothing
 * listens for events, so the screen shows fixed properties only and does not change while it is
 * open.
 */
package com.weldera.max.androidphonetester;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.List;

public class SensorList extends AppCompatActivity {

    TextView tvText;

    SensorManager sensorManager;

    List<Sensor> sensors;

    Sensor sensorLight;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_list);

        tvText = findViewById(R.id.textViewSL);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // TYPE_ALL asks the manager for sensors of every type, including several of the same type
        // when the device has them.
        sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        sensorLight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        StringBuilder sb = new StringBuilder();
        // Each sensor adds six lines with the same label = value format used on the single-sensor
        // screens, and a blank line separates one sensor from the next. If the list is empty, the
        // view is set to empty text.
        for (Sensor sensor : sensors) {
            sb.append(getResources().getString(R.string.sen_name) + " = ").append(sensor.getName()).append("\n");
            sb.append(getResources().getString(R.string.sen_type) + " = ").append(sensor.getType()).append("\n");
            sb.append(getResources().getString(R.string.sen_vendor) + " = ").append(sensor.getVendor()).append("\n");
            sb.append(getResources().getString(R.string.sen_version) + " = ").append(sensor.getVersion()).append("\n");
            sb.append(getResources().getString(R.string.sen_maximum_range) + " = ").append(sensor.getMaximumRange()).append("\n");
            sb.append(getResources().getString(R.string.sen_resolution) + " = ").append(sensor.getResolution()).append("\n\n");
        }
        tvText.setText(sb);
    }

}
