/*
 * Supplies direction code 1, which AbstractFlipEvent passes to StickerView.flip.
 */
package com.ralretro.wy.sticker;

public class FlipHorizontallyEvent extends AbstractFlipEvent {
    @Override
    protected int getDirection() {
        return 1;
    }
}
