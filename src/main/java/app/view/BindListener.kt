package app.view

import android.view.View
import app.refresh.RefreshController

/**
 * Makes view the reload control of a page: onRefresh runs on pull-to-refresh or retry.
 */
fun bindListener(view: View, onRefresh: () -> Unit): RefreshController = RefreshController(view, onRefresh)
