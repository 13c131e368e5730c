package w6;

/** Stand-in for Firebase Sessions' SessionSubscriber (w6.j_2 in the decompiled code); Firebase is not available here. */
public interface j_2 {
}
