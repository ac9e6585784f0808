/*
 * Records microphone audio to a 3GP file in the app's external cache and keeps one recorder and
 * its output path as shared singleton state. startRecording builds the recorder and picks the
 * path. stopRecording ends the recording and returns that path.
 */
package com.cyvedor.app.messenger.mediaPlayer.audioPlayer

import android.media.MediaRecorder
import android.util.Log

import com.cyvedor.app.App

import java.io.IOException
import java.util.UUID

object AudioRecorder {

    private var recorder   : MediaRecorder? = null
    private var fileName   : String = ""
    private var basePath   : String? = App.getInstance().externalCacheDir?.absolutePath

    fun onRecord(start: Boolean) {
        if (start) {
            startRecording()
        } else {
            stopRecording()
        }
    }

    fun startRecording() {
        recorder?.release()
        recorder = MediaRecorder()
        // Each call makes a new random name, so each recording gets its own file.
        fileName = "$basePath/sata_${UUID.randomUUID()}.3gp"
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        recorder?.setOutputFile(fileName)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)


        // Only an IOException from prepare or start is caught here. It is logged, and the recorder
        // stays assigned.
        try {
            recorder?.prepare()
            recorder?.start()
        } catch (e: IOException) {
            Log.e("LOG_TAG", e.message!!)
        }

    }

    /**
     * Errors from stop are ignored. Release and reset always run, and the path from the latest
     * start is returned even if nothing was recorded.
     */
    fun stopRecording(): String {
        try {
            recorder?.stop()
        } catch (e: Exception){
        } finally {
            recorder?.release()
            recorder = null
        }

        return fileName
    }
}
