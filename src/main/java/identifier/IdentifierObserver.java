package identifier;

import android.database.ContentObserver;
import android.os.Handler;

/** Reads the identifier of [type] again when the vendor's provider says it changed. */
public class IdentifierObserver extends ContentObserver {
    public IdentifierClient client;
    public int type;

    public IdentifierObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            IdentifierClient.query(type);
        }
    }
}
