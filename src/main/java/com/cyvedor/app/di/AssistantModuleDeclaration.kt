package com.cyvedor.app.di

import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import androidx.work.WorkManager
import com.bumptech.glide.RequestManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.cyvedor.app.messenger.mediaPlayer.audioPlayer.AudioRecorder
import com.cyvedor.app.messenger.utils.ContactUtils
import com.cyvedor.app.messenger.utils.PhoneContactsReader
import com.cyvedor.app.messenger.utils.DateUtils
import com.cyvedor.app.messenger.utils.FileUtils
import com.cyvedor.app.messenger.utils.GsonParserProvider
import com.cyvedor.app.messenger.utils.ImageUtils
import com.cyvedor.app.messenger.utils.SocialIntent
import com.cyvedor.app.messenger.utils.VideoUtils
import com.cyvedor.app.utils.TextUtils
import com.cyvedor.app.wrapper.CaptureUtils
import me.shouheng.compress.Compress
import org.koin.core.module.Module

// Registers the assistant utilities as singletons in the root scope.
internal object AssistantModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ImagePicker.Companion>(definition = ImagePickerDefinition)
        module.single<CaptureUtils>(definition = CaptureUtilsDefinition)
        module.single<com.cyvedor.app.messenger.wrapper.CaptureUtils>(definition = MessengerCaptureUtilsDefinition)
        module.single<TextUtils>(definition = TextUtilsDefinition)
        module.single<RequestManager>(definition = RequestManagerDefinition)
        module.single<Compress.Companion>(definition = CompressDefinition)
        module.single<PhoneContactsReader>(definition = PhoneContactsReaderDefinition)
        module.single<GsonParserProvider>(definition = MessengerGsonParserProviderDefinition)
        module.single<com.cyvedor.app.utils.GsonParserProvider>(definition = GsonParserProviderDefinition)
        module.single<FileUtils>(definition = FileUtilsDefinition)
        module.single<ImageUtils>(definition = ImageUtilsDefinition)
        module.single<VideoUtils>(definition = VideoUtilsDefinition)
        module.single<ContactUtils>(definition = ContactUtilsDefinition)
        module.single<DateUtils>(definition = DateUtilsDefinition)
        module.single<WorkManager>(definition = WorkManagerDefinition)
        module.single<ThumbnailUtils>(definition = ThumbnailUtilsDefinition)
        module.single<SocialIntent>(definition = SocialIntentDefinition)
        module.single<MediaMetadataRetriever>(definition = MediaMetadataRetrieverDefinition)
        module.single<AudioRecorder>(definition = AudioRecorderDefinition)
    }
}
