/*
 * Holds a width and height for the ScreenSize constructor; VideoAdLoader fills them from the
 * display metrics in pixels.
 */
package net.nend.android.internal.video.request;

class ScreenSizeBuilder {
    int width;
    int height;

    ScreenSizeBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    ScreenSize build() {
        return new ScreenSize(this);
    }

    ScreenSizeBuilder setHeight(int height) {
        this.height = height;
        return this;
    }
}
