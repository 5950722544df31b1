// Stand-in for kotlinx's ProducerScope (R8 name p8.q_2), with its type argument fixed.
package p8

typealias q_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
