/*
 * Shared image and media helpers for the messenger. Pickers and the camera ask for runtime
 * permissions through PermissionX where they need them, then start a system activity whose result
 * comes back to the caller's onActivityResult under the given request code. The file helpers
 * re-encode bitmaps as JPEG into folders named by Const. The Base64 helpers shrink large bitmaps
 * to a quarter of the screen width, read from ApplicationActivityMessenger.instance, before
 * encoding. App.instance serves as the context wherever no view or activity is passed in.
 */
package com.cyvedor.app.messenger.utils

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Base64
import android.util.Pair
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.file_picker.FileType
import com.github.file_picker.ListDirection
import com.github.file_picker.data.model.Media
import com.github.file_picker.extension.showFilePicker
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.phrase.Const
import com.permissionx.guolindev.PermissionX
import id.zelory.compressor.Compressor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object ImageUtils {

    /**
     * Draws the drawable onto a new ARGB_8888 bitmap at its intrinsic size. A drawable with no
     * intrinsic size, such as a plain ColorDrawable reporting -1, makes createBitmap throw
     * IllegalArgumentException.
     */
    fun convertToBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into Const.FILES_FOLDER, creating the folder first
     * if needed. fileType is appended as-is, so "a" and ".jpg" give "a.jpg". Returns null only
     * when the folder can't be created; the path is returned even if the write threw.
     */
    fun saveImageInStorage(image: Bitmap, fileName: String, fileType: String): String? {
        val imageName: String = fileName + fileType
        val fileFolder = File(Const.FILES_FOLDER)
        if (fileFolder.exists() || fileFolder.mkdirs()) {
            val file = File(fileFolder, imageName)
            val path: String = file.path
            try {
                val fOut: OutputStream = FileOutputStream(file)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return path
        }
        return null
    }

    /**
     * Decodes the image at filePath and re-encodes it as JPEG at quality 100 into
     * Const.IMAGE_FOLDER. If decoding returns null, the resulting exception is caught and printed,
     * and the target path is still returned.
     */
    fun saveImageInStorage(filePath: String?, fileName: String, fileType: String): String? {
        val imageName: String = fileName + fileType
        val imageFolder = File(Const.IMAGE_FOLDER)
        if (imageFolder.exists() || imageFolder.mkdirs()) {
            val file = File(imageFolder, imageName)
            val pathImage: String = file.path
            try {
                val fOut: OutputStream = FileOutputStream(file)
                BitmapFactory.decodeFile(filePath).compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return pathImage
        }
        return null
    }

    /**
     * Tells the media scanner about the file so it appears in gallery apps.
     */
    private fun galleryAddPic(mCurrentPhotoPath: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(mCurrentPhotoPath)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        App.instance.sendBroadcast(mediaScanIntent)
    }

    fun startVideoPicker(activity: AppCompatActivity, requestCode: Int) {
        // The picker opens only when every requested permission is granted; on denial nothing
        // happens.
        PermissionX.init(activity)
                .permissions(Manifest.permission.READ_CONTACTS)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), requestCode)
                    }
                }
    }

    /**
     * Shows a right-to-left file picker that allows one selection. Tapping a folder doesn't select
     * it, and the chosen list is passed unchanged to action on submit.
     */
    fun startAudioPicker(fragment: Fragment, fileType: FileType, action: (List<Media>)->Unit) {
        val color_primary = ContextCompat.getColor(App.instance, R.color.colorPrimary)
        val color_white = ContextCompat.getColor(App.instance, R.color.white)
        fragment.showFilePicker(
                tintColor = color_white,
                title = "انتخاب",
                titleBackgroundColor = color_primary,
                fileType = fileType,
                listDirection = ListDirection.RTL,
                cancellable = true,
                limitItemSelection = 1,
                submitListener = { files -> action(files) },
                itemClickListener = { item, position, adapter -> if (item.file.isDirectory.not()) adapter.setSelected(position) }
        )
    }

    fun startImagePicker(activity: AppCompatActivity, requestCode: Int) {
        PermissionX.init(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        // Restricts the pick to a single image.
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                        activity.startActivityForResult(intent, requestCode)
                    }
                }
    }

    fun startGalleryPicker(activity: AppCompatActivity, requestCode: Int) {
        PermissionX.init(activity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                        activity.startActivityForResult(intent, requestCode)
                    }
                }
    }

    /**
     * Asks the camera to write to Pic.jpg at the root of external storage and returns that file
     * URI. The caller reads the photo from it once the result arrives, and every call overwrites
     * the same file.
     */
    fun takePhoto(activity: Activity, requestCode: Int): Uri {
        val file: File
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        file = File(Environment.getExternalStorageDirectory(), "Pic.jpg")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        activity.startActivityForResult(intent, requestCode)
        return Uri.fromFile(file)
    }

    /**
     * Returns true whenever external storage is mounted. The URI returned by insertImage isn't
     * checked.
     */
    fun saveBitmapToGallery(contentResolver: ContentResolver, bm: Bitmap): Boolean {
        val state = Environment.getExternalStorageState()
        return if (Environment.MEDIA_MOUNTED == state) {
            MediaStore.Images.Media.insertImage(contentResolver, bm, "", "")
            true
        } else false
    }

    /**
     * Puts the icon at the left of the text; 0 clears the other three sides.
     */
    fun setViewDrawable(textView: TextView, icId: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(icId, 0, 0, 0)
    }

    /**
     * color is a color resource id. MULTIPLY keeps transparent pixels transparent and turns white
     * pixels into the given color.
     */
    fun setImageViewTintColor(imageView: ImageView, color: Int) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, color), PorterDuff.Mode.MULTIPLY)
    }

    fun getImageDimension(path: String): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        // Only the bounds are decoded and no pixel memory is allocated. If decoding fails,
        // BitmapFactory sets outWidth to -1.
        options.inJustDecodeBounds = true
        val imageFile = File(path)
        imageFile.exists()
        BitmapFactory.decodeFile(path, options)
        return Pair(options.outWidth, options.outHeight)
    }

    /**
     * Returns "" when the file is missing or empty. A null path throws from the File constructor.
     * Otherwise the file is first shrunk by Compressor, then decoded and encoded as JPEG at
     * quality 5.
     */
    suspend fun convertToBase64(file: String?): String {
        var encodedString = ""
        val oldFile = File(file)
        if (oldFile.exists() && oldFile.length() > 0) {
            val newFile = Compressor.compress(App.instance, oldFile)
            val bitmap = BitmapFactory.decodeFile(newFile.path)
            // A 20x25 ARGB_8888 bitmap has 2000 bytes and takes this branch: it is scaled to its
            // own size and encoded with Base64.DEFAULT.
            if (bitmap.byteCount <= 2000) {
                val resized = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
                val baos = ByteArrayOutputStream()
                resized.compress(Bitmap.CompressFormat.JPEG, 5, baos)
                encodedString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            } else {
                var width = bitmap.width
                var height = bitmap.height
                val maxWidth: Int = ApplicationActivityMessenger.instance.widthPixels / 4
                // Shrink to a quarter of the screen width, keeping the aspect ratio
                if (width > maxWidth) {
                    // With a screen 1080 pixels wide, maxWidth is 270, so a 1080x1920 image
                    // becomes 270x480.
                    height = (maxWidth.toFloat() / width * height).toInt()
                    width = maxWidth
                }
                val resized = Bitmap.createScaledBitmap(bitmap, width, height, true)
                val baos = ByteArrayOutputStream()
                resized.compress(Bitmap.CompressFormat.JPEG, 5, baos)
                // NO_PADDING drops the trailing '=' characters, but line breaks are still
                // inserted.
                encodedString = Base64.encodeToString(baos.toByteArray(), Base64.NO_PADDING)
            }
        }
        return encodedString
    }

    @JvmStatic
    fun convertToBitmap(base64Str: String): Bitmap? {
        // Everything up to the first comma is dropped, which strips a data-URI prefix. With no
        // comma, indexOf gives -1, so the whole string is decoded. Invalid Base64 throws
        // IllegalArgumentException, and bytes that aren't an image give null.
        val decodedString: ByteArray = Base64.decode(base64Str.substring(base64Str.indexOf(",") + 1), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    /**
     * Bitmaps of up to 100000 bytes, such as 200x125 ARGB_8888, are encoded at full size. Larger
     * ones are first scaled to a quarter of the screen width. Both branches use the given JPEG
     * quality.
     */
    fun convertToBase64(bitmap: Bitmap, quality: Int = 25, minimizeRatio: Int = 4): String {
        var encodedString = ""
        if (bitmap.byteCount <= 100 * 1000) {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            encodedString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        } else {
            var width = bitmap.width
            var height = bitmap.height
            val maxWidth: Int = ApplicationActivityMessenger.instance.widthPixels / 4
            // Shrink to a quarter of the screen width, keeping the aspect ratio
            if (width > maxWidth) {
                height = (maxWidth.toFloat() / width * height).toInt()
                width = maxWidth
            }
            val resized = Bitmap.createScaledBitmap(bitmap, width, height, true)
            val baos = ByteArrayOutputStream()
            resized.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            encodedString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
        return encodedString
    }

    fun createFileFromInputStream(inputStream: InputStream, fileName: String?): File? {
        try {
            val f = File(fileName)
            // Asks for write permission for every user, not only the owner.
            f.setWritable(true, false)
            val outputStream: OutputStream = FileOutputStream(f)
            val buffer = ByteArray(1024)
            var length = 0
            // Copies in 1 KB chunks until read returns 0 or -1 at end of stream.
            while (inputStream.read(buffer).also { length = it } > 0) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.close()
            inputStream.close()
            return f
        } catch (e: IOException) {
            println("error in creating a file")
            e.printStackTrace()
        }
        return null
    }

}
