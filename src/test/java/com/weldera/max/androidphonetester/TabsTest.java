/*
 * Robolectric tests for the tabs of MainActivity. showTab starts the app at most once per test,
 * switches the pager and returns a tab's list. tap clicks a row and reports which activity it
 * launched. Together they check the tab titles, where each Display and Sensors row leads, the
 * Other rows, and the toast shown for a sensor the device lacks.
 */
package com.weldera.max.androidphonetester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts its own app on its
     * first showTab call.
     */
    private MainActivity app;

    /** Starts the app once, chooses a tab and returns its list. */
    private ListView showTab(int tab, int listId) {
        if (app == null) {
            app = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        ((ViewPager) app.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Runs the queued main-looper work so the chosen page's fragment views exist before the
        // list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return app.findViewById(listId);
    }

    /** Taps a row and returns the name of the activity that it started, or null. */
    private String tap(ListView list, int row) {
        // The row view is built fresh from the adapter, and the position and the id are both the
        // row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each tap reports
        // only what it started itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void startShowsThreeTabsAndDisplayRowsOpenTheirTests() {
        ListView display = showTab(0, R.id.listView);
        PagerAdapter tabs = ((ViewPager) app.findViewById(R.id.viewPager)).getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("Display", tabs.getPageTitle(0).toString());
        assertEquals("Sensors", tabs.getPageTitle(1).toString());
        assertEquals("Other", tabs.getPageTitle(2).toString());

        assertEquals(MultiTouchTest.class.getName(), tap(display, 0));
        assertEquals(ColorDisplayTest.class.getName(), tap(display, 1));
        assertEquals(DisplayInfo.class.getName(), tap(display, 2));
    }

    @Test
    public void otherTabListsCameraAndFlashlight() {
        ListView other = showTab(2, R.id.listView3);
        assertEquals(2, other.getCount());
        assertEquals("Camera", other.getItemAtPosition(0));
        assertEquals("Flashlight", other.getItemAtPosition(1));
    }

    @Test
    public void sensorRowsOpenTheirScreenWhenTheDeviceHasTheSensor() {
        int[] types = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD,
                Sensor.TYPE_LIGHT, Sensor.TYPE_AMBIENT_TEMPERATURE, Sensor.TYPE_PRESSURE,
                Sensor.TYPE_PROXIMITY, Sensor.TYPE_RELATIVE_HUMIDITY};
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensors are added before the app starts, so every row is expected to open its screen
        // rather than show a toast.
        for (int type : types) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type));
        }
        Class<?>[] screens = {SensorList.class, SensorAccelerometer.class, SensorGyroscope.class,
                SensorMagneticField.class, SensorLight.class, SensorAmbientTemperature.class,
                SensorPressure.class, SensorProximity.class, SensorRelativeHumidity.class};

        ListView sensors = showTab(1, R.id.listView2);
        // Nine rows: the full sensor list first, then one screen per type, in the order of types.
        assertEquals(screens.length, sensors.getCount());
        for (int row = 0; row < screens.length; row++) {
            assertEquals(screens[row].getName(), tap(sensors, row));
        }
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void sensorRowsShowToastAndOpenNothingWithoutTheSensor() {
        ListView sensors = showTab(1, R.id.listView2);
        // Row 0 is skipped because the sensor list opens even with no sensors, as the last assert
        // shows.
        for (int row = 1; row < sensors.getCount(); row++) {
            assertNull(tap(sensors, row));
            // Each tap adds exactly one toast, so after row n the count is n.
            assertEquals(row, ShadowToast.shownToastCount());
            assertEquals(app.getString(R.string.toast_sensor_not_find), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(SensorList.class.getName(), tap(sensors, 0));
    }
}
