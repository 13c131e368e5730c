package i9;

/** Marker the equalizer fragment implements; BandAdapter keeps it and reaches the fragment through it. */
public interface EqFragmentRef {
}
