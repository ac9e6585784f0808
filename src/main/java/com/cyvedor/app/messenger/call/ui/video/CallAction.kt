package com.cyvedor.app.messenger.call.ui.video

/**
 * What the call controls ask for. Deliberately not sealed: the call fragment handles only some of
 * these in a `when` without an else branch.
 */
abstract class CallAction {
    /** [isEnable] is the microphone state wanted. */
    data class ToggleMicroPhone(val isEnable: Boolean) : CallAction() {
        val isEnabled: Boolean get() = isEnable
    }

    data class ToggleCamera(val isEnable: Boolean) : CallAction()

    object FlipCamera : CallAction()

    /**
     * Hang up. [enforce] true means the press stands for joining instead (read as [isJoin] by the
     * fragment); the controls always send false.
     */
    data class LeaveCall(val enforce: Boolean = false) : CallAction() {
        val isJoin: Boolean get() = enforce
    }

    /** Answer an incoming call; [decline] is kept as the screen sends it. */
    data class JoinCall(val decline: Boolean = false) : CallAction()
}
