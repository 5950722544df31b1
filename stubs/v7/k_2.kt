// Stand-in for kotlin's CollectionsKt (R8 name v7.k_2): H = toList.
package v7

object k_2 {
    @JvmStatic fun <T> H(items: Iterable<T>): List<T> = items.toList()
}
