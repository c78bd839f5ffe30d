/*
 * Reads the device's ANDROID_ID from the secure settings through the given content resolver and
 * returns it as the device identifier.
 */
package fi.dallatra.helsinki.limo.driver;

import android.content.ContentResolver;
import android.provider.Settings;

public class ProductInfo {

    /** The device's ANDROID_ID (per app signing key and user on Android 8+). */
    public static String getUniqueDeviceId(ContentResolver cr) {
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
    }
}
