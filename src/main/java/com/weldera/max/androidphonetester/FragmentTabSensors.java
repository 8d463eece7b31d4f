/*
 * Builds the sensors tab: a list of nine entries read from string resources, one opening the full
 * sensor list and eight opening a screen for one sensor type. onCreateView looks up the default
 * sensor of each of the eight types once and keeps the results in fields; the item listener then
 * matches the tapped row's text against the same resources. A sensor screen starts only when its
 * field is not null, and otherwise a toast says the sensor was not found, so the fields shared
 * between onCreateView and the listener serve as the device's capability check.
 */
package com.weldera.max.androidphonetester;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class FragmentTabSensors extends Fragment {

    //Initialize ListView
    ListView listView;

    //Initialize sensor variables
    SensorManager sensorManager;
    /**
     * Each sensor field stays null when the device has no default sensor of that type; the click
     * handler reads these fields to decide whether to open a screen.
     */
    Sensor sensorAccel;
    Sensor sensorGyroscope;
    Sensor sensorMagneticField;
    Sensor sensorPressure;
    Sensor sensorLight;
    Sensor sensorProximity;
    Sensor sensorRelativeHumidity;
    Sensor sensorAmbientTemperature;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // No view is built when there is no parent container, and then the sensor fields are left
        // unset.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_tab_sensors, container, false);

        //Finding ListView
        listView = view.findViewById(R.id.listView2);

        //SensorManager
        sensorManager = (SensorManager)this.getContext().getSystemService(Context.SENSOR_SERVICE);

        //Initialize sensors
        sensorAccel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorGyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sensorMagneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorPressure = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        sensorLight = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorAmbientTemperature = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        sensorProximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorRelativeHumidity = sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY);

        //String array for handling data
        String[] tabSensorNames = {getResources().getString(R.string.text_list_sensors),
                getResources().getString(R.string.text_accelerometer_tab_sensors),
                getResources().getString(R.string.text_gyroscope_tab_sensors),
                getResources().getString(R.string.text_magnetometer_tab_sensors),
                getResources().getString(R.string.text_light_tab_sensors),
                getResources().getString(R.string.text_ambient_temperature_),
                getResources().getString(R.string.text_pressure),
                getResources().getString(R.string.text_proximity),
                getResources().getString(R.string.text_relative_humidity)};

        //Array adapter to add sensors names
        ArrayAdapter<String> adapterTabSensor = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, tabSensorNames);

        //Adding tabSensorNames to listView
        listView.setAdapter(adapterTabSensor);

        //Every onClick listener for choosing another sensor menu
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row of simple_list_item_1 is a TextView, so its text identifies the entry.
                TextView tv = (TextView) view;
                String strText = tv.getText().toString();

                // The full sensor list opens without a check, since it does not depend on any one
                // sensor.
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_list_sensors))) {
                    Intent intentSensorList = new Intent(view.getContext(), SensorList.class);
                    startActivity(intentSensorList);
                }

                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_accelerometer_tab_sensors))) {

                    // The check keeps the accelerometer screen from starting on a device without
                    // one; that screen reads the sensor's name in its onCreate and would fail on a
                    // null sensor.
                    if (sensorAccel != null) {
                        Intent intentSensorAccel = new Intent(view.getContext(), SensorAccelerometer.class);
                        startActivity(intentSensorAccel);
                    }
                    else {
                        // Every missing-sensor branch shows the same toast_sensor_not_find
                        // message, so the toast does not name which sensor is missing.
                        Toast toast = Toast.makeText(getActivity(),getResources().getString(R.string.toast_sensor_not_find),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                // The checks run as separate ifs and not in list order; since at most one name
                // matches a row's text, the order has no effect unless two resources share a text.
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_gyroscope_tab_sensors))) {

                    if (sensorGyroscope != null) {
                        Intent intentSensorGyro = new Intent(view.getContext(), SensorGyroscope.class);
                        startActivity(intentSensorGyro);
                    }
                    else {
                        Toast toast = Toast.makeText(getActivity(),getResources().getString(R.string.toast_sensor_not_find),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_magnetometer_tab_sensors))) {

                    if (sensorMagneticField != null) {
                        Intent intentSensorMagnetic = new Intent(view.getContext(), SensorMagneticField.class);
                        startActivity(intentSensorMagnetic);
                    }
                    else {
                        Toast toast = Toast.makeText(getActivity(),getResources().getString(R.string.toast_sensor_not_find),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                // Pressure, proximity, humidity, temperature and light follow the same pattern:
                // start the screen when the field is not null, toast otherwise.
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_pressure))) {

                    if (sensorPressure != null) {
                        Intent intentSensorPressure = new Intent(view.getContext(), SensorPressure.class);
                        startActivity(intentSensorPressure);
                    }
                    else {
                        Toast toast = Toast.makeText(getActivity(),getResources().getString(R.string.toast_sensor_not_find),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_proximity))) {

                    if (sensorProximity != null) {
                        Intent intentSensorProximity = new Intent(view.getContext(), SensorProximity.class);
                        startActivity(intentSensorProximity);
                    }
                    else {
                        Toast toast = Toast.makeText(getActivity(),getResources().getString(R.string.toast_sensor_not_find),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_relative_humidity))) {

                    if (sensorRelativeHumidity != null) {
                        Intent intentRelativeH = new Intent(view.getContext(), SensorRelativeHumidity.class);
                        startActivity(intentRelativeH);
                    }
                    else {
                        Toast toast = Toast.makeText(getActivity(),getResources().getString(R.string.toast_sensor_not_find),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_ambient_temperature_))) {

                    // The field comes from TYPE_AMBIENT_TEMPERATURE, so a device that only has the
                    // older TYPE_TEMPERATURE sensor also gets the toast.
                    if (sensorAmbientTemperature != null) {
                        Intent intentTemperature = new Intent(view.getContext(), SensorAmbientTemperature.class);
                        startActivity(intentTemperature);
                    }
                    else {
                        Toast toast = Toast.makeText(getActivity(),getResources().getString(R.string.toast_sensor_not_find),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text_light_tab_sensors))) {

                    if (sensorLight != null) {
                        Intent intentSensorLight = new Intent(view.getContext(), SensorLight.class);
                        startActivity(intentSensorLight);
                    }
                    else {
                        Toast toast = Toast.makeText(getActivity(),getResources().getString(R.string.toast_sensor_not_find),Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        });
        // The returned view holds the list with its adapter and listener already attached.
        return view;
    }
}
