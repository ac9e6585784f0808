package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.messenger.model.local.entity.DialogEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct

/**
 * Applies local contact names to matching dialogs and stores new or changed dialogs
 */
internal class SaveDialogsInBackgroundCallback(
    private val dialogList: List<DialogResponseStruct>,
    private val repository: DialogRepository
) : (ArrayList<Pair<String, String>>) -> Unit {
    override fun invoke(it: ArrayList<Pair<String, String>>) {
        val listOfLocalNameList = it.map { contactNumber ->
            val targetDialog: DialogResponseStruct? = dialogList.find {
                it.contact?.phone == contactNumber.second.replace("+98", "0").trim()
            }
            if (targetDialog != null) {
                targetDialog.contact?.localName = contactNumber.first
                targetDialog
            } else {
                null
            }
        }

        val entityList = ArrayList<DialogResponseStruct>()
        dialogList.forEach {
            val result = repository.findDialog(it.id)
            if (result != null) {
                if (!result.isSameContent(it)) {
                    entityList.add(it)
                }
            } else {
                entityList.add(it)
            }
        }
        repository.realm.executeTransactionAsync({ realm ->
            realm.insertOrUpdate(entityList.map {
                DialogEntityStruct.convert(it)
            })
        })
    }
}
