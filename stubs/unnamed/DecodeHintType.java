/* Stands in for ZXing's DecodeHintType (renamed). */
package unnamed;

public enum DecodeHintType {
    NEED_RESULT_POINT_CALLBACK
}
