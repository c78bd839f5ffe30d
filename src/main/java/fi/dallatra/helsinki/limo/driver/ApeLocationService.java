/*
 * Foreground location service that receives a GPS fix about once a second on the main thread. From
 * each fix it derives speed, bearing and the distance since the previous fix, and adds that
 * distance to the totals in static fields that other classes read and reset. It then calls every
 * registered Listener in order. fixWatch runs every second on the same main-thread Handler and
 * clears hasGPSFix and the speed after five seconds without a fix.
 */
package fi.dallatra.helsinki.limo.driver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import fi.dallatra.helsinki.limo.driver.util.ApeMath;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

/**
 * Foreground service that takes the GPS fixes and keeps the vehicle's position, speed and
 * distances in static fields. Every Listener gets update() on the main thread after each fix.
 */
public class ApeLocationService extends Service implements LocationListener {

    public interface Listener {
        void update();
    }

    /**
     * Iteration in onLocationChanged runs over a snapshot, so a listener may add or remove
     * listeners inside update() without breaking the loop.
     */
    public static final List<Listener> listener = new CopyOnWriteArrayList<>();

    public static float latitude;
    public static float longitude;
    /** km/h */
    public static float currentSpeed;
    /** degrees from north */
    public static float bearing;
    /** km driven since the app started (odometer) */
    public static float totalDistance;
    /** km driven without a customer since the last trip; isOwn moves the counting to ownDriveDistance */
    public static float nonProfitDistance;
    public static boolean isOwn;
    public static float ownDriveDistance;
    public static boolean hasGPSFix;

    private static final String CHANNEL_ID = "location";
    private static final int NOTIFICATION_ID = 2001;
    private static final long FIX_INTERVAL_MS = 1000;
    /** Without a fix for this long the fix is lost (e.g. in a tunnel) */
    private static final long FIX_TIMEOUT_MS = 5000;

    private final Logger log = Logger.getLogger("ApeLocationService");
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private Location lastLocation;
    private long lastFixTime;

    /**
     * Checks once a second, so a lost fix is noticed between five and about six seconds after the
     * last fix.
     */
    private final Runnable fixWatch = new Runnable() {
        @Override
        public void run() {
            if (hasGPSFix && SystemClock.elapsedRealtime() - lastFixTime > FIX_TIMEOUT_MS) {
                hasGPSFix = false;
                currentSpeed = 0;
                log.info("GPS fix lost");
            }
            handler.postDelayed(this, 1000);
        }
    };

    /** A FeeCounter goes first: it counts a fix before the screens that show it refresh. */
    public static void addListener(Listener l) {
        if (l instanceof FeeCounter) listener.add(0, l);
        else listener.add(l);
    }

    public static void removeListener(Listener l) {
        listener.remove(l);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW));
        ServiceCompat.startForeground(this, NOTIFICATION_ID,
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_helsinkilimo_vektori)
                        .setContentTitle(getString(R.string.app_name))
                        .setOngoing(true)
                        .build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // A minimum distance of 0 delivers fixes while the car stands still; the main looper
            // puts the callbacks on the same thread as fixWatch, so neither runs while the other
            // is updating the static fields.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, FIX_INTERVAL_MS, 0, this,
                    Looper.getMainLooper());
        } catch (SecurityException ex) {
            log.error("No location permission, GPS not started", ex);
        }
        handler.postDelayed(fixWatch, 1000);
        log.info("Location service started");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location loc) {
        long now = SystemClock.elapsedRealtime();
        if (lastLocation != null) {
            // The result is taken as km, the unit of the distance fields. Example without a
            // reported speed: 0.03 km in 1000 ms gives hours = 0.000278 and a speed of 108 km/h.
            float km = ApeMath.getGpsDistance((float) lastLocation.getLatitude(), (float) lastLocation.getLongitude(),
                    (float) loc.getLatitude(), (float) loc.getLongitude());
            float hours = (now - lastFixTime) / 3.6e6f;
            // getSpeed is in m/s; × 3.6 gives km/h, so 10 m/s becomes 36 km/h.
            currentSpeed = loc.hasSpeed() ? loc.getSpeed() * 3.6f : (hours > 0 ? km / hours : 0);
            // A standing car's position wanders a few metres; that is no distance driven
            if (!loc.hasSpeed() || loc.getSpeed() > 0.5f) {
                totalDistance += km;
                if (isOwn) ownDriveDistance += km;
                else nonProfitDistance += km;
            }
        } else {
            // The first fix has no previous position, so no distance is added.
            currentSpeed = loc.hasSpeed() ? loc.getSpeed() * 3.6f : 0;
        }
        lastLocation = loc;
        lastFixTime = now;
        latitude = (float) loc.getLatitude();
        longitude = (float) loc.getLongitude();
        if (loc.hasBearing()) bearing = loc.getBearing();
        hasGPSFix = true;

        for (Listener l : listener) {
            // Each listener is guarded on its own, so one failing update() neither stops the
            // others nor loses the fix.
            try {
                l.update();
            } catch (Exception ex) {
                log.error("Location listener " + l.getClass().getSimpleName() + " failed", ex);
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Disabling the provider clears the fix at once instead of waiting for fixWatch's timeout.
        hasGPSFix = false;
        currentSpeed = 0;
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(fixWatch);
        if (locationManager != null) locationManager.removeUpdates(this);
        // Clears the static flag so that readers do not see a fix after the service has gone.
        hasGPSFix = false;
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        log.info("Location service stopped");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only started.
        return null;
    }
}
