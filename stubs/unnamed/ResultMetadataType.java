/* Stands in for ZXing's ResultMetadataType (renamed). */
package unnamed;

public enum ResultMetadataType {
    SYMBOLOGY_IDENTIFIER
}
