// Stand-in for the data the preferences map to (R8 name o7.p_2, likely Firebase Sessions' FirebaseSessionsData).
package o7

data class p_2(val sessionId: String)
