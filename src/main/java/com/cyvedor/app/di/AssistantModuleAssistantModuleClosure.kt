package com.cyvedor.app.di

import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import androidx.work.WorkManager
import com.bumptech.glide.RequestManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.cyvedor.app.messenger.mediaPlayer.audioPlayer.AudioRecorder
import com.cyvedor.app.messenger.utils.ContactUtils
import com.cyvedor.app.messenger.utils.ContentProvider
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
internal object AssistantModuleAssistantModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ImagePicker.Companion>(definition = AssistantModuleAssistantModuleClosure1x1)
        module.single<CaptureUtils>(definition = AssistantModuleAssistantModuleClosure1x2)
        module.single<com.cyvedor.app.messenger.wrapper.CaptureUtils>(definition = AssistantModuleAssistantModuleClosure1x3)
        module.single<TextUtils>(definition = AssistantModuleAssistantModuleClosure1x4)
        module.single<RequestManager>(definition = AssistantModuleAssistantModuleClosure1x5)
        module.single<Compress.Companion>(definition = AssistantModuleAssistantModuleClosure1x6)
        module.single<ContentProvider>(definition = AssistantModuleAssistantModuleClosure1x7)
        module.single<GsonParserProvider>(definition = AssistantModuleAssistantModuleClosure1x8)
        module.single<com.cyvedor.app.utils.GsonParserProvider>(definition = AssistantModuleAssistantModuleClosure1x9)
        module.single<FileUtils>(definition = AssistantModuleAssistantModuleClosure1x10)
        module.single<ImageUtils>(definition = AssistantModuleAssistantModuleClosure1x11)
        module.single<VideoUtils>(definition = AssistantModuleAssistantModuleClosure1x12)
        module.single<ContactUtils>(definition = AssistantModuleAssistantModuleClosure1x13)
        module.single<DateUtils>(definition = AssistantModuleAssistantModuleClosure1x14)
        module.single<WorkManager>(definition = AssistantModuleAssistantModuleClosure1x15)
        module.single<ThumbnailUtils>(definition = AssistantModuleAssistantModuleClosure1x16)
        module.single<SocialIntent>(definition = AssistantModuleAssistantModuleClosure1x17)
        module.single<MediaMetadataRetriever>(definition = AssistantModuleAssistantModuleClosure1x18)
        module.single<AudioRecorder>(definition = AssistantModuleAssistantModuleClosure1x19)
    }
}
