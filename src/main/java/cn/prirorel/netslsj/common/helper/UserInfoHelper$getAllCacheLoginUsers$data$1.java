package cn.prirorel.netslsj.common.helper;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The elements are typed Object, so Gson yields plain maps, lists, strings and numbers, not a
 * model class.
 */
public final class UserInfoHelper$getAllCacheLoginUsers$data$1 extends TypeToken<ArrayList<Object>> {
}
