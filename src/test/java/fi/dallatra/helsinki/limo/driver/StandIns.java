package fi.dallatra.helsinki.limo.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

/** Test support: the stand-in servers on 127.0.0.1, the app's globals pointed at them, and main-looper waits. */
public final class StandIns {
    public ApiServer api;

    /** Starts the REST stand-in (no orders.example listener unless asked) and points Conf at it. */
    public static StandIns start() throws Exception {
        StandIns s = new StandIns();
        s.api = ApiServer.start(0, -1, null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        AppGlobals.initialize(app);
        AppGlobals.Conf.put("API_SERVER_URL", s.api.getBaseUrl());
        return s;
    }

    public void stop() {
        if (api != null) api.stop();
        AppGlobals.deinitialize();
    }

    /** Idles the paused main looper (Volley delivers there) until the condition holds or 10 s pass. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }
}
