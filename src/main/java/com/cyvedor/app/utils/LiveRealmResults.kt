package com.cyvedor.app.utils

import androidx.lifecycle.LiveData
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * LiveData over live Realm results: while observed it follows the results' change listener, so
 * observers get the results again after every write that touches them.
 */
class LiveRealmResults<T : RealmModel>(private val results: RealmResults<T>) : LiveData<RealmResults<T>>() {

    private val listener = OrderedRealmCollectionChangeListener<RealmResults<T>> { changed, _ -> value = changed }

    override fun onActive() {
        value = results
        results.addChangeListener(listener)
    }

    override fun onInactive() {
        results.removeChangeListener(listener)
    }
}
