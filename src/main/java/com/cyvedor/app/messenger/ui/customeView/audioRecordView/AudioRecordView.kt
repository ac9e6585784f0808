/*
 * Acts as a controller over an inflated layout, not as a View: initView must run first, because it
 * inflates the views, sets the lateinit fields and wires every listener. The other public methods
 * use isInitialized checks or safe calls, so calling them earlier only records state. Typing, mode
 * changes (reply, edit, caption, plain) and the end of a recording all lead to
 * refreshActionButton, which chooses between the send and record buttons. A press on the record
 * button runs through startRecording, then optionally lockRecording, then stopRecording, while a
 * main-looper timer shows the elapsed time.
 */
package com.cyvedor.app.messenger.ui.customeView.audioRecordView

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ui.adapter.EmojiAdapter
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem
import com.cyvedor.app.messenger.utils.EmojiLoader
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import kotlin.math.abs

/**
 * The chat composer. Not a View itself: [initView] inflates R.layout.record_view into the
 * fragment's layoutMain container and wires it up. It holds the message field ([messageView]), the
 * send button ([sendView]; ChatFragment sets its click), the attachment sheet (options from
 * [setAttachmentOptions]), the emoji grid (EmojiAdapter) and the hold-to-record voice button
 * (hold = record, release = send, slide towards the start = cancel, slide up = lock; events go to
 * the [RecordingListener]). [status] tells ChatViewModel what the send button means.
 */
class AudioRecordView {

    /**
     * Only REPLY_MESSAGE and EDIT_MESSAGE can be dropped by tapping the preview, and only
     * EDIT_MESSAGE and NEW_CAPTIONED_MESSAGE keep send visible when the field is empty.
     */
    enum class Status { NEW_MESSAGE, REPLY_MESSAGE, EDIT_MESSAGE, NEW_CAPTIONED_MESSAGE }

    /**
     * Per press that passes the permission check: onRecordingStarted once, onRecordingLocked at
     * most once, then at most one of onRecordingCompleted or onRecordingCanceled.
     */
    interface RecordingListener {
        fun onRecordingStarted()
        fun onRecordingCompleted()
        fun onRecordingCanceled()
        fun onRecordingLocked()
    }

    /** One emoji of the emoji grid (EmojiAdapter items). */
    class JsonDiffStruct(val charecter: String) : DiffItem {
        override fun id(): String = charecter
        /**
         * Sameness and same content both come down to string equality, so an entry whose character
         * is unchanged never counts as modified.
         */
        override fun isSame(newItem: Any?): Boolean = newItem is JsonDiffStruct && newItem.charecter == charecter
        override fun isSameContent(newItem: Any?): Boolean = isSame(newItem)
    }

    /**
     * Changed only by showReply, showEditBox, showCaptionBox and closeExtraCOn; initView resets it
     * to NEW_MESSAGE through closeExtraCOn.
     */
    var status: Status = Status.NEW_MESSAGE
        private set

    lateinit var messageView: EditText
        private set
    /**
     * Second name for messageView; like it, throws if read before initView.
     */
    val editTextMessage: EditText get() = messageView
    lateinit var sendView: View
        private set
    lateinit var attachmentView: View
        private set
    lateinit var emojiView: View
        private set
    lateinit var cameraView: View
        private set

    /**
     * Taken from the last initView container and used only to format the editing preview.
     */
    private var context: Context? = null
    private var controlClick: ViewGroup? = null
    private var layoutAttachment: View? = null
    private var layoutAttachmentOptions: LinearLayout? = null
    private var cardViewEmoji: View? = null
    private var recEmoji: RecyclerView? = null
    private var previewView: TextView? = null
    private var layoutMessage: View? = null
    private var layoutSlideCancel: View? = null
    private var textViewTime: TextView? = null
    private var textViewSlide: TextView? = null
    private var layoutLock: View? = null
    private var layoutEffect1: View? = null
    private var layoutEffect2: View? = null
    private var recordButton: View? = null
    private var stopButton: View? = null

    /**
     * Caller-supplied emojis; when empty, the grid uses EmojiLoader.emojiList as it is when the
     * panel opens.
     */
    private var emojis: JSONArray = JSONArray()
    private var emojiAdapter: EmojiAdapter? = null
    private var attachmentOptions: List<AttachmentOption> = emptyList()
    private var attachmentListener: AttachmentOptionsListener? = null
    private var recordingListener: RecordingListener? = null

