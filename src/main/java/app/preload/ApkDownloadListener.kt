/*
 * Links an OkDownload APK download to the update dialog held by a LatchGate. When the download
 * starts, the dialog is marked as updating and made non-cancelable. Progress callbacks move its
 * progress bar, and warnings, errors and cancels go to owner.showError. On completion, the file is
 * handed to the system installer through a FileProvider URI. Each UI callback casts owner.instance
 * to UpdateDialog, so it throws if the gate holds anything else.
 */
package app.preload

import android.content.Intent
import androidx.core.content.FileProvider
import app.ui.dialog.LatchGate
import app.ui.dialog.UpdateDialog
import app.util.AppLogger
import cn.prirorel.netslsj.databinding.DialogUpdateBinding
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownloadProvider
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener3
import kotlinx.coroutines.flow.update
import java.io.File

/**
 * APK 下载监听器
 *
 * 监听下载进度，完成后触发安装
 */
internal class ApkDownloadListener(val owner: LatchGate) : DownloadListener3() {

    /**
     * Retries are only logged; the dialog is left unchanged.
     */
    override fun retry(task: DownloadTask, cause: ResumeFailedCause) = AppLogger.f("ApkDownloadManager", "下载重试: $cause")

    /**
     * A warning is reported to the owner the same way as a failure.
     */
    override fun warn(task: DownloadTask) {
        AppLogger.f("ApkDownloadManager", "下载告警")
        owner.showError(IllegalStateException("Warning"))
    }

    override fun started(task: DownloadTask) {
        AppLogger.f("ApkDownloadManager", "开始下载")
        (owner.instance as UpdateDialog).let { dialog ->
            // now we are downloading, so can't cancel.
            dialog.updateUIState.update { it.copy(isUpdating = true) }
            // Blocks dismissal while the download runs; on completion, mInstallApk sets it again
            // from isForce.
            dialog.setCancelableFlag(false)
        }
    }

    override fun connected(
        task: DownloadTask,
        blockCount: Int,
        currentOffset: Long,
        totalLength: Long
    ) = AppLogger.f(
        "ApkDownloadManager",
        "下载已连接上,分块数:$blockCount " +
                ",当前开始下载位置: $currentOffset " +
                ",文件大小: $totalLength"
    )

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        AppLogger.f(
            "ApkDownloadManager",
            "下载进度更新 ,当前已下载位置: $currentOffset " +
                    ",文件大小: $totalLength"
        )
        (owner.instance as UpdateDialog).let { dialog ->
            (dialog.binding as DialogUpdateBinding).run {
                // 计算下载进度并更新 ProgressBar
                val progress = (currentOffset.toFloat() / totalLength * 100).toInt()
                // Example: 3 MB of 12 MB gives (3 / 12 × 100).toInt() = 25. If totalLength is 0,
                // the float division gives NaN or infinity, which toInt turns into 0 or
                // Int.MAX_VALUE.
                updateProgressBar.progress = progress
            }
        }
    }

    override fun error(task: DownloadTask, e: Exception) {
        AppLogger.f("ApkDownloadManager", "下载异常: $e")
        owner.showError(e)
    }

    /**
     * A cancel reaches the dialog through showError, just like an error.
     */
    override fun canceled(task: DownloadTask) {
        AppLogger.f("ApkDownloadManager", "下载已取消")
        owner.showError(IllegalStateException("Cancel"))
    }

    override fun completed(task: DownloadTask) {
        // A completed task without a file is treated as an error, and nothing is installed.
        if (task.file == null) {
            AppLogger.f("ApkDownloadManager", "下载完成,但文件为null")
            owner.showError(IllegalStateException("download error"))
        } else {
            AppLogger.f("ApkDownloadManager", "下载完成,文件路径: ${task.file!!.absolutePath}")

            // isLatchOpen is passed as isForce, so an open latch keeps the dialog non-cancelable
            // after the download.
            mInstallApk(task.file!!, owner.isLatchOpen)
        }
    }

    /**
     * 启动安装程序
     *
     * @param file 下载好的 APK 文件
     * @param isForce 是否强制更新（强制更新时禁用取消按钮）
     */
    private fun mInstallApk(file: File, isForce: Boolean) {
        (owner.instance as UpdateDialog).let { dialog ->
            // 强制更新时禁用取消按钮
            dialog.setCancelableFlag(!isForce)

            // 对话框已脱离 Context 时不再安装
            val context = dialog.context ?: return

            // 构建安装请求
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK lets the installer screen start from OkDownloadProvider.context, which
                // need not be an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Without this grant, the installer could not read the content URI built below.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // 获取 FileProvider Uri
            val fileUri = FileProvider.getUriForFile(
                OkDownloadProvider.context,
                "${context.packageName}.provider",
                file
            )

            // The APK MIME type makes the system offer the package installer for this intent.
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive")

            // 启动安装 Activity
            OkDownloadProvider.context.startActivity(intent)
        }
    }
}
