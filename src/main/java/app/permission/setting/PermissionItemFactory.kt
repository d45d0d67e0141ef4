/*
 * Builds a ConsentItem that describes a permission for display, starting from a permission command
 * string. create compares the command with three decoded constants and fills in the icon, name and
 * description from the application's string resources for the matching one.
 */
package app.permission.setting

import app.binding.mapper3.IconRes
import app.binding.mapper3.StringRes
import app.lifecycle.queue.AppContextHolder
import sdk.util.text.codec.strings.StringDecoder

/**
 * 授权项构建器
 */
object PermissionItemFactory {
    /**
     * 根据命令字符串创建对应的授权项
     * @param command 授权类型命令
     * @return 授权配置项，未知类型时返回图标为 0、文案为空的授权项
     */
    fun create(command: String): ConsentItem {
        // The application context is used for string lookup, so no Activity is needed; it is
        // fetched on every call, even for unknown commands.
        val shell = AppContextHolder.getApplication()
        // Branches are tried top to bottom, and every branch, including the fallback, stores the
        // incoming command unchanged as the item's last field.
        return when (command) {
            StringDecoder.decode(byteArrayOf(), 252) ->
                ConsentItem(IconRes.open__icon_sheb, shell.getString(StringRes.open_perm_name_shebei), shell.getString(StringRes.open_perm_desc_shebei), command)

            StringDecoder.decode(byteArrayOf(), 81) ->
                ConsentItem(IconRes.open__icon_cunchu, shell.getString(StringRes.open_perm_name_cunchu), shell.getString(StringRes.open_perm_desc_cunchu), command)

            StringDecoder.decode(byteArrayOf(), 101) ->
                ConsentItem(IconRes.open__icon_map, shell.getString(StringRes.open_perm_name_weizhi), shell.getString(StringRes.open_perm_desc_weizhi), command)

            else -> ConsentItem(0, "", "", command)
        }
    }
}
