package com.cyvedor.app

import android.Manifest
import android.app.Instrumentation
import android.app.Service
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import androidx.media3.session.MediaSessionService
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.local.entity.ContactEntityStruct
import com.cyvedor.app.messenger.model.local.entity.DialogEntityStruct
import com.cyvedor.app.messenger.model.local.entity.GroupEntityStruct
import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct
import com.cyvedor.app.messenger.model.local.entity.UserMessengerEntityStruct
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.messenger.model.repository.UserRepository
import com.cyvedor.app.messenger.services.AudioPlayerService
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.realm.Realm
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowContentResolver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What a phone gives the messenger that Robolectric leaves to the caller (an address book, the
 * contacts permission, the push token, services that run and bind), and other messenger users
 * driven over the replacement server's HTTP API and their own socket.io client.
 */
object MessengerHost {

    /**
     * Grants READ_CONTACTS, installs [PhoneBook] as the contacts provider and makes
     * AudioPlayerService bindable (ChatAdapter connects a MediaController to it). Call before the
     * activity starts; destroy the returned service when done.
     */
    fun prepareDevice(): ServiceController<AudioPlayerService> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, PhoneBook())
        val player = Robolectric.buildService(AudioPlayerService::class.java).create()
        running.clear()
        running[AudioPlayerService::class.java.name] = player
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, AudioPlayerService::class.java.name)
        shadowOf(app).setComponentNameAndServiceForBindService(bind.component, player.get().onBind(bind))
        return player
    }

    private val running = mutableMapOf<String, ServiceController<*>>()

    /** Before a messenger test: no messenger screen left open, the server up, the providers made, the in-memory Realm empty. */
    fun startClean() {
        // a messenger screen another test left open would take FireCenter's one-off events: close it
        if (ApplicationActivityMessenger.isInstanceInitialized() && !ApplicationActivityMessenger.instance.isDestroyed)
            ApplicationActivityMessenger.instance.let { old ->
                Instrumentation().apply { callActivityOnPause(old); callActivityOnStop(old); callActivityOnDestroy(old) }
            }
        TestServer.start()
        Screens.createProviders()
        // the in-memory Realm outlives a test
        GlobalContext.get().get<Realm>().executeTransaction { r ->
            listOf(DialogEntityStruct::class.java, MessageEntityStruct::class.java, ContactEntityStruct::class.java,
                GroupEntityStruct::class.java, UserMessengerEntityStruct::class.java).forEach { r.delete(it) }
        }
    }

    /** Starts the services the app asked Android to start (SocketService...), creating those not yet running. */
    fun runStartedServices() {
        val app = RuntimeEnvironment.getApplication()
        generateSequence { shadowOf(app).nextStartedService }.forEach {
            @Suppress("UNCHECKED_CAST")
            running.getOrPut(it.component!!.className) {
                Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create()
            }.withIntent(it).startCommand(0, 1)
        }
    }

    /**
     * Logs [phone] into the messenger as its OTP screen would: token and user where the app keeps
     * them, plus the push token Firebase would have given the device (the messenger's
     * TokenInterceptor sends the bearer token only alongside one).
     */
    fun login(phone: String): Peer {
        val me = Peer(phone)
        GlobalContext.get().get<SharePref>().put("token", me.token)
        GlobalContext.get().get<com.cyvedor.app.model.local.sharepref.SharePref>().put("firebase_push_token", "push-$phone")
        GlobalContext.get().get<UserRepository>().saveUserInfo(Gson().fromJson(me.user, RegisterResponseStruct::class.java))
        Screens.settle(300)
        return me
    }

    /** The device's address book (Robolectric has no contacts provider): the entries in [saved]. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection ?: arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Phone.NUMBER)).apply {
                saved.forEachIndexed { i, (name, phone) ->
                    addRow(columnNames.map { when (it) { Contacts.DISPLAY_NAME -> name; Phone.NUMBER -> phone; else -> i + 1 } })
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        companion object { val saved = mutableListOf<Pair<String, String>>() }
    }

    /** The device's MediaStore (Robolectric has none): [photos] (file path to album), photo i with id i + 1. */
    class MediaFiles(private val photos: List<Pair<String, String>>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DATA)).apply {
                photos.forEachIndexed { i, (path, album) ->
                    addRow(columnNames.map { when (it) {
                        MediaStore.MediaColumns.DATA -> path
                        MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        MediaStore.MediaColumns.MIME_TYPE -> "image/jpeg"
                        "bucket_id", "bucket_display_name" -> album
                        else -> i + 1 } })
                }
            }
        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A second messenger user: logged in over HTTP, connected with its own socket.io client. */
    class Peer(val phone: String) {
        private val http = OkHttpClient()
        private var auth: String? = null
        val user: JsonObject = post("lookup", "phone" to phone).let {
            val temp = it.getAsJsonObject("data")["temporary_token"].asString
            post("login", "phone" to phone, "code" to TestServer.server.otpFor(phone)!!, "temp_user_token" to temp, "fcm_token" to "")
                .getAsJsonObject("data").also { u -> auth = u["token"].asString }
        }
        val token: String get() = user["token"].asString
        val id: Int get() = user["id"].asInt
        val received = CopyOnWriteArrayList<Pair<String, JsonObject>>()
        var socket: Socket? = null

        fun post(path: String, vararg form: Pair<String, String>) = call("POST", path, *form)

        fun call(method: String, path: String, vararg form: Pair<String, String>): JsonObject {
            val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
            val request = Request.Builder().url("${TestServer.server.baseUrl}/api/v1/$path").method(method, body.takeIf { method != "GET" })
                .apply { auth?.let { header("Authorization", "Bearer $it") } }.build()
            return http.newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        }

        /** The private chat with [other] (the server makes it when the contact is synced). */
        fun chatWith(other: String): Int =
            post("syncContacts", "phone_numbers" to other).getAsJsonArray("data")[0].asJsonObject["chat_id"].asInt

        fun connect(): Peer = apply {
            socket = IO.socket(TestServer.server.socketUrl, IO.Options().apply {
                extraHeaders = mapOf("Authorization" to listOf("Bearer $token"))
            }).apply {
                listOf("message", "dialog_update", "user_actions").forEach { event ->
                    on(event) { args -> received += event to Gson().fromJson(args[0].toString(), JsonObject::class.java) }
                }
                connect()
            }
            Screens.settle(500)
        }

        fun download(url: String): ByteArray = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

        /** The messages this user's socket got, oldest first. */
        fun messages() = received.filter { it.first == "message" }.map { it.second }

        /** Those messages once there are [count] of them, or after 10 s (a loaded machine is slow to pass them on). */
        fun messages(count: Int): List<JsonObject> {
            Screens.waitFor { messages().size >= count }
            return messages()
        }

        fun actions(type: String) = received.filter { it.first == "user_actions" && it.second["content"].asJsonObject["type"].asString == type }

        fun action(chatId: Int, vararg content: Pair<String, Any?>) = socket!!.emit("action", Gson().toJson(mapOf(
            "client_id" to java.util.UUID.randomUUID().toString(), "chat_id" to chatId, "content" to mapOf(*content))))

        fun send(chatId: Int, text: String, at: Long = System.currentTimeMillis()) =
            send(chatId, mapOf("type" to "messageText", "text" to mapOf("text" to text)), at)

        /** Sends a message of any [content] (a map or a JsonObject shaped as the app's). */
        fun send(chatId: Int, content: Any, at: Long = System.currentTimeMillis()) = socket!!.emit("message", Gson().toJson(mapOf(
            "client_id" to java.util.UUID.randomUUID().toString(), "chat_id" to chatId,
            "created_at_sender" to at, "content" to content)))
    }
}
