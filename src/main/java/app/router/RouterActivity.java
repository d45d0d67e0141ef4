/*
 * Registers a new WxPayLauncher with itself on creation and then finishes at once. An intent
 * delivered later is passed to the launcher's handleNewIntent whenever the launcher exists.
 */
package app.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sdk.wxpay.WxPayLauncher;

public class RouterActivity extends Activity {
	
	public WxPayLauncher router = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        router  = new WxPayLauncher();
        router.register(this);
        finish();
    }	

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if(router != null) {
			router.handleNewIntent(intent);
		}
	}
}
