package cn.prirorel.netslsj.common.helper;

import app.ui.state.FloatingCloseInfo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A TypeToken subclass, so Gson can see ArrayList<FloatingCloseInfo> at runtime.
 */
public final class DramaConfigHelper$getAllFloatingCloseCacheList$data$1 extends TypeToken<ArrayList<FloatingCloseInfo>> {
}
