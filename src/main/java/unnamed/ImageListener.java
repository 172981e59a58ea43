package unnamed;

import android.graphics.ImageDecoder;

/**
 * Decodes a picked image for scanning (ContextBlock stage 10, API 28+): into a software bitmap, scaled
 * down by the same whole-number factor the older two-pass path uses for images over 1024 px.
 */
public final class ImageListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        int maxDim = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        if (maxDim > 1024) {
            decoder.setTargetSampleSize(Math.max(1, maxDim / 1024));
        }
    }
}
