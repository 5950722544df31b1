// Stand-in for kotlinx's StateFlow (R8 name q8.v_2): only tested for.
package q8

interface v_2
