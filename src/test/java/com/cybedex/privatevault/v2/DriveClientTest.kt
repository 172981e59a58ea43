/*
 * Exercises the app's Drive client against a local replacement server that every test in the class
 * shares. The companion starts the server once and stops it after the last test, and clear resets
 * its injected failures and stored files after each test. Tokens come from IdentityClient for a
 * given account, and the server keeps files per account, so a token for another account sees none
 * of them.
 */
package com.cybedex.privatevault.v2

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import replacements.DriveServer
import unnamed.CloudFailure
import unnamed.CloudSuccess
import unnamed.DriveBackupLister
import unnamed.DriveBackupUploader
import unnamed.DriveFileEntry
import unnamed.HttpStatusException
import unnamed.IdentityClient
import unnamed.UploadResult

/** The app's Drive client (DriveBackupUploader and DriveBackupLister): its requests and their error paths. */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class DriveClientTest {
    companion object {
        const val ACCOUNT = "vault.owner@example.com"
        /**
         * The property is lateinit because it is only set in startServer; reading it before the
         * class setup runs would throw.
         */
        lateinit var drive: DriveServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            drive = DriveServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = drive.stop()
    }

    private val client = DriveBackupUploader.driveClient()

    @After
    fun clear() {
        // Resets the injected failure and then the stored files, so a leftover failure or file
        // cannot affect the next test's first request.
        drive.fail(0, 0)
        drive.clear()
    }

    /**
     * Each snapshot is a fresh temp file in the app cache holding the given bytes.
     */
    private fun snapshot(bytes: ByteArray): File =
        File.createTempFile("snap", ".pvault", RuntimeEnvironment.getApplication().cacheDir).apply { writeBytes(bytes) }

    @Test
    fun uploadsListPagesNewestFirstDownloadAndDelete() = runBlocking {
        val token = IdentityClient.accessTokenFor(ACCOUNT)
        // The test makes 51 uploads. Each is two bytes with a distinct first byte i, so the
        // download check below can tell the files apart, and every upload must report success.
        repeat(51) { i -> assertTrue(client.uploadSnapshot(token, snapshot(byteArrayOf(i.toByte(), 7))) is UploadResult.Success) }
        val stored = drive.files(ACCOUNT)
        assertEquals(51, stored.size)
        // The expected name is the fixed prefix, then eight digits, an underscore, six digits and
        // .pvault.
        assertTrue(stored[0].name, stored[0].name.matches(Regex("private_vault_v2_backup_\\d{8}_\\d{6}\\.pvault")))

        val listed = DriveBackupLister(token, client).list() as CloudSuccess
        assertEquals("51 snapshots found.", listed.message)
        val files = listed.listing.snapshots.map { it as DriveFileEntry }
        // The lister must return every file, in the same order the server holds them.
        assertEquals(stored.map { it.id }, files.map { it.id })
        // The expected size is 2 because each snapshot was written as two bytes.
        assertEquals(2L, files[0].size)
        assertEquals(stored[0].modifiedTime, files[0].modifiedTime)

        val target = File(RuntimeEnvironment.getApplication().cacheDir, "download.pvault")
        client.downloadFile(token, files[3].id, target)
        assertArrayEquals(stored[3].content, target.readBytes())
        client.deleteFile(token, files[3].id)
        assertEquals(50, drive.files(ACCOUNT).size)
        // A file already gone counts as deleted; downloading it is a 404.
        client.deleteFile(token, files[3].id)
        // runCatching keeps the exception so its status code can be read. If the download did not
        // throw, the cast below would fail.
        val missing = runCatching { client.downloadFile(token, files[3].id, target) }.exceptionOrNull()
        assertEquals(404, (missing as HttpStatusException).statusCode)
        // Another account's token sees none of these files.
        val other = DriveBackupLister(IdentityClient.accessTokenFor("someone.else@example.com"), client).list() as CloudSuccess
        assertEquals(0, other.listing.snapshots.size)
    }

    @Test
    fun anUnknownTokenIsAnExpiredAuthorizationAndOtherFailuresNameTheirStatus() = runBlocking {
        val upload = client.uploadSnapshot("ya29.revoked", snapshot(byteArrayOf(1))) as UploadResult.Failed
        assertTrue(upload.authExpired)
        assertEquals("Reconnect your Google account to continue.", upload.message)
        val listed = DriveBackupLister("ya29.revoked", client).list() as CloudFailure
        assertEquals(401, listed.code)

        val token = IdentityClient.accessTokenFor(ACCOUNT)
        // The server is armed to answer with 503. The lister must surface that code and word the
        // message with the status reason.
        drive.fail(503, 1)
        val failed = DriveBackupLister(token, client).list() as CloudFailure
        assertEquals(503, failed.code)
        assertEquals("Could not load backups (HTTP 503 Service Unavailable).", failed.message)
        drive.fail(500, 1)
        val refused = client.uploadSnapshot(token, snapshot(byteArrayOf(1))) as UploadResult.Failed
        // A 500 is not an authorization problem, so authExpired stays false. The failed upload
        // must also leave no file on the server.
        assertTrue(!refused.authExpired && refused.message.startsWith("Could not upload backup (HTTP 500"))
        assertEquals(0, drive.files(ACCOUNT).size)
    }
}
