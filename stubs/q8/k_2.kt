// Stand-in for kotlinx's default equivalence of distinctUntilChanged (R8 name q8.k_2): o = { old, new -> old == new }.
package q8

object k_2 {
    @JvmField val o: (Any?, Any?) -> Boolean = { old, new -> old == new }
}
