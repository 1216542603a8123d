package app.skin;

import androidx.collection.SimpleArrayMap;

import androidx.annotation.Nullable;

/**
 * 提供默认可设置皮肤的自定义属性及其value。
 */
public interface SkinAttrProvider {
    /**
     * 返回默认可设置皮肤的自定义属性
     * @return map
     */
    @Nullable
    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();
}
