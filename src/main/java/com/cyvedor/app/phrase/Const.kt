/*
 * Collects the fixed strings the app shares: relative API paths, base URLs for images on the
 * server, shared-preference key names and one messenger id. Every member is a const val, so the
 * compiler inlines each value at every use site and a change needs a rebuild of the callers.
 */
package com.cyvedor.app.phrase

object Const {

    const val PLATFORM = "android"
    const val SIGN_UP_ROLE = "user"


    /**************** END POINTS **********************/
    const val TEMP_TOKEN_KEY = "temp_token"
    const val DEFAULT_FRAGMENT_KEY = "default_fragment"
    /**
     * Relative paths with no leading slash, so they resolve against whatever base URL the HTTP
     * client is configured with.
     */
    const val TRANSACTION_END_POINT = "v3/transaction"
    /**
     * This path already carries a query string, so any further query parameters must be appended
     * with an ampersand.
     */
    const val SLIDERS_END_POINT = "v3/banner?type=home"
    const val MARKETS_END_POINT = "v3/markets"
    /**
     * The {id} segment is a template placeholder and must be replaced before the request is sent;
     * the same holds for PRODUCT_DETAIL_END_POINT.
     */
    const val MARKETS_DETAIL_END_POINT = "v3/market/{id}"
    const val PRODUCT_LIST_END_POINT = "v3/product"
    const val PRODUCT_DETAIL_END_POINT = "v3/product/{id}"
    const val ORDER_END_POINT = "v3/order"
    const val LOOK_UP_END_POINT = "v3/lookup"
    const val CONFIRM_ORDER_DELIVERY_END_POINT = "v3/order/confirm"
    const val SAVE_LOCATION_END_POINT = "v3/saveLocation"
    const val DISCOUNT_END_POINT = "v3/discount"
    const val CATEGORIES_END_POINT = "v3/category"
    const val Sub_CATEGORIES_END_POINT = "v3/subCategory"
    const val UPDATE_FCM_TOKEN_END_POINT = "v3/fcm"
    const val VERIFY_END_POINT = "v3/login"
    const val CHANGELOG_END_POINT = "v3/changeLog"

    const val SEARCH_END_POINT = "v3/search"
    const val USER_END_POINT = "v3/user"
    const val USER_AVATAR_END_POINT = "v3/uploadAvatar"

    /**************** ADDRESS **********************/
    const val CATEGORY_URL = "https://shop.example/category/"
    /**
     * Each base URL ends with a slash so a file name can be concatenated directly; FirebaseService
     * appends the push payload's photo value to NOTIFICATION_URL and passes the result through
     * ServerConfig.url.
     */
    const val PRODUCT_URL = "https://shop.example/upload/images/product/"
    const val MARKET_URL = "https://shop.example/upload/images/markets/"
    const val NOTIFICATION_URL = "https://shop.example/upload/images/notifications/"
    const val BANNER_URL = "https://shop.example/banners/"
    const val AVATAR_URL = "https://shop.example/avatars/"

    const val HELP_GIFF_BASE_URL = "http://203.0.113.10/upload/asset/"


    /**************** SHARED PREF KEYs **********************/
    const val TOKEN_KEY = "token"
    const val LAST_LOCATION = "last_location"
    const val TOKEN_FIREBASE_KEY = "firebase_push_token"

    /**************** MESSENGER CONSTANTS **********************/
    const val PUBLIC_CHAT_ID = 8815

}
