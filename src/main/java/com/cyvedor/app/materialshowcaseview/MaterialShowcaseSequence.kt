package com.cyvedor.app.materialshowcaseview

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.cyvedor.app.materialshowcaseview.target.ViewTarget

/**
 * A first-run tour: steps added with addSequenceItem are shown one after another by start(), each
 * as a dimmed overlay with a hole over its view (see MaterialShowcaseView); a tap moves to the
 * next step.
 *
 * The sequence id makes it single-use: the number of steps already seen is kept in shared
 * preferences under that id, so a tour left half way resumes at the next unseen step, and a
 * finished tour never shows again.
 */
class MaterialShowcaseSequence(
    private val activity: Activity,
    private val sequenceId: String
) {

    private class Item(
        val target: View,
        val title: String?,
        val content: String?,
        val dismissText: String?,
        val gifUrl: String?
    )

    private val items = ArrayList<Item>()
    private var config = ShowcaseConfig()
    private val handler = Handler(Looper.getMainLooper())
    private var current: MaterialShowcaseView? = null

    fun setConfig(config: ShowcaseConfig) {
        this.config = config
    }

    /** Adds a step over [view] with a title, a text, a dismiss text and an animated picture URL. */
    fun addSequenceItem(
        view: View,
        title: String?,
        content: String?,
        dismissText: String?,
        gifUrl: String?
    ): MaterialShowcaseSequence {
        items.add(Item(view, title, content, dismissText, gifUrl))
        return this
    }

    /** Adds a step over [view] with a text and a dismiss text only. */
    fun addSequenceItem(view: View, content: String?, dismissText: String?): MaterialShowcaseSequence =
        addSequenceItem(view, null, content, dismissText, null)

    /** True once every step of this sequence id has been seen. */
    fun hasFired(): Boolean = seenCount() == FINISHED

    /** Shows the first unseen step; does nothing when the tour was finished or is already showing. */
    fun start() {
        if (hasFired() || items.isEmpty() || !running.add(sequenceId)) return
        showStep(seenCount().coerceAtLeast(0))
    }

    private fun showStep(index: Int) {
        if (index >= items.size) {
            save(FINISHED)
            running.remove(sequenceId)
            return
        }
        handler.postDelayed({
            if (activity.isFinishing || activity.isDestroyed) {
                running.remove(sequenceId)
                return@postDelayed
            }
            val item = items[index]
            current = MaterialShowcaseView(
                activity,
                ViewTarget(item.target),
                item.title,
                item.content,
                item.dismissText,
                item.gifUrl,
                config
            ) {
                current = null
                save(index + 1)
                showStep(index + 1)
            }.also {
                it.onAbandoned = {
                    current = null
                    running.remove(sequenceId)
                }
                it.show(activity)
            }
        }, config.getDelay())
    }

    private fun prefs() = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun seenCount(): Int = prefs().getInt(STATUS_PREFIX + sequenceId, 0)

    private fun save(value: Int) {
        prefs().edit().putInt(STATUS_PREFIX + sequenceId, value).apply()
    }

    companion object {
        private const val PREFS_NAME = "material_showcaseview_prefs"
        private const val STATUS_PREFIX = "status_"
        private const val FINISHED = -1

        /** Ids of the sequences now on screen, so a second start() of the same tour waits. */
        private val running = HashSet<String>()

        /** Forgets that the tour [sequenceId] was seen, so it shows again. */
        @JvmStatic
        fun resetSingleUse(context: Context, sequenceId: String) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().remove(STATUS_PREFIX + sequenceId).apply()
        }
    }
}
