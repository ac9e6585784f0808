/*
 * Tells group profiles from contact profiles and carries no other value.
 */
package com.cyvedor.app.messenger.phrase

enum class ProfileType {
    GROUP,
    CONTACT
}