    /**
     * recorderEnabled gates both the touch listener and the record button; isRecording and
     * isLocked describe the current press; startX/startY hold its raw starting point for slide
     * distances.
     */
    private var recorderEnabled = false
    private var isRecording = false
    private var isLocked = false
    private var startX = 0f
    private var startY = 0f
    private var recordStart = 0L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Ticks every 500 ms, so a new second appears at most about half a second late. It stops
     * itself once isRecording is false and is also removed in stopRecording. Example: 75 500 ms
     * elapsed gives 75 s, shown as 01:15.
     */
    private val timer = object : Runnable {
        override fun run() {
            if (!isRecording) return
            val seconds = (SystemClock.elapsedRealtime() - recordStart) / 1000
            textViewTime?.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            handler.postDelayed(this, 500)
        }
    }

    /**
     * Inflates the composer into [layoutMain] (replacing what it held) and uses [controlClick] as a
     * tap-outside overlay while the attachment or emoji panel is open. [emojiList] is the emoji
     * JSON array (strings or objects); when it is empty, EmojiLoader is asked to load R.raw.emojis.
     */
    fun initView(layoutMain: ViewGroup?, controlClick: ViewGroup?, emojiList: JSONArray?) {
        // Without a container nothing changes, and views from an earlier initView stay in use.
        val container = layoutMain ?: return
        // A press still running on the old views is cancelled first, so the listener hears
        // onRecordingCanceled and the timer is removed before those views are dropped.
        if (isRecording) stopRecording(canceled = true)
        val context = container.context
        this.context = context
        this.controlClick = controlClick
        this.emojis = emojiList ?: JSONArray()
        // Loading is tried only when both the passed list and the shared list are empty; an
        // exception is swallowed, leaving the grid empty instead of failing initView.
        if (emojis.length() == 0 && EmojiLoader.emojiList.length() == 0) {
            try {
                EmojiLoader.loadEmojies(context.applicationContext)
            } catch (e: Exception) {
            }
        }
        // The old adapter was attached to the old RecyclerView; clearing it makes fillEmojis
        // create one for the new recycler.
        emojiAdapter = null

        container.removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.record_view, container, false)
        container.addView(root)

        // These five views are required, and a layout without any of them throws here; the views
        // below are optional and reached through safe calls.
        messageView = root.findViewById<EditText>(R.id.editTextMessage)!!
        sendView = root.findViewById<View>(R.id.imageViewSend)!!
        attachmentView = root.findViewById<View>(R.id.imageViewAttachment)!!
        emojiView = root.findViewById<View>(R.id.imageViewEmoji)!!
        cameraView = root.findViewById<View>(R.id.imageViewCamera)!!
        layoutAttachment = root.findViewById(R.id.layoutAttachment)
        layoutAttachmentOptions = root.findViewById(R.id.layoutAttachmentOptions)
        cardViewEmoji = root.findViewById(R.id.cardViewEmoji)
        recEmoji = root.findViewById(R.id.rec_emoji)
        previewView = root.findViewById(R.id.txt_reply_message)
        layoutMessage = root.findViewById(R.id.layoutMessage)
        layoutSlideCancel = root.findViewById(R.id.layoutSlideCancel)
        textViewTime = root.findViewById(R.id.textViewTime)
        textViewSlide = root.findViewById(R.id.textViewSlide)
        layoutLock = root.findViewById(R.id.layoutLock)
        layoutEffect1 = root.findViewById(R.id.layoutEffect1)
        layoutEffect2 = root.findViewById(R.id.layoutEffect2)
        recordButton = root.findViewById(R.id.imageViewAudio)
        stopButton = root.findViewById(R.id.imageViewStop)

