/*
 * Creates one shared client on the first getInstance call and records in static fields the
 * application context and whether a system property marks identifier support. query then reads the
 * OAID row from the vendor content provider into the static oaid field. query does nothing until
 * getInstance has stored a context.
 */
package identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Client of the vivo identifier provider, which hands out the OAID on supporting devices. */
public class IdentifierClient {
    public static Context appContext;
    public static IdentifierClient instance;
    public static boolean isSupported;
    public static String oaid;
    public static IdentifierObserver observer;

    public static IdentifierClient getInstance(Context context) {
        if (instance == null) {
            // If getApplicationContext returns null, the passed context itself is kept.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Only the value "1" counts as supported; a missing property or a failed lookup yields
            // "0", which is false.
            isSupported = "1".equals(systemProperty("persist.sys.identifierid.supported", "0"));
            instance = new IdentifierClient();
        }
        return instance;
    }

    /** Reads the identifier of the type (0 = OAID) from the provider. */
    public static void query(int type) {
        // Only type 0 is handled.
        if (type != 0 || appContext == null) {
            return;
        }
        Cursor cursor = appContext.getContentResolver()
                .query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null);
        if (cursor != null) {
            // Only the first row is read, and if the row has no "value" column the oaid field
            // keeps its earlier value.
            if (cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                if (column >= 0) {
                    oaid = cursor.getString(column);
                }
            }
            cursor.close();
        }
    }

    private static String systemProperty(String key, String def) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // The hidden SystemProperties.get(key, def) is called through reflection, and any
            // failure falls back to def.
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
