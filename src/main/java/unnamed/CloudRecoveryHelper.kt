/*
 * Gathers unrelated helpers behind one class whose kind code only affects toString. Instances
 * answer several layout, equality and input interfaces with fixed defaults, and the companion
 * carries shared alignment and bias constants, keystore-backed AES-GCM encryption, synced file
 * writes and a Play Services check. Instance methods build workers by reflection, fetch a Google
 * account email through Credential Manager, and bind services with stopped-package and executor
 * handling, sign-in calling the availability check first.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import androidx.work.WorkerParameters
import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * kind is read only by toString, so instances otherwise behave the same.
 */
class CloudRecoveryHelper(
  val kind: Int,
) : DrawEnvironment, EqualityPolicy, ValueComparer, ListIndexer, ActionRunner, OffsetAdjuster, SettleHandler {

  constructor() : this(6) {
    ConcurrentHashMap<Any, Any>()
  }

  companion object {
    val DEFAULT_KIND = CloudRecoveryHelper(0)
    @JvmField val INSTANCE = DEFAULT_KIND
    /**
     * KIND_TWENTY_FIVE is the preset whose toString reports NeverEqualPolicy.
     */
    val KIND_TWO = CloudRecoveryHelper(2)
    val KIND_THREE = CloudRecoveryHelper(3)
    val KIND_FOUR = CloudRecoveryHelper(4)
    val KIND_SEVEN = CloudRecoveryHelper(7)
    val KIND_EIGHT = CloudRecoveryHelper(8)
    val KIND_NINE = CloudRecoveryHelper(9)
    val KIND_TEN = CloudRecoveryHelper(10)
    val KIND_ELEVEN = CloudRecoveryHelper(11)
    val KIND_TWELVE = CloudRecoveryHelper(12)
    val KIND_THIRTEEN = CloudRecoveryHelper(13)
    val KIND_FOURTEEN = CloudRecoveryHelper(14)
    val KIND_FIFTEEN = CloudRecoveryHelper(15)
    val KIND_SIXTEEN = CloudRecoveryHelper(16)
    val KIND_SEVENTEEN = CloudRecoveryHelper(17)
    val KIND_EIGHTEEN = CloudRecoveryHelper(18)
    val KIND_NINETEEN = CloudRecoveryHelper(19)
    val KIND_TWENTY = CloudRecoveryHelper(20)
    val KIND_TWENTY_ONE = CloudRecoveryHelper(21)
    val KIND_TWENTY_TWO = CloudRecoveryHelper(22)
    val KIND_TWENTY_THREE = CloudRecoveryHelper(23)
    val KIND_TWENTY_FOUR = CloudRecoveryHelper(24)
    val KIND_TWENTY_FIVE = CloudRecoveryHelper(25)
    val KIND_TWENTY_SIX = CloudRecoveryHelper(26)
    val KIND_TWENTY_SEVEN = CloudRecoveryHelper(27)
    val KIND_TWENTY_EIGHT = CloudRecoveryHelper(28)
    val KIND_TWENTY_NINE = CloudRecoveryHelper(29)
    val ONE_ONE = Fraction(1f, 1f)
    /**
     * In each BiasPoint the first value is the horizontal bias and the second the vertical, each
     * from -1 to 1 with 0 centred, so TOP_END is (1, -1).
     */
    val ALIGN_TOP_START = BiasPoint(-1f, -1f)
    val ALIGN_TOP_CENTER = BiasPoint(0f, -1f)
    val ALIGN_TOP_END = BiasPoint(1f, -1f)
    val ALIGN_CENTER_START = BiasPoint(-1f, 0f)
    @JvmField val ALIGN_CENTER = BiasPoint(0f, 0f)
    @JvmField val CENTER_ALIGNMENT = ALIGN_CENTER
    val ALIGN_CENTER_END = BiasPoint(1f, 0f)
    val ALIGN_BOTTOM_START = BiasPoint(-1f, 1f)
    val ALIGN_BOTTOM_CENTER = BiasPoint(0f, 1f)
    val ALIGN_BOTTOM_END = BiasPoint(1f, 1f)
    val BIAS_START = BiasAlignmentValue(0f, -1f)
    @JvmField val BIAS_CENTER = BiasAlignmentValue(0f, 0f)
    val BIAS_END = BiasAlignmentValue(0f, 1f)
    @JvmField val VERTICAL_BIAS_TOP = VerticalBias(-1f)
    @JvmField val t = VERTICAL_BIAS_TOP
    val VERTICAL_BIAS_CENTER = VerticalBias(0f)
    val VERTICAL_BIAS_BOTTOM = VerticalBias(1f)
    val LOCK = Any()

    @Volatile
    var cachedInstance: CloudRecoveryHelper? = null

    /**
     * Only a result code of 0 counts as available; any throwable from the check yields false
     * rather than propagating.
     */
    @JvmStatic fun isPlayServicesAvailable(context: Context): Boolean {
      return try {
        PlayServicesChecker.shared.availability(context, PlayServicesVersion.REQUIRED) == 0
      } catch (e: Throwable) {
        false
      }
    }

    @JvmStatic fun deleteIfExists(file: File) {
      if (file.exists()) file.delete()
    }

    // Encrypts with an AES-GCM key held in the Android keystore, creating the key on first use
    @JvmStatic fun encryptWithRecoveryKey(data: ByteArray, associatedData: ByteArray): EncryptedBlob {
      // The key is found by a fixed alias, so every call reuses one key once it exists.
      val keyStore = KeyStore.getInstance("AndroidKeyStore")
      var key: SecretKey? = null
      keyStore.load(null)
      val storedKey = keyStore.getKey("pv2_auto_cloud_recovery_key_v1", null)
      if (storedKey is SecretKey) {
        key = storedKey
      }
      if (key == null) {
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        // Purpose 3 is encrypt plus decrypt; requiring randomized encryption makes the keystore
        // choose a fresh IV on each init, which is why the IV is read back from the cipher.
        val spec = KeyGenParameterSpec.Builder("pv2_auto_cloud_recovery_key_v1", 3)
          .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256)
          .setRandomizedEncryptionRequired(true).build()
        generator.init(spec)
        key = generator.generateKey()
      }
      val cipher = Cipher.getInstance("AES/GCM/NoPadding")
      // Mode 1 is encrypt; the associated data is authenticated but not encrypted, and decryption
      // must supply the same bytes or the GCM tag check fails.
      cipher.init(1, key)
      cipher.updateAAD(associatedData)
      val iv = cipher.iv
      // doFinal appends the GCM authentication tag to the ciphertext, and the IV is kept beside it
      // because decryption needs both.
      val cipherText = cipher.doFinal(data)
      return EncryptedBlob(iv, cipherText)
    }

    /**
     * Overwrites the file from the start; flush then fd.sync push the bytes to storage before
     * returning, and use closes the stream even when a write throws.
     */
    @JvmStatic fun writeFileSynced(file: File, bytes: ByteArray) {
      FileOutputStream(file).use { out ->
        out.write(bytes)
        out.flush()
        out.fd.sync()
      }
    }
  }

  override fun density(): DensityInfo = ONE_ONE

  override fun indexOf(item: Any?): Int = -1

  // Packed form of an unspecified size
  override fun packedSize(): Long = 9205357640488583168L

  /**
   * Reports every pair as unequal, even an object compared with itself; matches below behaves the
   * same.
   */
  override fun equivalent(first: Any?, second: Any?): Boolean = false

  override fun run(action: PendingAction) {
    action.execute()
  }

  override fun reset(store: ClearableStore) {
    store.clear()
  }

  /**
   * The holder's layout must be LayoutData or the cast throws; the offset is re-resolved against
   * its primary and secondary parts and returned in packed form.
   */
  override fun adjust(offset: Long, index: Int, holder: LayoutHolder): Long {
    val layout = holder.layout as LayoutData
    val adjusted = LayoutData.resolve(layout, layout.primary, offset, layout.secondary)
    return PackedRange(adjusted).value
  }

  override val layoutDirection: Direction
    get() = Direction.Ltr

  /**
   * Never ready, and settle hands the value to the task unchanged.
   */
  override fun isReady(): Boolean = false

  override fun mode(): InteractionMode = DefaultInteractionMode

  override suspend fun settle(value: Long, task: suspend (Long) -> Unit) {
    task(value)
  }

  override fun matches(first: Any?, second: Any?): Boolean = false

  /**
   * Loads the class by name and requires a BaseWorker subclass; a failure is logged under the
   * factory tag and rethrown, so a bad name never yields null.
   */
  fun createWorker(context: Context, className: String, parameters: WorkerParameters): BaseWorker? {
    val workerClass = try {
      Class.forName(className).asSubclass(BaseWorker::class.java)
    } catch (e: Throwable) {
      WorkLog.get().error(WorkerTags.TAG, "Invalid class: $className", e)
      throw e
    }
    val worker = try {
      // The class must declare a (Context, WorkerParameters) constructor; any other shape fails
      // here and is logged and rethrown.
      workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
        .newInstance(context, parameters)
    } catch (e: Throwable) {
      WorkLog.get().error(WorkerTags.TAG, "Could not instantiate $className", e)
      throw e
    }
    // A fresh instance is returned; one already marked used is reported through
    // Failures.illegalState, and null is returned only if that call comes back.
    if (!worker.used) {
      return worker
    }
    Failures.illegalState(
      "WorkerFactory (", javaClass.name, ") returned an instance of a ListenableWorker (", className,
      ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
    )
    return null
  }

  suspend fun requestAccountEmail(context: Context): Result<String> {
    // Checks that the web client ID is non-blank and ends with the OAuth client suffix before any
    // sign-in is attempted.
    if ("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com".isBlank() ||
      !"YOUR_WEB_CLIENT_ID.apps.googleusercontent.com".endsWith(".apps.googleusercontent.com")
    ) {
      return Result.failure(IllegalStateException("Google Drive backup is not enabled in this build."))
    }
    if (!isPlayServicesAvailable(context)) {
      return Result.failure(IllegalStateException("Google Play Services is unavailable on this device."))
    }
    // Requests a single Google ID option and accepts only a custom credential of the Google ID
    // token type, whose id, trimmed, is the email.
    try {
      val option = GoogleIdRequestOption()
      val options = ArrayList<GoogleIdRequestOption>()
      options.add(option)
      val request = CredentialRequest(options.toList())
      val response = CredentialClient.fetch(context, request)
      val credential = response.credential
      if (credential is CustomCredentialData &&
        (credential.type as String) == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
      ) {
        val email = IdTokenCredentialData.fromBundle(credential.data as Bundle).id.trim()
        if (!email.isBlank()) {
          return Result.success(email)
        }
        return Result.failure(Exception("Google sign-in returned no account email."))
      }
      return Result.failure(Exception("Unsupported Google sign-in response. Try again."))
    } catch (e: SignInCancelledException) {
      return Result.failure(Exception("Google sign-in was cancelled."))
    } catch (e: NoAccountException) {
      return Result.failure(
        Exception("No Google account found on this device. Add a Google account in Android Settings and try again.")
      )
    } catch (e: CredentialFetchException) {
      AppLog.warn("GoogleAuth", "Credential Manager sign-in unavailable", e)
      return Result.failure(Exception("Couldn't connect to Google Drive. Please try again."))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      AppLog.warn("GoogleAuth", "Unexpected Credential Manager failure", e)
      return Result.failure(Exception("Couldn't connect to Google Drive. Please try again."))
    }
  }

  fun unbind(context: Context, connection: TrackedConnection) {
    // A connection that is not or no longer bound is ignored
    try {
      context.unbindService(connection)
    } catch (e: IllegalArgumentException) {
    } catch (e: IllegalStateException) {
    } catch (e: NoSuchElementException) {
    }
  }

  /**
   * A component in a stopped package is refused with false before binding; an unknown package, or
   * an intent with no component, skips this check.
   */
  fun bind(context: Context, name: String, intent: Intent, connection: TrackedConnection, executor: Executor?): Boolean {
    val component = intent.component
    if (component != null) {
      val packageName = component.packageName
      "com.google.android.gms".equals(packageName)
      // 0x200000 marks an application in the stopped state
      val stopped = try {
        (PackageInfoWrapper.of(context).context.packageManager.getApplicationInfo(packageName, 0).flags and 0x200000) != 0
      } catch (e: PackageManager.NameNotFoundException) {
        false
      }
      if (stopped) {
        Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
        return false
      }
    }
    // The executor overload exists from API 29; on older devices or with no executor, plain
    // bindService delivers callbacks on the main thread.
    return if (Build.VERSION.SDK_INT >= 29 && executor != null) {
      ServiceBinding.bindWithExecutor(context, intent, executor, connection)
    } else {
      context.bindService(intent, connection, 4225)
    }
  }

  /**
   * Only kind 25 has a custom name; every other kind falls back to the default class name and
   * hash.
   */
  override fun toString(): String {
    return when (kind) {
      25 -> "NeverEqualPolicy"
      else -> super.toString()
    }
  }
}
