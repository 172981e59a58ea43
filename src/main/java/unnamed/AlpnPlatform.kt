/*
 * Sets and reads the ALPN protocol through the standard SSLSocket APIs. Whether those APIs exist
 * is decided once, when the companion is initialized.
 */
package unnamed

import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

/** Platform that sets ALPN through [SSLParameters] application protocols. */
class AlpnPlatform : Platform() {

  override fun configureProtocols(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // Configure ALPN without HTTP/1.0.
    val parameters = sslSocket.sslParameters
    // Names are offered in list order, and HTTP_1_0 is removed by identity. Parameters are read,
    // changed and set back because sslParameters returns a copy.
    parameters.applicationProtocols = protocols
      .filter { it !== Protocol.HTTP_1_0 }
      .map { it.protocolName }
      .toTypedArray()
    sslSocket.sslParameters = parameters
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    try {
      val protocol = socket.applicationProtocol
      // Both null and an empty string are reported as no protocol.
      return if (protocol == null || protocol == "") null else protocol
    } catch (unsupported: UnsupportedOperationException) {
      return null
    }
  }

  companion object {
    /** True if this platform has APIs required to set ALPN. */
    @JvmField
    val supportsAlpn: Boolean = run {
      val javaVersion = System.getProperty("java.specification.version")
      val versionInt = if (javaVersion == null) null else javaVersion.toIntOrNull()
      // For example, "9" or "17" parse and pass, while "1.8" does not parse and falls through to
      // the method lookup.
      if (versionInt != null) return@run versionInt >= 9
      // No usable version number: look for the ALPN method instead.
      try {
        SSLSocket::class.java.getMethod("getApplicationProtocol")
        return@run true
      } catch (ignored: NoSuchMethodException) {
      }
      false
    }
  }
}