        // Each button toggles its panel, and opening one panel closes the other.
        attachmentView.setOnClickListener { togglePanel(layoutAttachment) }
        emojiView.setOnClickListener { togglePanel(cardViewEmoji) }
        // Fires the listener with the CAMERA_ID entry, so it does nothing until
        // setAttachmentOptions supplies a list with that id.
        cameraView.setOnClickListener {
            attachmentOptions.firstOrNull { it.id == AttachmentOption.CAMERA_ID }?.let { option ->
                attachmentListener?.onClick(option)
            }
        }
        controlClick?.setOnClickListener { hidePanels() }
        messageView.setOnClickListener { hidePanels() }
        messageView.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) hidePanels() }
        // Every edit re-runs the send/record choice, so clearing the field brings the record
        // button back.
        messageView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = refreshActionButton()
        })
        previewView?.setOnClickListener {
            // Tapping the reply / edit preview drops it; a caption box stays until it is sent.
            if (status == Status.REPLY_MESSAGE || status == Status.EDIT_MESSAGE) {
                // Edit mode pre-filled the field, so the text goes with the preview; a reply keeps
                // what was typed.
                if (status == Status.EDIT_MESSAGE) messageView.setText("")
                closeExtraCOn()
            }
        }
        // A locked recording ignores the touch release, so these taps end it: the stop button
        // sends and the slide text cancels.
        stopButton?.setOnClickListener { if (isRecording) stopRecording(canceled = false) }
        textViewSlide?.setOnClickListener { if (isRecording && isLocked) stopRecording(canceled = true) }
        setupRecordButton()

        // Options are rebuilt on the new row, and closeExtraCOn resets mode, hint, panels and
        // buttons for the fresh views.
        buildAttachmentOptions()
        closeExtraCOn()
    }

    /**
     * If initView has run, the row is rebuilt now; otherwise initView builds it later from these
     * options.
     */
    fun setAttachmentOptions(options: List<AttachmentOption>, listener: AttachmentOptionsListener) {
        attachmentOptions = options
        attachmentListener = listener
        buildAttachmentOptions()
    }

    fun setRecordingListener(listener: RecordingListener?) {
        recordingListener = listener
    }

    /** Shows the hold-to-record button while the message field is empty. */
    fun enableRecorder() {
        recorderEnabled = true
        refreshActionButton()
    }

    fun disableRecorder() {
        // A running recording is cancelled first, so the listener gets onRecordingCanceled before
        // the button hides.
        if (isRecording) stopRecording(canceled = true)
        recorderEnabled = false
        refreshActionButton()
    }

    fun showCameraIcon(show: Boolean) {
        // Before initView these calls do nothing, and the visibility is not remembered for the
        // views it later inflates.
        if (this::cameraView.isInitialized) cameraView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showEmojiIcon(show: Boolean) {
        if (this::emojiView.isInitialized) emojiView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showAttachmentIcon(show: Boolean) {
        if (this::attachmentView.isInitialized) attachmentView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Reply mode: [summary] of the replied message is shown above the field. */
    fun showReply(summary: String?) {
        // Status is set even before initView, while the preview and focus steps skip missing
        // views.
        status = Status.REPLY_MESSAGE
        showPreview(summary)
        focusMessage()
    }

    /** Edit mode: the field is filled with [text] (the message being edited). */
    fun showEditBox(text: String?) {
        status = Status.EDIT_MESSAGE
        // Before initView no context is known, so the raw text becomes the preview.
        showPreview(context?.getString(R.string.record_view_editing, text ?: "") ?: text)
        if (this::messageView.isInitialized) {
            messageView.setText(text ?: "")
            // Puts the cursor after the pre-filled text.
            messageView.setSelection(messageView.text?.length ?: 0)
        }
        focusMessage()
    }

    /** Caption mode for a picked media file ([summary] names it); sending publishes the media. */
    fun showCaptionBox(summary: String?) {
        status = Status.NEW_CAPTIONED_MESSAGE
        showPreview(summary)
        if (this::messageView.isInitialized) {
            // With the field empty, send stays visible because refreshActionButton treats
            // NEW_CAPTIONED_MESSAGE as sendable.
            messageView.setText("")
            messageView.setHint(R.string.record_view_caption_hint)
        }
        focusMessage()
    }

    /** Back to a plain new message: preview and panels closed. */
    fun closeExtraCOn() {
        // Resets the mode but keeps any typed text; only the edit-preview tap clears the field.
        status = Status.NEW_MESSAGE
        previewView?.visibility = View.GONE
        previewView?.text = ""
        if (this::messageView.isInitialized) messageView.setHint(R.string.type_a_message)
        hidePanels()
        refreshActionButton()
    }

    private fun showPreview(text: String?) {
        hidePanels()
        previewView?.text = text ?: ""
        previewView?.visibility = View.VISIBLE
        refreshActionButton()
    }

    private fun focusMessage() {
        if (!this::messageView.isInitialized) return
        messageView.requestFocus()
        // The safe cast lets a missing input service skip the keyboard step.
        val imm = messageView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(messageView, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard() {
        if (!this::messageView.isInitialized) return
        val imm = messageView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(messageView.windowToken, 0)
    }

    private fun togglePanel(panel: View?) {
        panel ?: return
        // Read before hidePanels, which would otherwise make every panel look closed and the
        // toggle could never close one.
        val open = panel.visibility != View.VISIBLE
        hidePanels()
        if (!open) return
        // The emoji grid is filled lazily each time it opens.
        if (panel === cardViewEmoji) fillEmojis()
        hideKeyboard()
        panel.visibility = View.VISIBLE
        // The overlay catches taps outside the panel and closes it through its click listener.
        controlClick?.visibility = View.VISIBLE
    }

    private fun hidePanels() {
        layoutAttachment?.visibility = View.GONE
        cardViewEmoji?.visibility = View.GONE
        controlClick?.visibility = View.GONE
    }

    private fun refreshActionButton() {
        // While recording, the recording methods own the buttons; stopRecording clears isRecording
        // before calling here. An initialised sendView implies messageView is set too, since
        // initView assigns it first.
        if (!this::sendView.isInitialized || isRecording) return
        val hasText = messageView.text?.isNotBlank() == true
        // Record shows only when enabled, the text is blank and status is NEW_MESSAGE or
        // REPLY_MESSAGE. Example: enabled, reply mode, field "  " shows record; field "hi" shows
        // send.
        val showSend = !recorderEnabled || hasText ||
                status == Status.EDIT_MESSAGE || status == Status.NEW_CAPTIONED_MESSAGE
        sendView.visibility = if (showSend) View.VISIBLE else View.GONE
        recordButton?.visibility = if (showSend) View.GONE else View.VISIBLE
        // The stop button belongs to a locked recording only.
        stopButton?.visibility = View.GONE
    }

    /**
     * Each option becomes an equal-weight column (width 0, weight 1) with a 44 dp icon and a
     * one-line label, so six options get a sixth of the row each. Sizes scale by density, e.g. 44
     * dp at density 2.75 is 121 px.
     */
    private fun buildAttachmentOptions() {
        val row = layoutAttachmentOptions ?: return
        val context = row.context
        row.removeAllViews()
        val density = context.resources.displayMetrics.density
        attachmentOptions.forEach { option ->
            val item = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(0, (6 * density).toInt(), 0, (6 * density).toInt())
                isClickable = true
                isFocusable = true
                contentDescription = option.title
                // The sheet closes before the listener runs.
                setOnClickListener {
                    hidePanels()
                    attachmentListener?.onClick(option)
                }
            }
            val size = (44 * density).toInt()
            item.addView(ImageView(context).apply {
                setImageResource(option.resourceImage)
                setPadding((8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt())
            }, LinearLayout.LayoutParams(size, size))
            item.addView(TextView(context).apply {
                text = option.title
                textSize = 11f
                gravity = Gravity.CENTER
                maxLines = 1
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            row.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun fillEmojis() {
        val recycler = recEmoji ?: return
        val source = if (emojis.length() > 0) emojis else EmojiLoader.emojiList
        val adapter = emojiAdapter ?: EmojiAdapter(object : EmojiAdapter.OnChatClickedListener {
            override fun onChatClicked(emoji: String) = insertEmoji(emoji)
        }).also {
            emojiAdapter = it
            recycler.adapter = it
        }
        // The adapter count is compared with the raw array length to decide whether to parse and
        // diff again.
        if (adapter.itemCount != source.length()) adapter.updateCustom(parseEmojis(source))
    }

    private fun insertEmoji(emoji: String) {
        if (!this::messageView.isInitialized) return
        val text = messageView.text ?: return
        // selectionStart/End are -1 without a selection, hence coerceAtLeast(0); min/max handles a
        // backwards selection. An empty selection inserts at the cursor, while a range is
        // replaced.
        val start = messageView.selectionStart.coerceAtLeast(0)
        val end = messageView.selectionEnd.coerceAtLeast(0)
        text.replace(minOf(start, end), maxOf(start, end), emoji)
    }

    private fun parseEmojis(array: JSONArray): List<JsonDiffStruct> {
        val result = ArrayList<JsonDiffStruct>(array.length())
        val seen = HashSet<String>()
        for (i in 0 until array.length()) {
            // Strings are used as they are, objects give the first non-empty value among these
            // keys in order, and anything else falls back to toString. Empty and repeated values
            // are dropped: ["a", {"char":"a"}, {"value":"b"}, {"x":1}] yields a and b.
            val value: String? = when (val item = array.opt(i)) {
                is String -> item
                is JSONObject -> listOf("emoji", "char", "character", "charecter", "unicode", "value")
                    .firstNotNullOfOrNull { key -> item.optString(key).takeIf { it.isNotEmpty() } }
                else -> item?.toString()
            }
            if (!value.isNullOrEmpty() && seen.add(value)) result.add(JsonDiffStruct(value))
        }
        return result
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecordButton() {
        val button = recordButton ?: return
        // Returning false when disabled lets the touch pass on; otherwise every event is consumed.
        button.setOnTouchListener { view, event ->
            if (!recorderEnabled) return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Without permission the press only asks for it, so no recording starts and
                    // the later release finds isRecording false.
                    if (!hasRecordPermission(view.context)) {
                        requestRecordPermission(view.context)
                    } else {
                        startX = event.rawX
                        startY = event.rawY
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        startRecording()
                    }
                }
                MotionEvent.ACTION_MOVE -> if (isRecording && !isLocked) {
                    // Distances are raw pixels from the press point, with thresholds in dp. Cancel
                    // needs over 120 dp, mostly horizontal, toward the start edge (left in LTR,
                    // right in RTL); lock needs over 90 dp, mostly upwards. At density 2, dx =
                    // -250, dy = -40 cancels, and dx = -20, dy = -200 locks. Shorter slides toward
                    // the start move the hint by half the distance.
                    val dx = event.rawX - startX
                    val dy = event.rawY - startY
                    val density = view.resources.displayMetrics.density
                    val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val towardsStart = if (rtl) dx > 0 else dx < 0
                    if (towardsStart && abs(dx) > 120 * density && abs(dx) > abs(dy)) {
                        stopRecording(canceled = true)
                    } else if (-dy > 90 * density && abs(dy) > abs(dx)) {
                        lockRecording()
                    } else if (towardsStart) {
                        textViewSlide?.translationX = dx / 2
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // A release sends and a system cancel cancels; once locked, both are ignored.
                    if (isRecording && !isLocked) stopRecording(canceled = event.actionMasked == MotionEvent.ACTION_CANCEL)
                }
            }
            true
        }
    }

    private fun startRecording() {
        isRecording = true
        isLocked = false
        hidePanels()
        // INVISIBLE rather than GONE keeps the message row's space in the layout.
        layoutMessage?.visibility = View.INVISIBLE
        layoutSlideCancel?.visibility = View.VISIBLE
        textViewSlide?.translationX = 0f
        textViewSlide?.setText(R.string.slide_to_cancel)
        layoutLock?.visibility = View.VISIBLE
        layoutEffect1?.visibility = View.VISIBLE
        layoutEffect2?.visibility = View.VISIBLE
        textViewTime?.setText(R.string._00_00)
        // elapsedRealtime is monotonic, so wall-clock changes during a recording do not skew the
        // timer.
        recordStart = SystemClock.elapsedRealtime()
        // Posted rather than delayed, so the first tick runs on the next loop pass.
        handler.post(timer)
        recordingListener?.onRecordingStarted()
    }

    private fun lockRecording() {
        isLocked = true
        layoutLock?.visibility = View.GONE
        // The record button gives way to the stop button, which now ends the recording.
        recordButton?.visibility = View.GONE
        stopButton?.visibility = View.VISIBLE
        textViewSlide?.translationX = 0f
        textViewSlide?.setText(R.string.record_view_tap_to_cancel)
        recordingListener?.onRecordingLocked()
    }

    private fun stopRecording(canceled: Boolean) {
        // Flags are cleared first so refreshActionButton runs instead of returning, and the timer
        // stops at its next check.
        isRecording = false
        isLocked = false
        handler.removeCallbacks(timer)
        layoutSlideCancel?.visibility = View.GONE
        layoutMessage?.visibility = View.VISIBLE
        layoutLock?.visibility = View.GONE
        layoutEffect1?.visibility = View.GONE
        layoutEffect2?.visibility = View.GONE
        textViewSlide?.translationX = 0f
        refreshActionButton()
        // The listener hears the result last, after the composer is back to normal.
        if (canceled) recordingListener?.onRecordingCanceled() else recordingListener?.onRecordingCompleted()
    }

    private fun hasRecordPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    private fun requestRecordPermission(context: Context) {
        var c: Context? = context
        // Unwraps wrappers such as theme wrappers to reach the hosting Activity; with none found,
        // a toast appears instead.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        if (c is Activity) {
            ActivityCompat.requestPermissions(c, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        } else {
            Toast.makeText(context, R.string.audio_record_view_disable_record, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Request code for the permission dialog; the hosting activity gets it back in its
         * permission result callback.
         */
        const val REQUEST_RECORD_AUDIO = 3301
    }
}
