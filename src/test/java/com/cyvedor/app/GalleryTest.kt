/*
 * Drives the gallery library's screens end to end, as the messenger's GalleryPicker opens them.
 * Fake photos are written as JPEG files and served through a registered MediaStore provider and
 * content input streams. The gallery, selection and crop activities are built one after another
 * from the intents each screen starts. Results are passed back up that chain by hand with
 * receiveResult, ending at the messenger activity, whose picker callbacks collect into picked.
 * openGallery must run before pickFirst, since it sets toGallery and returns the activities that
 * pickFirst drives.
 */
package com.cyvedor.app

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.wrapper.CaptureUtils
import com.cyvedor.app.messenger.wrapper.gallery.presentation.main.GalleryPicker
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import zenrora.gallerylib.view.crop.CropActivity
import zenrora.gallerylib.view.galleryActivity.GalleryActivity
import zenrora.gallerylib.view.selected.SelectedActivity

/** The gallery library's screens as the messenger's gallery picker opens them: crop a photo, choose an album. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class GalleryTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openGallery so tearDown can take the messenger activity down; it stays null in a test
     * that never opens the gallery.
     */
    private var screen: ActivityController<ApplicationActivityMessenger>? = null
    /**
     * Every picker callback appends here, and errors arrive as "error: …" text, so a test calling
     * single() fails on an error or on more than one result.
     */
    private val picked = ArrayList<String?>()
    /**
     * The intent the picker started for the gallery; pickFirst needs it to deliver the gallery's
     * result back to the messenger activity.
     */
    private lateinit var toGallery: Intent

    @Before
    fun setUp() {
        TestServer.start()
        Screens.createProviders()
        // Both media permissions are granted up front so the gallery is allowed to read the
        // registered photos.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // No EGL on the JVM: the cropper is given the largest bitmap size it falls back to when it cannot ask the GPU.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
    }

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        stopKoin()
    }

    /**
     * Writes a solid-colour JPEG of width by height at quality 90 into the cache directory and
     * returns the file; photo("wide.jpg", 400, 200, Color.RED) is a 400x200 red picture.
     */
    private fun photo(name: String, width: Int, height: Int, color: Int) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Puts [photos] (file to album) on the device and opens the gallery through the messenger's picker, which adds what it gets to [picked]. */
    private fun openGallery(vararg photos: Pair<File, String>): Pair<ApplicationActivityMessenger, GalleryActivity> {
        // The provider gets each photo's path with its album name. The content uris below use ids
        // 1, 2, 3 in argument order, and each one reads back from its own file.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MessengerHost.MediaFiles(photos.map { it.first.path to it.second }))
        photos.forEachIndexed { i, (file, _) ->
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1L)
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        }
        val activity = Robolectric.buildActivity(ApplicationActivityMessenger::class.java).setup().also { screen = it }.get()
        Screens.settle(500)
        GalleryPicker(activity, object : CaptureUtils.CaptureUtilsGalleryAction {
            override fun onGalleryImagePicked(path: String?) { picked += path }
            override fun onGalleryVideoPicked(path: String?) { picked += path }
            override fun onGalleryPickerError(error: String) { picked += "error: $error" }
        }).show()
        // nextStartedActivity pops the intent that show() started, and the gallery activity is
        // then built from that same intent.
        toGallery = shadowOf(activity).nextStartedActivity
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, toGallery).setup().get()
        Screens.settle(1000)
        return activity to gallery
    }

    private fun grid(gallery: GalleryActivity) = gallery.findViewById<RecyclerView>(R.id.rcGallery)

    /** Taps the first photo of the grid and Done, [onSelected] on the selected screen, Done there; the results go back to the picker. */
    private fun pickFirst(host: ApplicationActivityMessenger, gallery: GalleryActivity, onSelected: (SelectedActivity) -> Unit = {}) {
        // Throws if the grid has not laid out a holder for position 0, which needs at least one
        // photo.
        grid(gallery).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.gallery_item_container).performClick()
        gallery.findViewById<View>(R.id.btnGalleryOk).performClick()
        val toSelected = shadowOf(gallery).nextStartedActivity
        val selected = Robolectric.buildActivity(SelectedActivity::class.java, toSelected).setup().get()
        Screens.settle(500)
        onSelected(selected)
        selected.findViewById<View>(R.id.btnGalleryOk).performClick()
        // Results travel back one level at a time: the selected screen's result goes to the
        // gallery, then the gallery's result goes to the messenger activity through the intent
        // that started it.
        shadowOf(gallery).receiveResult(toSelected, shadowOf(selected).resultCode, shadowOf(selected).resultIntent)
        Screens.settle(1500)
        shadowOf(host).receiveResult(toGallery, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        Screens.settle(500)
    }

    @Test
    fun aPhotoCroppedSquareReachesThePickerInItsNewSize() {
        val (host, gallery) = openGallery(photo("wide.jpg", 400, 200, Color.RED) to "Camera")
        pickFirst(host, gallery) { selected ->
            selected.findViewById<View>(R.id.imgviewCrop).performClick()
            val toCrop = shadowOf(selected).nextStartedActivity
            val crop = Robolectric.buildActivity(CropActivity::class.java, toCrop).setup().get()
            Screens.settle(1500)
            crop.findViewById<View>(R.id.radioOneOne).performClick()
            Screens.settle(300)
            crop.findViewById<View>(R.id.btnGalleryOk).performClick()
            shadowOf(selected).receiveResult(toCrop, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
            Screens.settle(500)
        }
        // Only the bounds are decoded, so size carries the picked file's width and height without
        // loading its pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { File(picked.single()!!).readBytes().let { b -> BitmapFactory.decodeByteArray(b, 0, b.size, it) } }
        // A 1:1 crop of a 400x200 photo is square with a side of at most 200. So width and height
        // may differ by at most one pixel, and the side must fall in 100..200.
        assertEquals(size.outWidth.toFloat(), size.outHeight.toFloat(), 1f)
        assertTrue("cropped ${size.outWidth}x${size.outHeight}", size.outWidth in 100..200)
    }

    @Test
    fun choosingAnAlbumListsOnlyItsPhotos() {
        val shot = photo("shot.jpg", 30, 20, Color.BLUE)
        val (host, gallery) = openGallery(photo("cat.jpg", 40, 30, Color.RED) to "Camera", shot to "Screenshots",
            photo("dog.jpg", 40, 30, Color.GREEN) to "Camera")
        // All three photos show before an album is chosen: two in Camera and one in Screenshots.
        assertEquals(3, grid(gallery).adapter!!.itemCount)
        gallery.findViewById<View>(R.id.tvFoldersDropDown).performClick()
        Screens.settle(500)
        // The album sheet is the latest dialog. Its row is found by visible text rather than by
        // position, and first throws if no laid-out row shows Screenshots.
        val albums = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcBottomSheet)
        (0 until albums.childCount).map { albums.getChildAt(it) }.first { "Screenshots" in ScreenUtil.visibleTexts(it) }.performClick()
        Screens.settle(500)
        assertEquals("Screenshots", gallery.findViewById<TextView>(R.id.tvFoldersDropDown).text.toString())
        assertEquals(1, grid(gallery).adapter!!.itemCount)
        pickFirst(host, gallery)
        // The picked file must hold exactly the bytes of shot.jpg, so a photo picked without
        // cropping reaches the picker unchanged.
        assertArrayEquals(shot.readBytes(), File(picked.single()!!).readBytes())
    }
}
