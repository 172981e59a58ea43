/* Stands in for ZXing's Result: the decoded text, raw bytes, result points, format and metadata. */
package com.google.zxing;

import unnamed.BarcodeFormat;
import unnamed.FloatPoint;
import unnamed.ResultMetadataType;

public final class Result {
    public final String text;
    public final byte[] rawBytes;
    public final FloatPoint[] resultPoints;
    public final BarcodeFormat format;
    public final java.util.EnumMap<ResultMetadataType, Object> metadata = new java.util.EnumMap<>(ResultMetadataType.class);

    public Result(String text, byte[] rawBytes, FloatPoint[] resultPoints, BarcodeFormat format) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        metadata.put(type, value);
    }

    public String getText() {
        return text;
    }
}
