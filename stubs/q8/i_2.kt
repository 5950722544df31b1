// Stand-in for kotlinx's FlowCollector (R8 name q8.i_2): b = emit.
package q8

interface i_2 {
    suspend fun b(value: Any?)
}
