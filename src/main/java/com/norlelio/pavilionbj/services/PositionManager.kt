/*
 * Turns network location fixes into map coordinates and accelerometer plus magnetometer readings
 * into a compass heading, and pushes both to registered PositionListeners. start subscribes to
 * whichever sources the location permission and device features allow, and stop unsubscribes from
 * them all and reports the position invalid. Each fix is mapped linearly from a fixed latitude and
 * longitude box onto the map size that MapManager publishes, so positions depend on map data
 * having loaded.
 */
package com.norlelio.pavilionbj.services

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.norlelio.pavilionbj.App

object PositionManager : LocationListener, SensorEventListener {
    /**
     * Box in degrees; latitude drives x and longitude drives y.
     */
    private const val LATITUDE_MIN = 3.0716088f
    private const val LONGITUDE_MIN = 101.604195f
    private const val LATITUDE_MAX = 3.073442f
    private const val LONGITUDE_MAX = 101.60891f
    /**
     * Each filtered value keeps 97% of its previous value and takes 3% of the new sample.
     */
    private const val ALPHA = 0.97f

    val pm: PackageManager = App.context.packageManager
    private var accelerometer = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
    private var compass = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)

    private var locationManager = App.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var sensorManager = App.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    var x: Float = 0f
    var y: Float = 0f
    var valid = false

    var accuracyRadius: Float = 0f

    /**
     * Reused across sensor events and guarded by the lock in onSensorChanged.
     */
    private val mGravity = FloatArray(3)
    private val mGeomagnetic = FloatArray(3)
    private val R = FloatArray(9)
    private val I = FloatArray(9)

    private val listeners = mutableListOf<PositionListener>()


    fun addListener(positionListener: PositionListener) = listeners.add(positionListener)
    fun removeListener(positionListener: PositionListener) = listeners.remove(positionListener)

    fun start() {
        // Without this permission only headings are reported; zero time and distance ask for every
        // network fix.
        if (App.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this)
        }

        if (accelerometer) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
        }

        if (compass) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
        }
    }

    fun stop() {
        locationManager.removeUpdates(this)
        sensorManager.unregisterListener(this)
        valid = false

        for (listener in listeners) {
            listener.validUpdated(valid)
        }
    }

    override fun onLocationChanged(location: Location) {
        val mapWidth = DataRepository.mapWidth.value ?: 0f
        val mapHeight = DataRepository.mapHeight.value ?: 0f
        val latitude = location.latitude.toFloat()
        val longitude = location.longitude.toFloat()
        val accuracy = location.accuracy

        // Both axes are inverted: latitude at LATITUDE_MIN gives x = mapWidth, at LATITUDE_MAX
        // gives 0, and halfway gives mapWidth / 2.
        x = mapWidth - mapWidth * ((latitude - LATITUDE_MIN) / (LATITUDE_MAX - LATITUDE_MIN))
        y = mapHeight - mapHeight * ((longitude - LONGITUDE_MIN) / (LONGITUDE_MAX - LONGITUDE_MIN))
        // Accuracy in meters is scaled by mapWidth / 523.3612.
        accuracyRadius = (accuracy / 523.3612f) * mapWidth

        val validChange = 0f <= x && x <= mapWidth && 0f <= y && y <= mapHeight

        // Validity listeners hear only transitions, while position listeners hear every fix that
        // lands on the map.
        if (valid != validChange) {
            valid = validChange

            for (listener in listeners) {
                listener.validUpdated(valid)
            }
        }

        if (valid) {
            for (listener in listeners) {
                listener.positionUpdated(x, y, accuracyRadius)
            }
        }
    }

    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}

    override fun onSensorChanged(event: SensorEvent?) {
        synchronized(this) {
            if (event != null && event.sensor != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // low-pass filter to smooth the readings
                mGravity[0] = ALPHA * mGravity[0] + (1 - ALPHA) * event.values[0]
                mGravity[1] = ALPHA * mGravity[1] + (1 - ALPHA) * event.values[1]
                mGravity[2] = ALPHA * mGravity[2] + (1 - ALPHA) * event.values[2]
            }

            if (event != null && event.sensor != null && event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                // low-pass filter to smooth the readings
                mGeomagnetic[0] = ALPHA * mGeomagnetic[0] + (1 - ALPHA) * event.values[0]
                mGeomagnetic[1] = ALPHA * mGeomagnetic[1] + (1 - ALPHA) * event.values[1]
                mGeomagnetic[2] = ALPHA * mGeomagnetic[2] + (1 - ALPHA) * event.values[2]
            }

            // Runs on either sensor type, using whatever the other vector last held; headings go
            // out only when a matrix can be built.
            val success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic)

            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(R, orientation)

                var direction = Math.toDegrees(orientation[0].toDouble()).toFloat()
                // Shifts the azimuth by 270 degrees and wraps it into 0 to 360: 90 becomes 0, 0
                // becomes 270 and -90 becomes 180.
                direction = (direction + 270 + 360) % 360

                for (listener in listeners) {
                    listener.headingUpdated(direction)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
