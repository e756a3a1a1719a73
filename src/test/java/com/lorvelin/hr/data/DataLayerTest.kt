/*
 * Checks the data-layer rules that sign-in and error handling depend on, using a real
 * UserStorageManager over the encrypted data store and a real Retrofit client aimed at the backend
 * stub. Stored tokens are read back through their JWT claims. Backend failures must reach callers
 * as an Either.Error that wraps HRException.APIError.
 */
package com.lorvelin.hr.data

import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.tracking.logging.commons.LogLevel
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.jwt.JwtTokenDecoder
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.di.NetworkModule
import com.lorvelin.hr.data.network.services.user.api.UserBackendService
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.request.LoginRequest
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.manager.EncryptedDataStoreManager
import com.lorvelin.hr.data.security.AESEncryptionUtil
import com.lorvelin.hr.stubs.backend.ApiError
import com.lorvelin.hr.stubs.backend.Session
import com.lorvelin.hr.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Base64

/** Rules of the data layer that sign-in, the start and every error screen rest on. */
class DataLayerTest : AppTest() {

    /**
     * The storage is built lazily on first use, and JUnit creates a fresh test instance for each
     * test. The logger has no outputs and uses the first LogLevel.
     */
    private val storage by lazy {
        UserStorageManager(
            Logger(emptyList(), LogLevel.values().first()),
            EncryptedDataStoreManager(RuntimeEnvironment.getApplication(), AESEncryptionUtil()),
            JwtTokenDecoder(),
        )
    }

    @Test
    fun storedUserIsAbsentUntilSavedAndGoneAfterLogout() = runBlocking {
        // Nothing stored yet: reads give null instead of failing to decrypt an empty entry.
        assertNull(storage.getAccessToken())
        assertFalse(storage.isAuthorized())
        // With no token stored, the access flag is null rather than false.
        assertNull(storage.hasFullAccessFlow().first())

        // An ADMIN session is expected to give full access.
        storage.saveAccessToken(backend.issueToken(Session("emp-anna-1", "company-1", "emp-anna-1", "ADMIN")))
        assertTrue(storage.isAuthorized())
        assertEquals("company-1", storage.getCompanyUuid())
        assertEquals("emp-anna-1", storage.getCompanyEmployeeUuid())
        assertEquals(true, storage.hasFullAccessFlow().first())

        // After logout, the token and the access flag both read as null again.
        storage.removeUserData(removeSignupTime = true)
        assertNull(storage.getAccessToken())
        assertNull(storage.hasFullAccessFlow().first())
    }

    @Test
    fun tokenInJwtsUrlSafeAlphabetKeepsItsClaims() = runBlocking {
        // JWT segments use URL-safe Base64 without padding, so the decoder has to accept that
        // form.
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = "{\"employeeUuid\":\"emp-anna-1\",\"companyUuid\":\"company-1\",\"authorities\":\"ROLE_ADMIN\"," +
            "\"companyEmployeeUuid\":\"emp-anna-1\",\"name\":\"Anna Erdoğan\"}"
        // The header claims no algorithm and the signature is a placeholder, yet the claims must
        // still be read.
        storage.saveAccessToken(encoder.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." +
            encoder.encodeToString(claims.toByteArray()) + ".sig")

        assertEquals("company-1", storage.getCompanyUuid())
        assertEquals("emp-anna-1", storage.getCompanyEmployeeUuid())
        assertEquals(true, storage.hasFullAccessFlow().first())
    }

    @Test
    fun backendErrorBecomesApiErrorWithHttpStatusAndBodyCode() = runBlocking {
        var body: String? = null
        // The handler records the request body and then makes the stub answer with status 400 and
        // the bad-credentials code.
        backend.post("/user/login") { req ->
            body = req.body.toString()
            throw ApiError(400, ErrorCode.UserCredentialsAreBad.code, "Bad credentials")
        }
        val retrofit = NetworkModule().provideRetrofitBuilder(OkHttpClient(), backend.url)
        val dataSource = UserDataSource(UserBackendService(NetworkModule().provideUserApiService(retrofit), storage))
        // The string provider is set as a property after construction, before logIn is called.
        dataSource.stringProvider = StringProvider(RuntimeEnvironment.getApplication())

        val result = dataSource.logIn(LoginRequest("anna@lorvelin.test", "wrong"))

        // The request serializes the login as username and password fields.
        assertEquals("{\"username\":\"anna@lorvelin.test\",\"password\":\"wrong\"}", body)
        // These casts throw if the result has a different shape, which fails the test.
        val error = (result as Either.Error).data as HRException.APIError
        assertEquals(400, error.code)
        assertEquals(ErrorCode.UserCredentialsAreBad, error.hrCode)
        assertEquals("POST", error.httpMethod)
        assertEquals("/user/login", error.endpoint?.path)
    }
}
