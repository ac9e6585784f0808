/*
 * Stand-in: com.hodhod.tv.utils.SingleLiveEvent comes from another code base of the maker that is
 * not published; the marketplace half imports it under that name. It is the messenger's own
 * SingleLiveEvent (one delivery per value, call() for an empty event) under the foreign name.
 */
package com.hodhod.tv.utils

open class SingleLiveEvent<T> : com.cyvedor.app.messenger.utils.SingleLiveEvent<T>()
