/*
 * Names the two media kinds and gives MediaType and MediaRecord second names.
 */
package unnamed

typealias MediaKind = MediaType

typealias MediaItem = MediaRecord

enum class MediaType {
    PHOTO,
    VIDEO,
}
