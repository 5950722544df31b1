// Stand-in for the holder of a preferences key (R8 name o7.a0_2, likely Firebase Sessions' SESSION_ID): a = the key.
package o7

object a0_2 {
    @JvmField val a = "session_id"
}
