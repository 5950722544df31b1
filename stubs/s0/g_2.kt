// Stand-in for DataStore's Preferences (R8 name s0.g_2): a = get.
package s0

class g_2(private val values: Map<String, Any?>) {
    fun a(key: String): Any? = values[key]
}
