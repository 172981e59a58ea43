/* Stands in for OkHttp's Protocol under its renamed name: u92 holds it; protocolName is its ALPN name. */
package unnamed

typealias Protocol = u92

val u92.protocolName: String get() = f
