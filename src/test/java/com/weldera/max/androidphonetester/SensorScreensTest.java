/*
 * Robolectric tests for the sensor screens. Fake sensors are added to the application's
 * SensorManager shadow, then each activity is started. Its text is checked against a fixed
 * description and against a reading sent through the shadow. Every sensor gets a known name and
 * maximum range, so the whole expected text can be written out.
 */
package com.weldera.max.androidphonetester;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorScreensTest {

    private final SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);

    private Sensor addSensor(int type, String name) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        // This range appears in every description as Maximum range = 19.6.
        shadowOf(sensor).setMaximumRange(19.6f);
        shadowOf(sensorManager).addSensor(sensor);
        return sensor;
    }

    /** The fixed description that every sensor screen and the sensor list show for a sensor. */
    private static String description(String name, int type) {
        // addSensor never sets vendor, version or resolution, so the screens are expected to print
        // null, 0 and 0.0 for them. The closing blank line lets descriptions be joined directly,
        // as in the sensor list.
        return "Name = " + name + "\nType = " + type + "\nVendor = null\nVersion = 0\nMaximum range = 19.6\nResolution = 0.0\n\n";
    }

    @Test
    public void sensorListShowsEverySensorTheDeviceReports() {
        addSensor(Sensor.TYPE_ACCELEROMETER, "Accel");
        addSensor(Sensor.TYPE_LIGHT, "Light");
        String list = ((TextView) Robolectric.buildActivity(SensorList.class).setup().get().findViewById(R.id.textViewSL)).getText().toString();

        assertEquals(description("Accel", Sensor.TYPE_ACCELEROMETER) + description("Light", Sensor.TYPE_LIGHT), list);
    }

    /**
     * One entry per screen: the sensor type, the activity, the ids of its description and value
     * TextViews, the values sent, and the text expected after them.
     */
    record Screen(int type, Class<? extends Activity> activity, int info, int value, float[] reading, String shown) {}

    @Test
    public void eachSensorScreenShowsItsDescriptionAndNewReadingsAfterPauseAndResume() {
        float[] axes = {9.8f, -0.001f, 0.125f};
        // Each axis is expected to two decimals: 0.125 shows as 0.13, and -0.001 as 0.00 with no
        // sign.
        String axesShown = "X = 9.80\nY = 0.00\nZ = 0.13\n\nPower = 0.0 mA";
        Screen[] screens = {
                new Screen(Sensor.TYPE_ACCELEROMETER, SensorAccelerometer.class, R.id.textViewInfoAccel, R.id.textViewAccel, axes, axesShown),
                new Screen(Sensor.TYPE_GYROSCOPE, SensorGyroscope.class, R.id.textViewInfoGyro, R.id.textViewGyro, axes, axesShown),
                new Screen(Sensor.TYPE_MAGNETIC_FIELD, SensorMagneticField.class, R.id.textViewInfoMagnetic, R.id.textViewMagnetic, axes, axesShown),
                new Screen(Sensor.TYPE_LIGHT, SensorLight.class, R.id.textViewInfoLight, R.id.textViewLight, new float[]{120.5f}, "121 lux\n\nPower = 0.0 mA"),
                new Screen(Sensor.TYPE_AMBIENT_TEMPERATURE, SensorAmbientTemperature.class, R.id.textViewInfoAmbientTemp, R.id.textViewAmbientTemp, new float[]{23.5f}, "23.5 \u00b0\u0421\n\nPower = 0.0 mA"),
                new Screen(Sensor.TYPE_PRESSURE, SensorPressure.class, R.id.textViewInfoPressure, R.id.textViewPressure, new float[]{1013.25f}, "1013.25 hPa\n\nPower = 0.0 mA"),
                new Screen(Sensor.TYPE_PROXIMITY, SensorProximity.class, R.id.textViewInfoProximity, R.id.textViewProximity, new float[]{5f}, "5.0 cm\n\nPower = 0.0 mA"),
                new Screen(Sensor.TYPE_RELATIVE_HUMIDITY, SensorRelativeHumidity.class, R.id.textViewInfoHumidity, R.id.textViewHumidity, new float[]{45.5f}, "45.5 %\n\nPower = 0.0 mA"),
        };
        for (Screen screen : screens) {
            // The activity's simple name serves as both the sensor name and the assert message, so
            // a failure names its screen.
            String name = screen.activity().getSimpleName();
            Sensor sensor = addSensor(screen.type(), name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.activity()).setup();
            Activity activity = controller.get();
            assertEquals(description(name, screen.type()), ((TextView) activity.findViewById(screen.info())).getText().toString());

            // Back in front after another app: the reading must still update.
            controller.pause().resume();
            // The event goes out only after pause and resume, so the value check passes only if
            // the screen has a listener registered once it is resumed.
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, screen.reading()).build());
            assertEquals(name, screen.shown(), ((TextView) activity.findViewById(screen.value())).getText().toString());
            // Ends this screen's lifecycle before the next screen is started in the same test.
            controller.pause().stop().destroy();
        }
    }
}
