// Stand-in for the consent type enum (R8 name n4.s1); the order gives the positions in the consent string.
package n4;

public enum s1 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
