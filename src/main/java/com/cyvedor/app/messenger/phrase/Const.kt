/*
 * Collects the app's shared constants: local storage folders under the app's external cache
 * directory, base URLs for server images and avatars, download-manager file names, relative API
 * paths, and preference and intent keys. The folder values are built once, when the object is
 * first accessed. App.getInstance() must already return the application at that point, and later
 * changes to the cache directory do not reach these paths.
 */
package com.cyvedor.app.messenger.phrase

import com.cyvedor.app.App

/**
 * Constant list
 */
object Const {

    @JvmStatic
    val FILES_EXTERNAL_FOLDER =  "${App.getInstance().externalCacheDir}/sata/file"

    val FILES_FOLDER = "${App.getInstance().externalCacheDir}/sata/file"
    /**
     * Each media folder sits under FILES_FOLDER, so IMAGE_FOLDER becomes
     * <externalCacheDir>/sata/file/image.
     */
    @JvmStatic
    val IMAGE_FOLDER = "${FILES_FOLDER}/image"
    @JvmStatic
    var VIDEO_FOLDER = "${FILES_FOLDER}/video"
    @JvmStatic
    val AUDIO_FOLDER = "${FILES_FOLDER}/audio"
    @JvmStatic
    val DOCUMENT_FOLDER = "${FILES_FOLDER}/document"
    @JvmStatic
    val TEMP_FOLDER = "${FILES_FOLDER}/temp"

    // notification url
    const val NOTIFICATION_URL = "https://chat-server.example/upload/images/notifications/"

    // banner url
    const val BANNER_URL = "https://chat-server.example/banners/"

    // market url
    const val MARKET_URL = "https://chat-server.example/upload/images/markets/"

    // avatar urls
    const val GROUP_URL = "https://chat-server.example/api/v1/avatars/groups/"
    /**
     * Each base URL ends with a slash, so a file name or id can be added straight after it.
     */
    const val AVATAR_URL = "https://chat-server.example/api/v1/avatars/"


    const val MESSENGER_GROUP_DEEP_LINK = "https://app-site.example/messenger/"

    // Download manager .
    const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
    const val DOWNLOAD_ACTION_FILE = "actions"
    const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
    const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"

    // api end points and keys
    const val USER_AVATAR_END_POINT = "uploadAvatar"
    /**
     * Paths with braced parts such as {id} or {group_id}/{member_id} are templates, and those
     * placeholders must be filled in before a request is sent.
     */
    const val UPDATE_GROUPS_END_POINT = "groups/{id}"
    const val GROUP_AVATAR_END_POINT = "uploadGroupAvatar"
    const val GROUP_PROMOTE_END_POINT = "group/member"
    const val GROUP_MEMBER_END_POINT = "group/member/{groupId}"
    const val GROUP_ADD_MEMBER_END_POINT = "group/member"
    const val GROUP_DELETE_MEMBER_END_POINT = "group/member/{group_id}/{member_id}"
    const val GROUP_END_POINT = "groups/{id}"
    const val LOOK_UP_END_POINT = "lookup"
    const val JOIN_CHANNEL_END_POINT = "channel/member"
    const val SYNC_CONTACT_END_POINT = "syncContacts"
    const val GROUPS_END_POINT = "groups"
    const val VERIFY_END_POINT = "login"
    const val SIGN_UP_ROLE = "user"
    const val USER_END_POINT = "user"
    const val TEMP_TOKEN_KEY = "temp_token"
    const val CHATS_END_POINT = "chats"
    const val USER_MESSAGES = "message"
    const val USER_DIALOG_UPDATE = "dialog_update"
    const val UPDATE_FCM_TOKEN_END_POINT = "fcm"
    const val TOKEN_FIREBASE_KEY = "firebase_push_token"
    const val TOKEN_KEY = "token"
    const val USER_ACTIONS = "user_actions"
    const val THUMBNAIL_END_POINT = "getThumnail"
    const val DIALOGS_END_POINT = "dialogs"
    const val GROUPS_INFO_END_POINT = "groupInfo/{username}"
    /**
     * Unlike the other paths, this one holds its own query string, type=home.
     */
    const val SLIDERS_END_POINT = "v3/banner?type=home"
    const val CHANGELOG_END_POINT = "client-versions"
    const val SEARCH_END_POINT = "v3/search"
    const val BLOCK_END_POINT = "chat/{chat_id}"

    const val INTENT_JOIN_TO_CHANNEL_KEY = "join_to_channel_key"

    const val SELECT_DOCUMENT_CODE = 10004
    const val DEFAULT_FRAGMENT_KEY = "default_fragment"

    const val SELECT_SHARE_PROFILE_KEY = "share_selected_profile"
    const val SELECT_MEMBER_PROFILE_KEY = "member_selected_profile"
    const val SELECT_FORWARD_PROFILE_KEY = "forward_selected_profile"

    const val INTENT_MARKET_SUPPORT_PHONE_KEY = "market_support_phone_key"
    const val INTENT_MARKET_SUPPORT_NAME_KEY = "market_support_name_key"
}
