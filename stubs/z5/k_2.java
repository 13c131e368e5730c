package z5;

/** Stand-in for Material's textfield ClearTextEndIconDelegate (z5.k_2 in the decompiled code). */
public abstract class k_2 extends o_2 {
}
