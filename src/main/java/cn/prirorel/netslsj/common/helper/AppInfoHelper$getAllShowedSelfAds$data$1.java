package cn.prirorel.netslsj.common.helper;

import app.ui.state.SelfAdInfo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A TypeToken subclass, so Gson can see the ArrayList<SelfAdInfo> element type at runtime.
 */
public final class AppInfoHelper$getAllShowedSelfAds$data$1 extends TypeToken<ArrayList<SelfAdInfo>> {
}
