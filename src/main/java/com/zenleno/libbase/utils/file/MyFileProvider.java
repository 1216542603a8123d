/*
 * Subclasses the AndroidX FileProvider without adding behaviour, so a manifest provider entry can
 * name this class.
 */
package com.zenleno.libbase.utils.file;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
