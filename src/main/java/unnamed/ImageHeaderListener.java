/*
 * Configures an ImageDecoder from the request's options once the image header is known, before any
 * pixels are decoded. It computes a target size from the source dimensions, shrinks the decode
 * when needed and records in the shared DecodeState whether it downscaled. It then installs a
 * PartialImageListener for the same request and sets the allocator, memory policy, optional target
 * color space and premultiplication from option lookups.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
   public final DecodeRequest request;
   public final DecodeState state;

   public ImageHeaderListener(DecodeRequest request, DecodeState state) {
      this.request = request;
      this.state = state;
   }

   public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      Size size = info.getSize();
      int width = size.getWidth();
      int height = size.getHeight();
      DecodeOptions options = this.request.options;
      long target = CollectionUtils2.computeTargetSize(width, height, options.sizeSpec, options.scaleMode, (SizeSpec) Coroutines.getOption(options, ImageSizeKeys.SIZE_KEY));
      // computeTargetSize packs the width into the high 32 bits and the height into the low 32
      // bits.
      int targetWidth = (int) (target >> 32);
      int targetHeight = (int) (target & 0xFFFFFFFFL);
      // Non-positive source sizes, or a target equal to the source, skip resizing; in that case
      // state.downscaled keeps whatever value it already had.
      if (width > 0 && height > 0 && (width != targetWidth || height != targetHeight)) {
         options = this.request.options;
         double scale = CollectionUtils2.computeScale(width, height, targetWidth, targetHeight, options.scaleMode, (SizeSpec) Coroutines.getOption(options, ImageSizeKeys.SIZE_KEY));
         boolean downscaled;
         if (scale < 1.0D) {
            downscaled = true;
         } else {
            downscaled = false;
         }

         this.state.downscaled = downscaled;
         // Upscaling is applied only in EXACT mode. For example, a 4000x3000 image with scale 0.5
         // decodes at 2000x1500.
         if (downscaled || this.request.options.mode == ResizeMode.EXACT) {
            int scaledWidth = PlayerScreens.roundToInt((double) width * scale);
            int scaledHeight = PlayerScreens.roundToInt(scale * (double) height);
            decoder.setTargetSize(scaledWidth, scaledHeight);
         }
      }

      decoder.setOnPartialImageListener(new PartialImageListener(this.request));
      options = this.request.options;
      // A HARDWARE bitmap config selects ImageDecoder.ALLOCATOR_HARDWARE (3); any other config
      // selects ALLOCATOR_SOFTWARE (1).
      decoder.setAllocator(ImageConfigs.getBitmapConfig(options) == Bitmap.Config.HARDWARE ? 3 : 1);
      // An option value of true selects MEMORY_POLICY_LOW_RAM (0), and false selects
      // MEMORY_POLICY_DEFAULT (1).
      decoder.setMemorySizePolicy(((Boolean) Coroutines.getOption(options, ImageConfigs.falseKey)).booleanValue() ^ true ? 1 : 0);
      if ((ColorSpace) Coroutines.getOption(options, ImageConfigs.nullKey) != null) {
         decoder.setTargetColorSpace((ColorSpace) Coroutines.getOption(options, ImageConfigs.nullKey));
      }

      // Unpremultiplied pixels are requested exactly when this option is false.
      decoder.setUnpremultipliedRequired(((Boolean) Coroutines.getOption(options, ImageConfigs.firstTrueKey)).booleanValue() ^ true);
   }
}
