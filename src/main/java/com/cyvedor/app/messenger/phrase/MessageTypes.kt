/*
 * Lists the message kinds as enum constants, each paired with a string in type. The set covers
 * content messages, seen and dialog events, typing notices and call signalling. The string can
 * differ from the constant name; for example, MESSAGE_VOICE maps to messageVoiceNote.
 */
package com.cyvedor.app.messenger.phrase

enum class MessageTypes(val type: String) {
    MESSAGE_TEXT("messageText"),
    MESSAGE_IMAGE("messageImage"),
    MESSAGE_VIDEO("messageVideo"),
    MESSAGE_AUDIO("messageAudio"),
    MESSAGE_LOCATION("messageLocation"),
    MESSAGE_CONTACT("messageContact"),
    MESSAGE_DOCUMENT("messageDocument"),
    MESSAGE_STICKER("messageSticker"),
    MESSAGE_VOICE("messageVoiceNote"),
    MESSAGE_SEEN("messageSeen"),
    MESSAGE_DIALOG_UPDATE("messageDialogUpdate"),
    MESSAGE_CONTACT_STATUS("messageContactStatus"),
    MESSAGE_DELETE("messageDeleteMessage"),
    MESSAGE_DELETE_DIALOG("messageDeleteDialog"),
    MESSAGE_DELETE_OWN_DIALOG("messageDeleteOwnDialog"),
    MESSAGE_MODIFY_DIALOG("messageModifyDialog"),
    MESSAGE_IS_TYPING("messageIsTyping"),
    MESSAGE_FORWARD("messageForward"),
    MESSAGE_EDIT("messageEdit"),
    MESSAGE_REPLY("messageReply"),
    /**
     * The call-signalling types drop the message prefix that the others use, so their strings read
     * requestCall, offerCall, adaptIce.
     */
    MESSAGE_REQUEST_CALL("requestCall"),
    MESSAGE_OFFER_CALL("offerCall"),
    MESSAGE_ACCEPT_REQUEST_CALL("acceptRequestCall"),
    MESSAGE_ACCEPT_OFFER_CALL("acceptOfferCall"),
    MESSAGE_ADAPT_ICE_CALL("adaptIce")
}
