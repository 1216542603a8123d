/*
 * Groups a list of props under a group key and a display name.
 */
package app.model

data class PropList(val group:String,val group_name:String,val list:List<PropItem>) {
    override fun toString(): String = "PropListBean(group=$group, group_name=$group_name, list=$list)"
}
