// Stand-in for the Alipay SDK's H5 pay activity (not usable here): an empty activity.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
