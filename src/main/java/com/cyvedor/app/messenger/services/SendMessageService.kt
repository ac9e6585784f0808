/*
 * Background work that sends one message over the shared socket, taking the event topic and
 * payload from its input data.
 */
package com.cyvedor.app.messenger.services

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class SendMessageService(
	appContext: Context,
	private val workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

	override fun doWork(): Result {
		Log.i("iixx", "doWork")
		// Asks WorkManager to retry while SocketService has no socket yet.
		val socket = SocketService.socket ?: return Result.retry()
		socket.emit(
			workerParams.inputData.getString("topic"),
			workerParams.inputData.getString("message")
		)
		return Result.success()
	}
}
