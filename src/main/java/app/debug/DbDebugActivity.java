/*
 * Debug screen with one button that opens a database debug dialog. The dialog is built on the
 * first click and reused afterward, and each dismissal logs Utils.getDB().
 */
package app.debug;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.nat.bridge.Utils;

import ad.manager.common.util.log.Logger2;
import base.debug.ui.DbDebugDialog;
import base.debug.ui.Layouts;
import base.debug.ui.ViewIds;

public class DbDebugActivity extends Activity {
    public DbDebugDialog debugDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(Layouts.activity_dbdebug);

        findViewById(ViewIds.videbug_btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built only once, so its settings and dismiss listener carry over; later clicks
                // just show it again.
                if(debugDialog==null) {
                    debugDialog = new DbDebugDialog(DbDebugActivity.this);
                    debugDialog.setCanceledOnTouchOutside(true);
                    // Fires on every dismissal, including taps outside, because
                    // cancel-on-touch-outside is enabled.
                    debugDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Logger2.debug("DBDebugActivity","db debug:"+ Utils.getDB());
                        }
                    });
                }
                debugDialog.show();
            }

        });

    }
}
