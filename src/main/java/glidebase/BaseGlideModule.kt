package glidebase

import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module base: Glide's AppGlideModule (registerComponents and applyOptions).
 */
abstract class BaseGlideModule : AppGlideModule()
