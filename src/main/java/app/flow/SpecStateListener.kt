/*
 * Receives each SpecState that constraint tracking reports for a spec.
 */
package app.flow

import f2.q_2

interface SpecStateListener {
    fun onSpecState(spec: q_2, state: SpecState)
}
