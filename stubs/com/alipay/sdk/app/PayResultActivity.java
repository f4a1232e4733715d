// Stand-in for the Alipay SDK's pay result activity (not usable here): an empty activity.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayResultActivity extends Activity {
}
