/*
 * Two Robolectric tests of phone login against the stub server. The first drives AuthViewModel
 * through lookup and code verification and checks which tokens the AuthRepository from Koin's
 * global context holds. The second calls the repository directly with a wrong code.
 */
package com.cyvedor.app

import com.cyvedor.app.model.remote.domain.LookupResponseStruct
import com.cyvedor.app.model.repository.AuthRepository
import com.cyvedor.app.viewModel.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The marketplace login against the replacement server, through the app's own view model and repository. */
@RunWith(RobolectricTestRunner::class)
class ServerAuthTest {

    @After
    fun tearDown() {
        // The global Koin context lasts beyond a single test, so it is cleared here before the
        // next one.
        stopKoin()
    }

    @Test
    fun lookupThenLoginWithThePrintedCodeSavesTheToken() {
        val server = TestServer.start()
        val auth = GlobalContext.get().get<AuthRepository>()
        val viewModel = AuthViewModel()
        viewModel.mobile.set("09121110001")
        viewModel.onPhoneNumberChanged()
        // Waits for the asynchronous lookup. Afterwards only the temporary token may be set, not
        // the login token.
        Screens.settle(1500)
        assertNotNull(auth.getTempToken())
        assertNull(auth.getToken())

        // The code is read from the server for this number, not written out in the test.
        viewModel.otpCode.set(server.otpFor("09121110001"))
        viewModel.onVerifyOtpClicked()
        Screens.settle(1500)
        assertNotNull(auth.getToken())
    }

    @Test
    fun loginWithAWrongCodeIsRefused() {
        val server = TestServer.start()
        val auth = GlobalContext.get().get<AuthRepository>()
        runBlocking {
            val lookup = auth.lookup("09121110002", "user")
            assertEquals(200, lookup.code)
            val temporaryToken = lookup.transferData<LookupResponseStruct>()!!.temporaryToken
            // Every digit is raised by one and 9 wraps to 0, so each position differs: "123459"
            // becomes "234560".
            val wrongCode = server.otpFor("09121110002").map { if (it == '9') '0' else it + 1 }.joinToString("")
            val login = auth.verifyCode("09121110002", wrongCode, temporaryToken, "")
            // A refused login must also carry no payload.
            assertNotEquals(200, login.code)
            assertNull(login.transferData())
        }
    }
}
