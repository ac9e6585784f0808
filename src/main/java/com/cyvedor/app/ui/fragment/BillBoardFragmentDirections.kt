/*
 * Builds the navigation action from the billboard section to the video player fragment and packs
 * its file id, local and remote paths, optional caption and download flag into a Bundle. The
 * private constructor makes the companion factory the only entry point.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvedor.app.R

class BillBoardFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal values compare equal.
   */
  private data class ActionBillboardSectionToVideoPlayerFragment(
    val fileId: String,
    val localPath: String,
    val remotePath: String,
    val caption: String? = null,
    val canDownload: Int = 1
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_billboard_section_to_videoPlayerFragment

    /**
     * A new Bundle is built on each access. A null caption is stored as null, and canDownload
     * defaults to 1.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("file_id", this.fileId)
      result.putString("local_path", this.localPath)
      result.putString("remote_path", this.remotePath)
      result.putString("caption", this.caption)
      result.putInt("canDownload", this.canDownload)
      return result
    }
  }

  companion object {
    fun actionBillboardSectionToVideoPlayerFragment(
      fileId: String,
      localPath: String,
      remotePath: String,
      caption: String? = null,
      canDownload: Int = 1
    ): NavDirections = ActionBillboardSectionToVideoPlayerFragment(fileId,
        localPath, remotePath, caption, canDownload)
  }
}
