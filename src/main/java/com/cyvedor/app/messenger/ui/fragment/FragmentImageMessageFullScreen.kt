/*
 * Shows one image message full screen, with the sender name, time, date and an optional caption
 * taken from the navigation arguments. Initialization copies the arguments into fields, then
 * setUpViews binds the texts, wires the back, share, save and image-tap handlers and starts a
 * Glide load. When a local file path is present it is loaded directly, and the listener keeps the
 * drawable in imageResource, which the save and share handlers check. Otherwise the remote photo
 * URL is loaded with a bearer token header read from SharePref. shareFile sends the local file
 * through a FileProvider content URI.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentImageMessageFullscreenBinding
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.ui.templates.MvvmDialogFragment
import com.cyvedor.app.messenger.utils.AnimationUtils
import com.cyvedor.app.messenger.utils.ImageUtils
import com.cyvedor.app.messenger.viewModel.ChatViewModel

import java.io.File

import org.koin.core.context.GlobalContext

class FragmentImageMessageFullScreen :
    MvvmDialogFragment<FragmentImageMessageFullscreenBinding, ChatViewModel>(
        R.layout.fragment_image_message_fullscreen, ChatViewModel::class.java
    ) {
    /**
     * This is set only by the local-file Glide listener once the drawable is ready. It stays null
     * for remote loads and until loading finishes, and while it is null, save does nothing.
     */
    private var imageResource: Drawable? = null
    private var photoURL: String? = null
    private var thumbnailURL: String? = null
    private var caption: String? = null
    private var localFilePath: String? = null
    private var contactName: String? = null
    private var publishTime: String? = null
    private var publishDate: String? = null
    private var mimeType: String? = null

    override fun onEveryInitialization(savedInstanceState: Bundle?) {
        super.onEveryInitialization(savedInstanceState)
        // Without arguments every field stays null: the caption bar is hidden, no image loads, and
        // the share and save buttons do nothing.
        arguments?.let {
            val item = FragmentImageMessageFullScreenArgs.fromBundle(it)
            photoURL = item.photoUrl
            caption = item.caption
            thumbnailURL = item.thumbnailUrl
            localFilePath = item.localFilePath
            contactName = item.contactName
            publishTime = item.publishTime
            publishDate = item.publishDate
            mimeType = item.mimeType
        }

        // This must run after the fields are filled, because it binds them straight into the
        // views.
        setUpViews()
    }

    private fun setUpViews() {
        binding.imageButtonArrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.imageButtonShare.setOnClickListener {
            if (imageResource != null) {
                val contentResolver = requireActivity().contentResolver
                ImageUtils.saveBitmapToGallery(
                    contentResolver,
                    ImageUtils.convertToBitmap(imageResource!!)
                )
            }

            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app; getUriForFile throws IllegalArgumentException for paths
            // outside its configured roots.
            if (localFilePath != null) {
                val file = File(localFilePath!!)
                val fileURI: Uri? = FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().applicationContext.packageName + ".provider",
                    file
                )

                if (fileURI != null) {
                    shareFile(requireActivity(), fileURI, "image/*")
                }
            }
        }

        binding.imageButtonSave.setOnClickListener {
            if (imageResource != null) {
                val contentResolver = requireActivity().contentResolver
                ImageUtils.saveBitmapToGallery(
                    contentResolver,
                    ImageUtils.convertToBitmap(imageResource!!)
                )
                // The message id is posted on ChatViewModel.showMessage only in this branch, so a
                // tap before the image is ready gives no feedback.
                data.showMessage.value = R.string.image_full_screen_save
            }
        }

        binding.textViewContactName.text = contactName
        binding.textViewTime.text = publishTime
        binding.textViewDate.text = publishDate

        // A null or blank caption hides the caption bar. The tap handler uses the same test, so it
        // never slides a hidden bar back in.
        if (caption.isNullOrBlank()) {
            binding.relativeLayoutCaption.visibility = View.GONE
        } else {
            binding.textViewCaption.text = caption
        }

        if (localFilePath != null) {
            val sharePref: SharePref = GlobalContext.get().get()
            Glide.with(requireActivity())
                .load(localFilePath)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide's normal target
                        // behaviour.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageResource = resource
                        // Returning false lets Glide still place the drawable into imageView.
                        return false
                    }
                })
                .into(binding.imageView)
        } else {
            val token = GlobalContext.get().get<SharePref>().get("token", "")
            if (token != null && !photoURL.isNullOrEmpty()) {
                val url: String = photoURL ?: ""
                // The Headers supplied here return a single Authorization header carrying the
                // bearer token for this request.
                val glideUrl = GlideUrl(url) {
                    mapOf("Authorization" to "Bearer $token")
                }
                Glide.with(requireActivity())
                    .load(glideUrl)
                    .into(binding.imageView)
            }
        }

        binding.imageView.setOnClickListener {
            // Toolbar visibility is the only toggle state: when it is visible both bars hide,
            // otherwise both show, and the caption bar is animated only when the caption has text.
            if (binding.relativeLayoutToolbar.visibility == View.VISIBLE) {
                if (caption != null && caption!!.isNotBlank()) {
                    AnimationUtils.hideSlideDown(binding.relativeLayoutCaption)
                }
                AnimationUtils.hideSlideUp(binding.relativeLayoutToolbar)
            } else {
                if (caption != null && caption!!.isNotBlank()) {
                    AnimationUtils.showSlideUp(binding.relativeLayoutCaption)
                }
                AnimationUtils.showSlideDown(binding.relativeLayoutToolbar)
            }
        }
    }

    private fun shareFile(activityContext: Activity, fileURI: Uri, fileMime: String) {
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // This builds an ACTION_SEND intent with the file both as the stream extra and as data,
        // and grants the receiving app read access to that URI.
        val shareIntent: Intent = ShareCompat.IntentBuilder
            .from(activityContext)
            .setStream(fileURI)
            .setType(fileMime)
            .setChooserTitle(R.string.image_full_screen_select_image)
            .intent
            .setDataAndType(fileURI, fileMime)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // resolveActivity returns null when no installed app handles the intent, and then nothing
        // is started, so no ActivityNotFoundException is thrown.
        if (shareIntent.resolveActivity(activityContext.packageManager) != null) {
            activityContext.startActivity(shareIntent)
        }
    }
}
