package text

import java.io.EOFException

import okio.Buffer

/**
 * 检测缓冲区前 64 个字节是否是普通文本（通过 Unicode 控制字符判断）
 *
 * ISO 控制字符包括：
 * - C0 控制字符: U+0000 ~ U+001F，如 TAB、LF、CR 等
 * - DEL 和 C1 控制字符: U+007F ~ U+009F
 *
 * @return 是否是普通文本
 */
fun Buffer.isPlainText(): Boolean {
    return try {
        // Copy so the caller's bytes stay unread. 16 code points of up to 4 UTF-8 bytes each fit
        // within 64 bytes.
        val prefix = Buffer()
        // 复制最多 64 字节数据到 prefix 缓冲区中进行检查
        copyTo(prefix, 0, size().coerceAtMost(64))

        // 读取直到缓冲区为空或最多 16 个字符
        repeat(16) {
            // An empty buffer, or fewer than 16 code points, counts as text.
            if (prefix.exhausted()) return true
            val codePoint = prefix.readUtf8CodePoint()

            // 如果字符是 ISO 控制字符，但不是空白字符（比如换行、tab 等），则判定为非文本
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (_: EOFException) {
        false // 如果 UTF-8 字符在读取时被截断，视为非文本
    }
}
