package z5;

/** Stand-in for Material's textfield ClearTextEndIconDelegate, which is package-private in Material and so cannot be had here. */
public abstract class k_2 extends o_2 {
}
