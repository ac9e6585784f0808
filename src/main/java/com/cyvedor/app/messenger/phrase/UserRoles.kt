package com.cyvedor.app.messenger.phrase

/**
 * Role of a group or channel member; role is the wire value of "role".
 */
enum class UserRoles(val role: String) {
    ADMIN("admin"),
    MEMBER("member")
}
