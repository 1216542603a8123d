// Stand-in for PictureSelector (com.luck.picture.lib): the picker's placeholder image, here the
// framework's gallery picture.
package com.luck.picture.lib;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ps_image_placeholder = android.R.drawable.ic_menu_gallery;

        private drawable() {
        }
    }
}
