/*
 * Holds a scan-login record: its uuid, platform and expire value.
 */
package app.bean

data class ScanLoginBean(
    val expire: Int,
    val platform: String,
    val uuid: String
)
