/*
 * Encrypts and decrypts strings with AES-GCM, using keys kept in the Android Keystore under a
 * caller-chosen alias. encryptData fetches the alias's key or creates it on first use, encrypts
 * the UTF-8 bytes and appends the 12-byte IV. decryptData splits that blob back into ciphertext
 * and IV and decrypts with the same alias. The keystore and key generator are built lazily once
 * and shared by all calls.
 */
package com.lorvelin.hr.data.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

class AESEncryptionUtil @Inject constructor() {
    private val provider = "AndroidKeyStore"
    private val charset by lazy {
        Charset.forName("UTF-8")
    }
    private val keyStore by lazy {
        KeyStore.getInstance(provider).apply {
            // A keystore must be loaded before entries can be read; the Android Keystore takes a
            // null parameter here.
            load(null)
        }
    }
    private val keyGenerator by lazy {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, provider)
    }

    fun encryptData(keyAlias: String, data: String): ByteArray {
        val encryptCipher = Cipher.getInstance("AES/GCM/NoPadding")
        // With no entry for the alias, getEntry yields null and the cast in getSecretKey throws
        // NullPointerException, which triggers key creation; decryptData has no such fallback and
        // throws instead.
        val secretKey = try {
            getSecretKey(keyAlias)
        } catch (exception: NullPointerException) {
            generateSecretKey(keyAlias)
        }
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encryptedData = encryptCipher.doFinal(data.toByteArray(charset))
        // Example: a 5-byte string gives 5 ciphertext bytes plus a 16-byte tag, 21 bytes, then 12
        // IV bytes, 33 in all.
        return getEncryptedValueWithIV(encryptedData, encryptCipher.iv)
    }

    fun decryptData(keyAlias: String, encryptedData: ByteArray): String {
        val decryptCipher = Cipher.getInstance("AES/GCM/NoPadding")
        decryptCipher.init(
            Cipher.DECRYPT_MODE, getSecretKey(keyAlias), GCMParameterSpec(
                128, extractIVFromEncryptedData(encryptedData)
            )
        )
        return decryptCipher.doFinal(extractDataFromEncryptedData(encryptedData))
            .toString(charset)
    }

    // Layout: ciphertext followed by the IV
    private fun getEncryptedValueWithIV(encryptedData: ByteArray, iv: ByteArray): ByteArray {
        val encryptedValueWithIV = ByteArray(encryptedData.size + IV_LENGTH)
        System.arraycopy(encryptedData, 0, encryptedValueWithIV, 0, encryptedData.size)
        System.arraycopy(
            iv, 0, encryptedValueWithIV, encryptedData.size, IV_LENGTH
        )
        return encryptedValueWithIV
    }

    /**
     * The IV is the final 12 bytes; for a 33-byte blob it copies indices 21 to 32.
     */
    private fun extractIVFromEncryptedData(encryptedData: ByteArray): ByteArray {
        val extractedIV = ByteArray(IV_LENGTH)
        System.arraycopy(
            encryptedData, encryptedData.size - IV_LENGTH, extractedIV, 0, IV_LENGTH
        )
        return extractedIV
    }

    private fun extractDataFromEncryptedData(encryptedData: ByteArray): ByteArray {
        // Input shorter than IV_LENGTH makes a negative size or offset, so decryption fails with
        // an exception.
        val extractedData = ByteArray(encryptedData.size - IV_LENGTH)
        System.arraycopy(encryptedData, 0, extractedData, 0, extractedData.size)
        return extractedData
    }

    private fun generateSecretKey(keyAlias: String): SecretKey {
        keyGenerator.init(
            KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(
                    KeyProperties.BLOCK_MODE_GCM
                )
                .setEncryptionPaddings(
                    KeyProperties.ENCRYPTION_PADDING_NONE
                )
                .build()
        )
        // Keys made by this generator are stored in the Android Keystore under the alias, so later
        // getSecretKey calls find them.
        return keyGenerator.generateKey()
    }

    private fun getSecretKey(keyAlias: String): SecretKey {
        return (keyStore.getEntry(
            keyAlias, null
        ) as KeyStore.SecretKeyEntry).secretKey
    }

    private companion object {
        /**
         * Must equal the IV length the cipher produces, since exactly this many bytes are copied
         * and later split off.
         */
        const val IV_LENGTH = 12
    }
}
