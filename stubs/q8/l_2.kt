// Stand-in for kotlinx's default key selector of distinctUntilChanged (R8 name q8.l_2): o = { it }.
package q8

object l_2 {
    @JvmField val o: (Any?) -> Any? = { it }
}
