/*
 * Names the call stages for the sender and contact sides, plus ICE exchange, as stored in
 * FireCenter.callState.
 */
package com.cyvedor.app.messenger.call.service

enum class CallState {
  SENDER_OFFER_CALL,
  SENDER_ACCEPT_OFFER_CALL,
  SENDER_REQUEST_CALL,
  SENDER_ACCEPT_REQUEST_CALL,

  CONTACT_OFFER_CALL,
  CONTACT_DECLINE_CALL,
  CONTACT_ACCEPT_OFFER_CALL,
  CONTACT_REQUEST_CALL,
  CONTACT_ACCEPT_REQUEST_CALL,

  ADAPT_ICE_CALL,
}
