package base.debug.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.nat.bridge.Utils;

/** The database debug dialog that DbDebugActivity opens: it shows the database setting (the manifest's "db"). */
public class DbDebugDialog extends Dialog {
    public DbDebugDialog(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("db: " + Utils.getDB());
        setContentView(text);
    }
}
